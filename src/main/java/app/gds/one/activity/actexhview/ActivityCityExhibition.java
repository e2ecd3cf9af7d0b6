/*
 * Shows a city's exhibition screen: a title bar with the city name and three swipeable tabs.
 * actionStart stores the city name under the "title" extra, obtainData reads it back and
 * fillWidget puts it in the title. The title therefore shows the city only if obtainData has run
 * first. initVPView builds the three tab fragments and wires them to the pager and the tab layout.
 */
package app.gds.one.activity.actexhview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actexhview.fragment.CityConsFragment;
import app.gds.one.activity.actexhview.fragment.CitySafeFragment;
import app.gds.one.activity.actexhview.fragment.CityShareFragment;
import app.gds.one.adapter.BaspAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.base.BaseFragments;
import app.gds.one.utils.weight.ControlScrollViewPager;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 分站展览馆
 */
public class ActivityCityExhibition extends BaseActivity {


    @BindView(R.id.trip_back_icon)
    ImageButton tripBackIcon;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.citytab)
    MyTabLayout citytab;
    @BindView(R.id.cityvpager)
    ControlScrollViewPager cityvpager;
    /**
     * This fallback title is used when no extra is present.
     */
    private String titlecity = "未知";
    String[] tabname = {"安全信息", "吃亏分享", "咨询"};
    private List<BaseFragments> fragments = new ArrayList<>();//存放Fragment的List集合
    private ArrayList<String> tabs = new ArrayList<>();
    private BaspAdapter baspAdapter = null;
    private CityConsFragment cityConsFragment = null;
    private CitySafeFragment citySafeFragment = null;
    private CityShareFragment cityShareFragment = null;


    public static void actionStart(Context context, String place) {
        Intent intent = new Intent(context, ActivityCityExhibition.class);
        Bundle args = new Bundle();
        args.putString("title", place);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_exhibition;
    }

    @Override
    protected void fillWidget() {
        titleName.setText(titlecity);
    }

    @Override
    protected void obtainData() {
        try {
            Bundle bundle = getIntent().getExtras();
            // If the activity was started without extras, getExtras returns null and the call
            // throws. The exception is caught, and the title stays at the default.
            titlecity = bundle.getString("title", "未知");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initVPView();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void refreshView() {

    }

    private void initVPView() {
        fragments.clear();
        // Labels are added in the same order as the fragments below, so the first label goes with
        // the safety fragment, and so on.
        for (String s : tabname) {
            tabs.add(s);
        }
        citySafeFragment = CitySafeFragment.newInstance();
        fragments.add(citySafeFragment);
        cityShareFragment = CityShareFragment.newInstance();
        fragments.add(cityShareFragment);
        cityConsFragment = CityConsFragment.newInstance();
        fragments.add(cityConsFragment);
        // 0 = scrollable tabs, 1 = fixed tabs
        if (fragments.size() > 4) {
            citytab.setTabMode(0);
        } else {
            citytab.setTabMode(1);
        }
        // The adapter is built only on the first call; later calls just tell the existing adapter
        // to refresh.
        if (baspAdapter == null) {
            cityvpager.setScanScroll(true);
            baspAdapter = new BaspAdapter(getSupportFragmentManager(), fragments, tabs);
            cityvpager.setAdapter(baspAdapter);
            citytab.setupWithViewPager(cityvpager);
            // With three pages the limit is 2, so every page stays alive while swiping between
            // them.
            cityvpager.setOffscreenPageLimit(fragments.size() - 1);
        } else {
            baspAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.trip_back_icon, R.id.title_name})
    public void onViewClicked(View view) {
        // Only the back icon has an action; a click on the title falls through without effect.
        switch (view.getId()) {
            case R.id.trip_back_icon:
                finish();
                break;
        }
    }
}
