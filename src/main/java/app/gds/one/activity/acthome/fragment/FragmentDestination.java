/*
 * Shows the destination screen: a header with the stored country and city, shortcut areas that
 * open other screens, and a tab strip over a pager with one child page per safe-city group.
 * initViews creates the presenter, which hands itself back through setPresenter, and fills the
 * header through upView. initData then either asks the presenter for the city list, whose answer
 * arrives in safetyCitySuccess, or parses a cached JSON copy. Both routes end in initVPView, which
 * refills the fragments and tabs lists shared with the pager adapter. A place picked on the
 * country select screen comes back through onActivityResult and updates the header and the city
 * field.
 */
package app.gds.one.activity.acthome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actexhview.ActivityCityExhibition;
import app.gds.one.activity.acthome.MainActInterface;
import app.gds.one.activity.acthome.childfragment.ChildSafeFragmentOne;
import app.gds.one.activity.acthome.presrenter.DestinationPresrenter;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.actselect.ActivityCountrySelect;
import app.gds.one.activity.cardlist.ActivityCardList;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.adapter.BaspAdapter;
import app.gds.one.base.BaseFragments;
import app.gds.one.cacheutils.CacheFunction;
import app.gds.one.entity.InitConfigBean;
import app.gds.one.entity.SafeCityListBean;
import app.gds.one.factory.HttpBaseUrl;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.weight.ControlScrollViewPager;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 目的地主界面的
 */

public class FragmentDestination extends BaseFragments implements MainActInterface.DesFragmentView {


    /**用户登陆的token**/
    private String token = "";
    /**
     * City handed to the city exhibition screen. upView fills it from preferences and
     * onActivityResult replaces it with a pick; neither checks it, so it holds whatever value they
     * read.
     */
    private String city = "";
    /**
     * Stays null until the presenter built in initViews calls setPresenter. initData calls it
     * directly, so initData relies on initViews having run first.
     */
    private MainActInterface.DesFragmentPresenter presenter;
    /**
     * fragments and tabs are cleared and refilled in place on each rebuild. The adapter made on
     * the first rebuild is given these same list objects, and later rebuilds only notify it.
     */
    private List<BaseFragments> fragments = new ArrayList<>();
    private ArrayList<String> tabs = new ArrayList<>();
    /**
     * Holds the child page created last in the rebuild loop; every page is also kept in fragments.
     */
    ChildSafeFragmentOne childSafeFragmentOne = null;
    /**
     * Null until the first rebuild; that null is what separates first-time pager setup from a
     * later refresh.
     */
    private BaspAdapter baspAdapter = null;
    @BindView(R.id.seletc_city)
    TextView seletcCity;
    @BindView(R.id.no_location)
    LinearLayout noLocation;
    @BindView(R.id.country_name)
    ImageView countryName;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.location_layout)
    RelativeLayout locationLayout;
    @BindView(R.id.my_img)
    ImageView myImg;
    @BindView(R.id.my_btv)
    TextView myBtv;
    @BindView(R.id.my_layout)
    LinearLayout myLayout;
    @BindView(R.id.safe_img)
    ImageView safeImg;
    @BindView(R.id.safe_btv)
    TextView safeBtv;
    @BindView(R.id.safe_layout)
    LinearLayout safeLayout;
    @BindView(R.id.enpty_layout)
    LinearLayout enptyLayout;
    @BindView(R.id.tab)
    MyTabLayout tab;
    @BindView(R.id.vpager)
    ControlScrollViewPager vpager;
    @BindView(R.id.data_layout)
    LinearLayout dataLayout;

    public static FragmentDestination newInstance() {
        return new FragmentDestination();
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {
        // the presenter registers itself through setPresenter
        new DestinationPresrenter(Injection.provideTasksRepository(getActivity().getApplicationContext()), this);
        upView();
        return null;
    }

    @Override
    protected void initData() {
        // Online with an expired cache entry fetches fresh data. Online with a still-valid entry,
        // and offline, both read the cached JSON stored under HttpBaseUrl.safeCityListJson().
        if (NetworkUtils.isConnected()) {
            if (CacheFunction.getInstance().isExceedTime(HttpBaseUrl.safeCityListJson())) {
                presenter.safetyCityList();
            } else {
                String json = CacheFunction.getInstance().getData(HttpBaseUrl.safeCityListJson());
                // A missing or empty cache entry shows the empty layout in place of the pager, and
                // nothing is fetched in this branch even though the device is online.
                if (json == null || json.equals("")) {
                    enptyLayout.setVisibility(View.VISIBLE);
                    dataLayout.setVisibility(View.GONE);
                } else {
                    // The TypeToken keeps the generic element type, so Gson builds
                    // SafeCityListBean objects rather than generic maps.
                    initVPView(new Gson().fromJson(json, new TypeToken<List<SafeCityListBean>>() {
                    }.getType()));
                    enptyLayout.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Offline: the same cache handling as the online, still-valid branch above.
            String json = CacheFunction.getInstance().getData(HttpBaseUrl.safeCityListJson());
            if (json == null || json.equals("")) {
                enptyLayout.setVisibility(View.VISIBLE);
                dataLayout.setVisibility(View.GONE);
            } else {
                initVPView(new Gson().fromJson(json, new TypeToken<List<SafeCityListBean>>() {
                }.getType()));
                enptyLayout.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setPresenter(MainActInterface.DesFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_destination;
    }

    /**
     * Receives the fetched list from the presenter. A null list shows the empty layout; an empty
     * but non-null list still takes the data branch and builds no pages.
     */
    @Override
    public void safetyCitySuccess(List<SafeCityListBean> list) {
        if (list != null) {
            enptyLayout.setVisibility(View.GONE);
            dataLayout.setVisibility(View.VISIBLE);
            initVPView(list);
        } else {
            enptyLayout.setVisibility(View.VISIBLE);
            dataLayout.setVisibility(View.GONE);
        }
    }

    private void initVPViews(List<InitConfigBean.SafetyConfBean> list) {
        if (fragments != null && fragments.size() > 0) {
            fragments.clear();
        }
        tabs.clear();
        for (InitConfigBean.SafetyConfBean safetyConfBean : list) {
            tabs.add(safetyConfBean.getName() + "(" + safetyConfBean.getCount() + ")");
            childSafeFragmentOne = ChildSafeFragmentOne.newInstance(new Gson().toJson(safetyConfBean.getCountries()).toString());
            fragments.add(childSafeFragmentOne);
        }
        if (fragments.size() > 4) {
            tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tab.setTabMode(TabLayout.MODE_FIXED);
        }

        if (baspAdapter == null) {
            vpager.setScanScroll(true);
            baspAdapter = new BaspAdapter(getChildFragmentManager(), fragments, tabs);
            vpager.setAdapter(baspAdapter);
            tab.setupWithViewPager(vpager);
            // keep all tab pages loaded
            vpager.setOffscreenPageLimit(fragments.size() - 1);
        } else {
            baspAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each group yields a tab label of name and count, for example name Asia with count 3 gives
     * Asia(3). It also yields a ChildSafeFragmentOne that receives the group's countries
     * serialized to a JSON string.
     */
    private void initVPView(List<SafeCityListBean> list) {
        if (fragments != null && fragments.size() > 0) {
            fragments.clear();
        }
        tabs.clear();
        for (SafeCityListBean safetyConfBean : list) {
            tabs.add(safetyConfBean.getName() + "(" + safetyConfBean.getCount() + ")");
            childSafeFragmentOne = ChildSafeFragmentOne.newInstance(new Gson().toJson(safetyConfBean.getCountries()).toString());
            fragments.add(childSafeFragmentOne);
        }
        // More than four pages switches the tab strip to scrollable mode: 5 pages scroll, while 4
        // stay fixed and share the strip's width.
        if (fragments.size() > 4) {
            tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tab.setTabMode(TabLayout.MODE_FIXED);
        }

        // First build only: enables swiping on the custom pager, attaches a new adapter over
        // fragments and tabs, and links the tab strip to the pager.
        if (baspAdapter == null) {
            vpager.setScanScroll(true);
            baspAdapter = new BaspAdapter(getChildFragmentManager(), fragments, tabs);
            vpager.setAdapter(baspAdapter);
            tab.setupWithViewPager(vpager);
            // keep all tab pages loaded
            vpager.setOffscreenPageLimit(fragments.size() - 1);
        } else {
            // Later builds reuse the adapter and only notify it of the refilled lists. The tab
            // link and offscreen limit are not set again, so the limit keeps the value from the
            // first build, for example 3 when the first build had 4 pages.
            baspAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void safetyCityFail(Integer code, String msg) {

    }


    @OnClick({R.id.seletc_city, R.id.no_location, R.id.country_name, R.id.city_name, R.id.location_layout
            ,
            R.id.my_img, R.id.my_btv, R.id.my_layout, R.id.safe_img, R.id.safe_btv, R.id.safe_layout
    })
    public void onViewClicked(View view) {
        // Only the safe_* branches fill this intent; every other branch starts its screen through
        // its own call.
        Intent intent = new Intent();
        // Several ids share a target. seletc_city and no_location open country select.
        // country_name, city_name and location_layout open the city screen for the shown city.
        // The my_* ids open a web page, and the safe_* ids need a login.
        switch (view.getId()) {
            case R.id.seletc_city:
            case R.id.no_location:
                // Started with request code 20; onActivityResult reacts to result code 20 and does
                // not check the request code.
                startActivityForResult(new Intent(getActivity(), ActivityCountrySelect.class), 20);
                break;
            case R.id.country_name:
                // All three location ids pass the city field, which reflects upView or the latest
                // pick from the country select screen.
                ActivityCityExhibition.actionStart(getActivity(), city);
                break;
            case R.id.city_name:
                ActivityCityExhibition.actionStart(getActivity(), city);
                break;
            case R.id.location_layout:
                ActivityCityExhibition.actionStart(getActivity(), city);
                break;
            case R.id.my_img:
                // All three my_* ids open the same page with the same arguments.
                CloseWebViewActivity.actionStart(getActivity(), 0, "https://h5.app.example/registration.html", "0", "1", false);
                break;
            case R.id.my_btv:
                CloseWebViewActivity.actionStart(getActivity(), 0, "https://h5.app.example/registration.html", "0", "1", false);
                break;
            case R.id.my_layout:
                CloseWebViewActivity.actionStart(getActivity(), 0, "https://h5.app.example/registration.html", "0", "1", false);
                break;
            case R.id.safe_img:
                // The token is read again from preferences on each click, so a login finished
                // elsewhere counts at the next tap. A null or empty token opens the login screen
                // and returns before the card list is started.
                token = SharedPreferenceInstance.getInstance().getToken();
                if(token == null || token.equals("")){
                    intent.setClass(getActivity(), LoginUserActivity.class);
                    startActivity(intent);
                    return;
                }
                intent.setClass(getActivity(), ActivityCardList.class);
                startActivity(intent);
                break;
            case R.id.safe_btv:
                token = SharedPreferenceInstance.getInstance().getToken();
                if(token == null || token.equals("")){
                    intent.setClass(getActivity(), LoginUserActivity.class);
                    startActivity(intent);
                    return;
                }
                intent.setClass(getActivity(), ActivityCardList.class);
                startActivity(intent);
                break;
            case R.id.safe_layout:
                token = SharedPreferenceInstance.getInstance().getToken();
                if(token == null || token.equals("")){
                    intent.setClass(getActivity(), LoginUserActivity.class);
                    startActivity(intent);
                    return;
                }
                intent.setClass(getActivity(), ActivityCardList.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * A blank country shows the no-location prompt and hides the location row. Otherwise the
     * header reads country/city, for example France/Paris. The city is read in both cases, so the
     * city field takes the stored city even when no country is set. Called from initViews.
     */
    public void upView() {
        String country = SharedPreferenceInstance.getInstance().getCountry();
        if (country == null || country.equals("")) {
            noLocation.setVisibility(View.VISIBLE);
            locationLayout.setVisibility(View.GONE);
        } else {
            noLocation.setVisibility(View.GONE);
            locationLayout.setVisibility(View.VISIBLE);
            cityName.setText(SharedPreferenceInstance.getInstance().getCountry() + "/" + SharedPreferenceInstance.getInstance().getCity());
        }
        city = SharedPreferenceInstance.getInstance().getCity();
    }

    /** The pick of ActivityCountrySelect (result 20) replaces the shown place and the exhibition's city. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code and non-null data are checked. The extras country and city set the
        // header text as country/city, and city also becomes the value later passed to the
        // exhibition screen.
        if (resultCode == 20 && data != null) {
            city = data.getStringExtra("city");
            noLocation.setVisibility(View.GONE);
            locationLayout.setVisibility(View.VISIBLE);
            cityName.setText(data.getStringExtra("country") + "/" + city);
        }
    }
}
