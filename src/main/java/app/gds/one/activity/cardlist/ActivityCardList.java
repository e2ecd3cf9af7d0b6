/*
 * Hosts two tabs, punching and footprint, each a fragment inside a swipeable pager, and starts a
 * one-shot location fix on their behalf. actionStart passes a tab index that obtainData reads and
 * initVPView selects after building the pager. A fragment calls startLocation with 1 or 2, and the
 * activity shows a loading popup and asks for a location. When clickLocationFinish fires, it hides
 * the popup and sends the fix to the matching fragment with the stored token and punch type "1".
 */
package app.gds.one.activity.cardlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import app.gds.one.R;
import app.gds.one.activity.cardlist.fragment.FragmentCardList;
import app.gds.one.activity.cardlist.fragment.FragmentFootprint;
import app.gds.one.adapter.BaspAdapter;
import app.gds.one.base.BaseFragments;
import app.gds.one.base.BaseMapView;
import app.gds.one.entity.LocationMessageBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.weight.ControlScrollViewPager;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.BindView;

import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class ActivityCardList extends BaseMapView {
    @BindView(R.id.tab)
    MyTabLayout tab;
    @BindView(R.id.vpager)
    ControlScrollViewPager vpager;
    private List<BaseFragments> fragments = new ArrayList<>();
    private ArrayList<String> tabs = new ArrayList<>();
    FragmentFootprint fragmentFootprint=null;
    FragmentCardList fragmentCardList=null;
    private BaspAdapter baspAdapter = null;
    int type=0,frgtype=0;//type 选择定位类型 1打卡 2足迹
    @Override
    protected void fillWidget() {
        initVPView();
    }

    @Override
    protected void obtainData() {
        Intent intent = getIntent();
        if(intent.hasExtra("type")){
            // frgtype is the tab index to open: 0 for the punch tab, 1 for the footprint tab; a
            // missing extra falls back to 0.
            frgtype = intent.getExtras().getInt("type",0);
        }else{
            frgtype=0;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        try {
            Intent intent = getIntent();
            String alarmId = intent.getStringExtra("title");
            String reports = intent.getStringExtra("summary");
            String reportLat = intent.getStringExtra("extraMap");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initVPView() {
        fragments.clear();
        // Titles are added in the same order as the fragments below because the adapter pairs them
        // by position.
        tabs.add("打卡");
        tabs.add("足迹");

        fragmentCardList = FragmentCardList.newInstance();
        fragments.add(fragmentCardList);
        fragmentFootprint = FragmentFootprint.newInstance();
        fragments.add(fragmentFootprint);

        // With exactly two fragments this always picks fixed mode.
        if (fragments.size() > 4)
            tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        else
            tab.setTabMode(TabLayout.MODE_FIXED);
        if (baspAdapter == null) {
            vpager.setScanScroll(true);
            baspAdapter = new BaspAdapter(getSupportFragmentManager(), fragments, tabs);
            vpager.setAdapter(baspAdapter);
            tab.setupWithViewPager(vpager);
            // A limit of size minus one, here 1, keeps both fragments alive so switching tabs does
            // not rebuild them.
            vpager.setOffscreenPageLimit(fragments.size() - 1);
        } else {
            baspAdapter.notifyDataSetChanged();
        }
        try {
            if (vpager != null && fragmentCardList != null && tab != null) {
                // An index with no tab makes getTabAt return null, and the resulting
                // NullPointerException is caught below, leaving the first tab shown.
                tab.getTabAt(frgtype).select();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void loadData() {

    }
    /**
     * Entry point for the fragments: type picks which fragment receives the location result in
     * clickLocationFinish.
     */
    public void startLocation(int type) {
        this.type=type;
        displayLoadingPopup();
        setIsclicklocation(true);
        checkLocation();
    }

    @Override
    protected boolean clickLocationFinish(String geo, String country, String city,String address) {
        setIsclicklocation(false);
        hideLoadingPopup();
        if(type==1){
            // The fix is forwarded only while the requesting fragment is on screen; otherwise it
            // is dropped after the popup closes.
            if(fragmentCardList!=null&&fragmentCardList.isVisible()){
                fragmentCardList.cardAction(SharedPreferenceInstance.getInstance().getToken(),"1",geo,country,city,address);
            }
        }
        if(type==2){
            if(fragmentFootprint!=null&&fragmentFootprint.isVisible()){
                fragmentFootprint.cardAction(SharedPreferenceInstance.getInstance().getToken(),"1",geo,country,city,address);
            }
        }
        return false;
    }

    @Override
    protected void setTitleAction(String addressName, LocationMessageBean locationMessageBean) {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_cardlist;
    }
    @Override
    protected boolean startOnceLocation() {
        return true;
    }
    /**
     * type becomes the initial tab index read in obtainData; for example, 1 opens the footprint
     * tab.
     */
    public static void actionStart(Context context,int type) {
        Intent intent = new Intent(context, ActivityCardList.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
