/*
 * Shows two child pages, a same-city page and a friends page, in a pager with paging turned off
 * through setPagingEnabled(false), so pages change only through the tab views. initViews builds
 * both pages with initFragmentView and makes the ask button open the release screen. onViewClicked
 * maps each of the six tab views to page 0 or 1 and passes that to changeText. changeText moves
 * the pager without animation and swaps the two tab label colors, so the selected label always
 * matches the shown page.
 */
package app.gds.one.activity.actexhview.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actexhview.childfragment.FriendsFragment;
import app.gds.one.activity.actexhview.childfragment.SameCityFragment;
import app.gds.one.activity.actrelease.ActivityReleaseView;
import app.gds.one.adapter.PageFragmentAdapter;
import app.gds.one.base.BaseFragments;
import app.gds.one.utils.weight.ForbidSlideViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

//分享
public class CityShareFragment extends BaseFragments {

    @BindView(R.id.icon_samecity)
    ImageView iconSamecity;
    @BindView(R.id.samecity_medical_text)
    TextView samecityMedicalText;
    @BindView(R.id.samecity_user)
    LinearLayout samecityUser;
    @BindView(R.id.icon_friend)
    ImageView iconFriend;
    @BindView(R.id.friend_lawyer_text)
    TextView friendLawyerText;
    @BindView(R.id.friend_forme)
    LinearLayout friendForme;
    @BindView(R.id.share_viewpager)
    ForbidSlideViewPager shareViewpager;

    @BindView(R.id.my_tiwen)
    LinearLayout tiwen;

    /**
     * The list order sets the page index: 0 is the same-city page and 1 is the friends page.
     * changeText checks indexes against this list.
     */
    private ArrayList<Fragment> mFragments;

    SameCityFragment sameCityFragment;
    FriendsFragment friendsFragment;

    public static CityShareFragment newInstance() {
        return new CityShareFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cityshare;
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {

        mFragments = new ArrayList<>();

        initFragmentView();

        tiwen.setVisibility(View.VISIBLE);
        tiwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityReleaseView.actionStart(getActivity());
            }
        });

        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    /**
     * This must run after mFragments is created in initViews, because it clears and fills that
     * list.
     */
    private void initFragmentView(){

        // Clearing first keeps the list at exactly two pages if this runs again.
        mFragments.clear();

        sameCityFragment = SameCityFragment.newInstance();
        mFragments.add(sameCityFragment);

        friendsFragment = FriendsFragment.newInstance();
        mFragments.add(friendsFragment);

        // With state saving turned off, the pager does not restore its last page on recreation.
        // The changeText(0) call below then starts it on page 0.
        shareViewpager.setSaveEnabled(false);

        shareViewpager.setPagingEnabled(false);

        // A limit of 1 with only two pages keeps both child fragments alive while either one is
        // shown.
        shareViewpager.setOffscreenPageLimit(1);
        // The child fragment manager makes the pages owned by this fragment instead of the
        // activity.
        shareViewpager.setAdapter(new PageFragmentAdapter(getChildFragmentManager(), mFragments));
        // Each callback is empty, so swipes or programmatic changes here never update the tab
        // colors. Only changeText does that.
        shareViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // Selects page 0 and sets the colors to match, so the labels are right from the start.
        changeText(0);
    }

    @OnClick({R.id.icon_samecity, R.id.samecity_medical_text, R.id.samecity_user, R.id.icon_friend, R.id.friend_lawyer_text, R.id.friend_forme})
    public void onViewClicked(View view) {
        // The icon, the label and the container of each tab all select the same page, so a tap
        // anywhere in the tab works.
        switch (view.getId()) {
            case R.id.samecity_user:
            case R.id.icon_samecity:
            case R.id.samecity_medical_text:
                changeText(0);

                break;
            case R.id.friend_forme:
            case R.id.icon_friend:
            case R.id.friend_lawyer_text:
                changeText(1);

                break;
        }
    }

    private void changeText(int pos) {
        // This guard keeps the pager from moving past the last page. With two pages, pos 1 passes
        // (1 < 2) and pos 2 does not. The colors below are still set only for 0 or 1.
        if (shareViewpager != null && pos < mFragments.size()) {
            shareViewpager.setCurrentItem(pos, false);
        }

        // The selected label gets the main text color and the other label gets the hint color. Any
        // pos other than 0 or 1 leaves both unchanged.
        if (pos == 0) {
            samecityMedicalText.setTextColor(getResources().getColor(R.color.text_main_one_bg));
            friendLawyerText.setTextColor(getResources().getColor(R.color.text_hint_bg_two));
        }else if (pos == 1){
            samecityMedicalText.setTextColor(getResources().getColor(R.color.text_hint_bg_two));
            friendLawyerText.setTextColor(getResources().getColor(R.color.text_main_one_bg));
        }
    }
}
