/*
 * Serves a fixed list of fragments to a ViewPager by position. When a non-empty title list is
 * given, the title at the same position becomes the tab label.
 */
package app.gds.one.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.gds.one.base.BaseFragments;

import java.util.List;

public class BaspAdapter extends FragmentPagerAdapter {
    private List<BaseFragments> fragments;
    private List<String> tabls;
    public BaspAdapter(FragmentManager fm,List<BaseFragments> fragments,List<String> tabls) {
        super(fm);
        this.fragments=fragments;
        this.tabls=tabls;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty title list is indexed with the same position as the fragments, so it needs
        // at least as many entries as there are fragments. A null or empty list falls back to
        // PagerAdapter's default title, which is null.
        if(tabls!=null&&tabls.size()!=0){
            return tabls.get(position);
        }else{
            return super.getPageTitle(position);
        }
    }
}
