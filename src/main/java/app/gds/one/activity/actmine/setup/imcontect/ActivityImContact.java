/*
 * Shows a contacts page and a session-list page in a pager under a tab strip, and opens on the
 * page index the caller asks for. actionStart stores that index under the "type" extra. obtainData
 * reads it back into frgtype. fillWidget builds the pages through initVPView, which then selects
 * the tab at frgtype, so frgtype has to be read before initVPView runs. The fragment list, the
 * title list and the adapter are kept in fields that initVPView fills on its first run.
 */
package app.gds.one.activity.actmine.setup.imcontect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.gds.one.R;
import app.gds.one.activity.actmine.setup.imcontect.fragment.FragmentSessionList;
import app.gds.one.activity.actmine.setup.imcontect.fragment.FramentContacts;
import app.gds.one.adapter.BaspAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.base.BaseFragments;
import app.gds.one.utils.weight.ControlScrollViewPager;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.BindView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.ArrayList;
import java.util.List;

public class ActivityImContact extends BaseActivity {

    @BindView(R.id.tab)
    MyTabLayout tab;
    @BindView(R.id.vpager)
    ControlScrollViewPager vpager;
    /**
     * Fragments and tabs are parallel lists: the adapter titles the fragment at index i with the
     * string at index i, so both must be added in the same order.
     */
    private List<BaseFragments> fragments = new ArrayList<>();
    private ArrayList<String> tabs = new ArrayList<>();
    FragmentSessionList fragmentSessionList = null;
    FramentContacts framentContacts = null;
    private BaspAdapter baspAdapter = null;
    /**
     * Index of the tab to open first; it stays 0 when the extra is missing or cannot be read.
     */
    int frgtype = 0;

    public static void actionStart(Context context, int frgType) {
        Intent intent = new Intent(context, ActivityImContact.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", frgType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_contact_newpage;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void fillWidget() {
        initVPView();
    }

    @Override
    protected void obtainData() {
        try {
            Bundle bundle = getIntent().getExtras();
            // With no extras the bundle is null and getInt throws, so the catch falls back to page
            // 0.
            frgtype = bundle.getInt("type", 0);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            frgtype = 0;
        }
    }

    private void initVPView() {
        fragments.clear();
        tabs.add("联系人");
        tabs.add("会话");
        framentContacts = FramentContacts.newInstance();
        fragments.add(framentContacts);
        fragmentSessionList = FragmentSessionList.newInstance();
        fragments.add(fragmentSessionList);
        // With the two fragments added above, the size check is false and mode 1 is the branch
        // that runs.
        if (fragments.size() > 4) {
            tab.setTabMode(0);
        } else {
            tab.setTabMode(1);
        }
        // The adapter is created and attached only once; a later call reuses it and only notifies
        // it that the list changed.
        if (baspAdapter == null) {
            vpager.setScanScroll(false);
            baspAdapter = new BaspAdapter(getSupportFragmentManager(), fragments, tabs);
            vpager.setAdapter(baspAdapter);
            tab.setupWithViewPager(vpager);
            // With two pages the limit works out to 1, so the page that is not showing is kept
            // alive while the user switches tabs.
            vpager.setOffscreenPageLimit(fragments.size() - 1);
        } else {
            baspAdapter.notifyDataSetChanged();
        }
        // If frgtype has no matching tab, the lookup or select throws; the catch logs it and the
        // tab selection is left as it was.
        try {
            if (vpager != null && fragmentSessionList != null && tab != null) {
                tab.getTabAt(frgtype).select();
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
