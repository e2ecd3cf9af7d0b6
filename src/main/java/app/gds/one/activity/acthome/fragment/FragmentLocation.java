/*
 * Drives the location tab of the home screen. A header shows the country, city, safety score,
 * weather and embassy for either the stored location or a place the user picked, next to news and
 * guide link lists, a horizontal ad strip and a tabbed pager of safety categories, each page being
 * a ChildSafeFragmentOne. initViews creates the presenter and adapters, then fills the header
 * through upView from cached JSON or a request. initData fills the pager and the ads, using cached
 * JSON when it is fresh or when there is no connection. The presenter answers through the
 * Success/Fail callbacks, which stop the refresh spinner and refill the views. The isselect flag,
 * with selectcountry and selectcity, switches later requests and navigation from the stored
 * location to the chosen place.
 */
package app.gds.one.activity.acthome.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actabout.HelpSosActivity;
import app.gds.one.activity.acthome.MainActInterface;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.acthome.childfragment.ChildSafeFragmentOne;
import app.gds.one.activity.acthome.presrenter.LocationPresrenter;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.actsafe.allocation.CheckEmbassyActivity;
import app.gds.one.activity.actsafe.safeguide.SafeGuideActivity;
import app.gds.one.activity.actsafe.safenews.SafeNewsActivity;
import app.gds.one.activity.actselect.ActivityCountrySelect;
import app.gds.one.activity.cardlist.ActivityCardList;
import app.gds.one.activity.nearby.NearbyActivity;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.adapter.BaspAdapter;
import app.gds.one.adapter.FragmentLocationSafeAdapter;
import app.gds.one.adapter.FragmentlocationAdapterNews;
import app.gds.one.adapter.HomeAdapters;
import app.gds.one.base.BaseFragments;
import app.gds.one.cacheutils.CacheFunction;
import app.gds.one.entity.AdsListBean;
import app.gds.one.entity.CityDiloagBean;
import app.gds.one.entity.InitConfigBean;
import app.gds.one.entity.LocationMessageBean;
import app.gds.one.entity.SafeCityListBean;
import app.gds.one.factory.HttpBaseUrl;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.GdsUtils;
import app.gds.one.utils.RecyclerSpace;
import app.gds.one.utils.layoutmanager.FlowLayoutManager;
import app.gds.one.utils.layoutmanager.NestedRecyclerView;
import app.gds.one.utils.layoutmanager.SpaceItemDecoration;
import app.gds.one.utils.screcycle.DZStickyNavLayouts;
import app.gds.one.utils.weight.ControlScrollViewPager;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

public class FragmentLocation extends BaseFragments implements MainActInterface.LocationFragmentView {

    @BindView(R.id.scrollView_content)
    ScrollView scrollViewcontent;
    @BindView(R.id.top_safeview)
    NestedRecyclerView topSafeview;
    @BindView(R.id.my_layout)
    LinearLayout myLayout;
    @BindView(R.id.embassy_layout)
    LinearLayout embassyLayout;
    @BindView(R.id.safe_layout)
    LinearLayout safeLayout;
    @BindView(R.id.my_img)
    ImageView myImg;
    @BindView(R.id.my_btv)
    TextView myBtv;
    @BindView(R.id.safe_img)
    ImageView safeImg;
    @BindView(R.id.safe_btv)
    TextView safeBtv;
    @BindView(R.id.top_news)
    RecyclerView topNews;
    @BindView(R.id.nownews_name)
    TextView nownewsName;
    @BindView(R.id.nownews_more)
    TextView nownewsMore;
    @BindView(R.id.nownews_layout)
    LinearLayout nownewsLayout;
    @BindView(R.id.safe_zhinan_name)
    TextView safeZhinanName;
    @BindView(R.id.safe_zhinan_more)
    TextView safeZhinanMore;
    @BindView(R.id.safe_zhinan_layout)
    LinearLayout safeZhinanLayout;
    @BindView(R.id.tab)
    MyTabLayout tab;
    @BindView(R.id.vpager)
    ControlScrollViewPager vpager;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.safe_layout_btom_click)
    LinearLayout safeLayoutBtomClick;
    @BindView(R.id.icon_home_top)
    ImageView iconHomeTop;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.icon_weither)
    ImageView iconWeither;
    @BindView(R.id.data_layout)
    LinearLayout dataLayout;
    @BindView(R.id.country_name)
    TextView countryName;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.safe_number)
    TextView safeNumber;
    @BindView(R.id.temperature_name)
    TextView temperatureName;
    @BindView(R.id.temperature_name_wen)
    TextView temperatureNameWen;
    @BindView(R.id.weather_icon)
    LinearLayout weatherIcon;
    @BindView(R.id.enpty_layout)
    LinearLayout enptyLayout;
    @BindView(R.id.top_location_layout)
    LinearLayout topLocationLayout;
    @BindView(R.id.tv_btnlocation)
    TextView location;
    @BindView(R.id.safe_number_hint)
    TextView safe_number_hint;
    @BindView(R.id.content_view)
    LinearLayout contentview;
    @BindView(R.id.content_layout)
    RelativeLayout contentlayout;
    @BindView(R.id.location_layout)
    RelativeLayout locationLayout;
    @BindView(R.id.head_home_recyclerview)
    RecyclerView headRecyclerview;
    @BindView(R.id.head_home_layout)
    DZStickyNavLayouts headLayout;
    @BindView(R.id.embassy_long)
    TextView embassyLong;
    @BindView(R.id.icon_emms)
    ImageView iconEmms;
    @BindView(R.id.embassy_title)
    TextView embassyTitle;
    @BindView(R.id.embassy_name)
    TextView embassyName;
    @BindView(R.id.embassy_lock)
    TextView embassyLock;
    @BindView(R.id.safe_number_hint_end)
    TextView safeNumberHintEnd;
    @BindView(R.id.my_call)
    LinearLayout myCall;
    @BindView(R.id.my_call_img)
    ImageView myCallImg;
    @BindView(R.id.my_call_btv)
    TextView myCallBtv;
    @BindView(R.id.ad_layout_all)
    LinearLayout adLayout;
    @BindView(R.id.sigin_safemsg)
    LinearLayout sigin_safemsg;

    /**
     * Assigned through setPresenter when the LocationPresrenter is built in initViews. refreshView
     * and the retry button check it for null, but the other callers assume it is already set.
     */
    private MainActInterface.LocationFragmentPresenter presenter;
    /**
     * Passed to every presenter request. A pull-to-refresh sets it to true. The city-list
     * callbacks, and refresh when it finds no network, reset it to false. The country and ads
     * callbacks leave it unchanged.
     */
    private boolean isloadmore = false;
    /**
     * Holds the token read in onViewClicked just before each login check. It is read nowhere else.
     */
    private String token = "";
    /**
     * Becomes true once upView finishes a pass with a known country, so later upView calls return
     * at once. When no country is stored, upView returns before setting it, so a later call tries
     * again.
     */
    private boolean firstlocation = false;
    /**
     * fragments and tabs are parallel lists: entry i of tabs is the title of page i. initVPView
     * clears and refills these same list objects that were handed to baspAdapter, which is why
     * notifyDataSetChanged is enough to update the pager.
     */
    private List<BaseFragments> fragments = new ArrayList<>();
    private ArrayList<String> tabs = new ArrayList<>();
    /**
     * Ends up holding the last child fragment built in the category loop.
     */
    ChildSafeFragmentOne childSafeFragmentOne = null;
    private BaspAdapter baspAdapter = null;
    /**
     * siginshiguan and safetarget are link targets taken from the last header response; safetarget
     * is opened by the score clicks. nametitle is the title country set by upView and used when
     * nothing was picked.
     */
    String siginshiguan = "", safetarget = "", nametitle = "";
    /**
     * True after the user picks a place in the country selector, or cancels the mismatch dialog.
     * While true, requests and links use selectcountry and selectcity, and the mismatch dialog is
     * no longer shown.
     */
    boolean isselect = false;
    /**
     * Also overwritten by initTopView with every header it shows, so these hold the last displayed
     * place even while isselect is false.
     */
    String selectcountry = "", selectcity = "";
    private MainActivity activity;
    private FragmentlocationAdapterNews adapternews;
    private FragmentLocationSafeAdapter safeAdapter;
    /**
     * The initial backing lists for the news and guide adapters. initTopView swaps adapter content
     * through setNewData and addData, using local lists that have the same names.
     */
    List<CityDiloagBean.SafeBean.NewsesBean> newsesBeans = new ArrayList<>();
    List<CityDiloagBean.SafeBean.GuidesBean> guidesBeans = new ArrayList<>();
    /**
     * Built fresh on each click that opens the news or embassy screens.
     */
    LocationMessageBean locationMessageBean;
    HomeAdapters mHomeAdapter = null;
    /**
     * The initial backing list for mHomeAdapter. The adsSuccess parameter shadows this name.
     */
    List<AdsListBean> adsListBeans = new ArrayList<>();

    public FragmentLocation() {
    }

    /**
     * Takes no arguments: everything the fragment shows comes from SharedPreferenceInstance, the
     * cache or the presenter.
     */
    public static FragmentLocation newInstance() {
        return new FragmentLocation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {
        // the presenter registers itself on this view through setPresenter
        new LocationPresrenter(Injection.provideTasksRepository(getActivity().getApplicationContext()), this);
        // Assumes the host is a MainActivity; refresh uses it to ask for a new location fix.
        activity = (MainActivity) getActivity();
        // The nearby screen always gets the stored country, city and geo, even when the user has
        // selected another place.
        rootView.findViewById(R.id.location_nearby).setOnClickListener(v -> NearbyActivity.actionStart(getActivity(),
                SharedPreferenceInstance.getInstance().getCountry(), SharedPreferenceInstance.getInstance().getCity(), SharedPreferenceInstance.getInstance().getGeo()));
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Enables the swipe refresh only while the scroll view is at its top. At scrollY 120 a
        // downward drag scrolls the content back instead of starting a refresh; at scrollY 0 the
        // same drag refreshes.
        if (scrollViewcontent != null) {
            scrollViewcontent.getViewTreeObserver()
                    .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.setEnabled(scrollViewcontent.getScrollY() == 0);
                            }
                        }
                    });
        }
        // The news and guide adapters are created before upView because upView can call
        // initTopView synchronously from cache, and initTopView skips its list updates while those
        // adapters are null. initAdView creates mHomeAdapter, which both ad paths check before
        // filling it.
        initTopNewsAdapter();
        initTopSafeAdapter();
        upView();
        initRefreshLayout();
        initAdView();
        return null;
    }


    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    private void initRefreshLayout() {
        // A pull marks the next requests as a reload before calling refresh; the spinner is
        // stopped by the callbacks or by the offline branch of refresh.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isloadmore = true;
                refresh();
            }
        });
    }

    /**
     * Online, it requests the header for the chosen or stored place and reloads the ads; the
     * results arrive in safetyCountrySuccess and adsSuccess. Offline, it shows a toast, stops the
     * spinner and clears the reload flag itself, because no callback will come.
     */
    private void refresh() {
        if (NetworkUtils.isConnected()) {
            // With no stored city yet, it asks MainActivity to locate the device. The header
            // request below still goes out with the current, empty city.
            if (SharedPreferenceInstance.getInstance().getCity().equals("") && activity != null) {
                activity.geLocation();
            }
            // A picked place wins over the stored one. Geo and address always come from the stored
            // location.
            if (isselect) {
                presenter.safetyCountryList(isloadmore, SharedPreferenceInstance.getInstance().getToken(),
                        selectcountry, selectcity, SharedPreferenceInstance.getInstance().getGeo(),
                        SharedPreferenceInstance.getInstance().getAdress());
            } else {
                presenter.safetyCountryList(isloadmore, SharedPreferenceInstance.getInstance().getToken(),
                        SharedPreferenceInstance.getInstance().getCountry(), SharedPreferenceInstance.getInstance().getCity(),
                        SharedPreferenceInstance.getInstance().getGeo(),
                        SharedPreferenceInstance.getInstance().getAdress());
            }
            presenter.adsList();
        } else {
            ToastUtils.showShort("网络未连接");
            swipeRefreshLayout.setRefreshing(false);
            isloadmore = false;
        }
    }

    /**
     * Fills the category pager and the ad strip. Online, fresh cached data is used directly and
     * stale data is requested again. Offline, whatever is cached is shown, whatever its age.
     */
    @Override
    protected void initData() {
        if (NetworkUtils.isConnected()) {
            String end = CacheFunction.getInstance().getData(HttpBaseUrl.safeCityListJson());
            Log.v("MAC", "<><><><>" + (end != null) + "====" + CacheFunction.getInstance().isExceedTime(HttpBaseUrl.safeCityListJson()));
            // When the cache entry has expired, the list is requested and shown later by
            // safetyCitySuccess, and the visibility of the empty and data layouts is left to that
            // callback.
            if (CacheFunction.getInstance().isExceedTime(HttpBaseUrl.safeCityListJson())) {
                presenter.safetyCityList(isloadmore);
            } else {
                // A fresh cache entry is parsed as a JSON array of SafeCityListBean. A null or
                // empty entry shows the empty layout instead of the data layout.
                if (end != null && !end.equals("")) {
                    Gson gson = new Gson();
                    List<SafeCityListBean> objss = gson.fromJson(end, new TypeToken<List<SafeCityListBean>>() {
                    }.getType());
                    initVPView(objss);
                    enptyLayout.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.VISIBLE);
                } else {
                    enptyLayout.setVisibility(View.VISIBLE);
                    dataLayout.setVisibility(View.GONE);
                }
            }
            //广告轮播图
            presenter.adsList();
        } else {
            // Offline path: the cached category list is used regardless of its age, because
            // isExceedTime is not consulted here.
            String end = CacheFunction.getInstance().getData(HttpBaseUrl.safeCityListJson());
            if (end != null && !end.equals("")) {
                Gson gson = new Gson();
                List<SafeCityListBean> objss = gson.fromJson(end, new TypeToken<List<SafeCityListBean>>() {
                }.getType());
                initVPView(objss);
                enptyLayout.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
            } else {
                enptyLayout.setVisibility(View.VISIBLE);
                dataLayout.setVisibility(View.GONE);
            }
            //广告轮播图
            end = CacheFunction.getInstance().getData(HttpBaseUrl.getAdHomeList());
            if (end != null && !end.equals("")) {
                Gson gson = new Gson();
                List<AdsListBean> list = gson.fromJson(end, new TypeToken<List<AdsListBean>>() {
                }.getType());
                if (mHomeAdapter != null && list != null) {
                    // Clearing with setNewData(null) and then calling addData leaves the adapter
                    // holding exactly the cached items.
                    mHomeAdapter.setNewData(null);
                    mHomeAdapter.addData(list);
                    mHomeAdapter.notifyDataSetChanged();
                    adLayout.setVisibility(View.VISIBLE);
                } else {
                    adLayout.setVisibility(View.GONE);
                }
            } else {
                adLayout.setVisibility(View.GONE);
            }
        }

    }

    private void initTopNewsAdapter() {
        // A two-column grid of news links. A tap opens the item's target in CloseWebViewActivity
        // with the same fixed arguments the other link lists use.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        topNews.setLayoutManager(layoutManager);
        adapternews = new FragmentlocationAdapterNews(R.layout.location_item_news, newsesBeans);
        topNews.setAdapter(adapternews);
        topNews.addItemDecoration(new RecyclerSpace(1, R.color.stroke_deep_60, 0));
        adapternews.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityDiloagBean.SafeBean.NewsesBean newsesBean = (CityDiloagBean.SafeBean.NewsesBean) adapter.getItem(position);
                CloseWebViewActivity.actionStart(getActivity(), 0, newsesBean.getTarget(), "2", "1", false);
            }
        });
    }

    private void initTopSafeAdapter() {
        // A flow layout with 8dp gaps, converted to pixels for the current screen before being
        // passed to the decoration.
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        topSafeview.addItemDecoration(new SpaceItemDecoration(GdsUtils.getInstance().dp2px(getActivity(), 8.0F)));
        topSafeview.setLayoutManager(layoutManager);
        safeAdapter = new FragmentLocationSafeAdapter(R.layout.location_item_guids, guidesBeans);
        topSafeview.setAdapter(safeAdapter);
        safeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityDiloagBean.SafeBean.GuidesBean guidesBean = (CityDiloagBean.SafeBean.GuidesBean) adapter.getItem(position);
                CloseWebViewActivity.actionStart(getActivity(), 0, guidesBean.getTarget(), "2", "1", false);
            }
        });
    }

    /**
     * Same pager rebuild as initVPView, but fed from InitConfigBean.SafetyConfBean entries.
     */
    private void initVPViews(List<InitConfigBean.SafetyConfBean> safeList) {
        fragments.clear();
        tabs.clear();
        for (InitConfigBean.SafetyConfBean beanlist : safeList) {
            // The tab title is the category name followed by its count in parentheses; a category
            // named X with count 3 gives "X(3)".
            tabs.add(beanlist.getName() + "(" + beanlist.getCount() + ")");
            // Each page receives its category's countries serialised as a JSON string.
            childSafeFragmentOne = ChildSafeFragmentOne.newInstance(new Gson().toJson(beanlist.getCountries()).toString());
            fragments.add(childSafeFragmentOne);
        }
        // 0: scrollable tabs, 1: fixed tabs
        if (fragments.size() > 4) {
            tab.setTabMode(0);
        } else {
            tab.setTabMode(1);
        }
        // The adapter is built only on the first call. Later calls depend on it still holding the
        // same fragments and tabs lists, which were just refilled in place.
        if (baspAdapter == null) {
            vpager.setScanScroll(true);
            baspAdapter = new BaspAdapter(getChildFragmentManager(), fragments, tabs);
            vpager.setAdapter(baspAdapter);
            tab.setupWithViewPager(vpager);
            // Keeps every page alive once created; with five categories the limit is 4.
            vpager.setOffscreenPageLimit(fragments.size() - 1);
        } else {
            baspAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called with the list from the cache in initData, or with the response in safetyCitySuccess.
     * It clears and rebuilds the pages, then sets the tab mode by page count.
     */
    private void initVPView(List<SafeCityListBean> safeList) {
        fragments.clear();
        tabs.clear();
        for (SafeCityListBean beanlist : safeList) {
            tabs.add(beanlist.getName() + "(" + beanlist.getCount() + ")");
            childSafeFragmentOne = ChildSafeFragmentOne.newInstance(new Gson().toJson(beanlist.getCountries()).toString());
            fragments.add(childSafeFragmentOne);
        }
        // 0: scrollable tabs, 1: fixed tabs
        if (fragments.size() > 4) {
            tab.setTabMode(0);
        } else {
            tab.setTabMode(1);
        }
        if (baspAdapter == null) {
            vpager.setScanScroll(true);
            baspAdapter = new BaspAdapter(getChildFragmentManager(), fragments, tabs);
            vpager.setAdapter(baspAdapter);
            tab.setupWithViewPager(vpager);
            vpager.setOffscreenPageLimit(fragments.size() - 1);
        } else {
            baspAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works only when a non-empty litAssList cache entry exists and the presenter is set. It
     * requests the category list again and puts the content view back in place of any error view.
     */
    public void refreshView() {
        String end = CacheFunction.getInstance().getData(HttpBaseUrl.litAssList());
        if (end != null && !end.equals("")) {
            if (presenter != null) {
                presenter.safetyCityList(isloadmore);
                RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // Removing the children first also detaches contentview if it was already there,
                // so addView does not meet a view that still has a parent.
                contentlayout.removeAllViews();
                contentlayout.addView(contentview, para);
            }
        }
    }

    /**
     * Fills the header once per fragment instance. It uses the cached header response when it is
     * fresh, or whenever the device is offline; otherwise it requests a new one, which
     * safetyCountrySuccess handles.
     */
    public void upView() {
        if (firstlocation) {
            return;
        }
        String cuntry = SharedPreferenceInstance.getInstance().getCountry();
        // With no stored country, the title falls back to a placeholder. Online, both top layouts
        // are hidden and nothing is requested; offline, the error view replaces the content.
        if (cuntry == null || cuntry.equals("")) {
            nametitle = "未知";
            if (NetworkUtils.isConnected()) {
                topLayout.setVisibility(View.GONE);
                topLocationLayout.setVisibility(View.GONE);
            } else {
                showNetToast();
                showNoNetVorkView(contentlayout);
            }
            return;
        }
        nametitle = cuntry;
        topLocationLayout.setVisibility(View.GONE);
        topLayout.setVisibility(View.VISIBLE);
        if (NetworkUtils.isConnected()) {
            //首页顶部第一次显示
            String loccity = CacheFunction.getInstance().getData(HttpBaseUrl.getLocationCity());
            // A stale cache goes to the network for the stored place; the header is filled later
            // by safetyCountrySuccess.
            if (CacheFunction.getInstance().isExceedTime(HttpBaseUrl.getLocationCity())) {
                presenter.safetyCountryList(isloadmore, SharedPreferenceInstance.getInstance().getToken(),
                        SharedPreferenceInstance.getInstance().getCountry(), SharedPreferenceInstance.getInstance().getCity(),
                        SharedPreferenceInstance.getInstance().getGeo(),
                        SharedPreferenceInstance.getInstance().getAdress());
            } else {
                // A fresh cache entry that is empty shows the location prompt layout in place of
                // the header.
                if (loccity != null && !loccity.equals("")) {
                    Gson gson = new Gson();
                    CityDiloagBean entity = gson.fromJson(loccity, CityDiloagBean.class);
                    initTopView(entity);
                    topLocationLayout.setVisibility(View.GONE);
                    topLayout.setVisibility(View.VISIBLE);
                } else {
                    topLayout.setVisibility(View.GONE);
                    topLocationLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Offline, any cached header is shown whatever its age; without one, the error view
            // replaces the content.
            String loccity = CacheFunction.getInstance().getData(HttpBaseUrl.getLocationCity());
            if (loccity != null && !loccity.equals("")) {
                Gson gson = new Gson();
                CityDiloagBean entity = gson.fromJson(loccity, CityDiloagBean.class);
                initTopView(entity);
                topLocationLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.VISIBLE);
            } else {
                showNetToast();
                showNoNetVorkView(contentlayout);
            }
        }
        // Reached only when a country was known, so an empty country lets the next call run again.
        firstlocation = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 20 && data != null) {
            String country = data.getExtras().getString("country");
            String city = data.getExtras().getString("city");
            isselect = true;
            selectcountry = country;
            selectcity = city;
            countryName.setText(country);
            cityName.setText(city);
            refresh();
        }
    }

    /**
     * Shows the toast only while there is no connection; otherwise it does nothing.
     */
    public void showNetToast() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络信息不可用，请联网后操作");
        }
    }

    /**
     * Replaces every child of the given layout with the shared error view. Its retry button
     * restores the content view and reloads the category list and what a refresh loads, but only
     * when a connection exists.
     */
    private void showNoNetVorkView(RelativeLayout layout) {
        // initWebError prepares the inherited webError view that replaces the layout's children
        // below.
        initWebError();
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.removeAllViews();
        layout.addView(webError, para);
        // The retry listener is bound again each time the error view is shown. Offline it only
        // repeats the toast.
        webError.findViewById(R.id.hinit_tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("网络信息不可用，请联网后操作");
                } else {
                    // Restores the content view, then reloads both the category list and the
                    // header and ads through refresh.
                    contentlayout.removeAllViews();
                    contentlayout.addView(contentview);
                    if (presenter != null) {
                        presenter.safetyCityList(isloadmore);
                        refresh();
                    }
                }
            }
        });
    }

    @Override
    public void setPresenter(MainActInterface.LocationFragmentPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void safetyCityFail(Integer errorCode, String msg) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        isloadmore = false;
    }

    @Override
    public void safetyCitySuccess(List<SafeCityListBean> listBean) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        isloadmore = false;
        // A null list shows the empty layout. Any non-null list, even an empty one, shows the data
        // layout and rebuilds the pager from it.
        if (listBean != null) {
            enptyLayout.setVisibility(View.GONE);
            dataLayout.setVisibility(View.VISIBLE);
            initVPView(listBean);
        } else {
            enptyLayout.setVisibility(View.VISIBLE);
            dataLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void safetyCountryFail(Integer errorCode, String msg) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        Log.v("MAC", "objs>>>>>>");
    }

    @Override
    public void safetyCountrySuccess(CityDiloagBean cityDiloagBeans) {
        Log.v("MAC", "objs" + new Gson().toJson(cityDiloagBeans).toString());
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (cityDiloagBeans != null) {
            initTopView(cityDiloagBeans);
        }
    }

    @Override
    public void adsFail(Integer errorCode, String msg) {
        Log.v("MAC", "objs>>>>>>");
    }

    @Override
    public void adsSuccess(List<AdsListBean> adsListBeans) {
        Log.v("MAC", "adsobjs" + new Gson().toJson(adsListBeans).toString());
        if (adsListBeans != null && !adsListBeans.isEmpty() && mHomeAdapter != null) {
            mHomeAdapter.setNewData(null);
            mHomeAdapter.addData(adsListBeans);
            mHomeAdapter.notifyDataSetChanged();
        }
    }

    private void initAdView() {
        // The sticky layout's start callback only shows a short toast; no screen is opened.
        headLayout.setOnStartActivity(new DZStickyNavLayouts.OnStartActivityListener() {
            @Override
            public void onStart() {
                ToastUtils.showShort("没有更多了");
            }
        });
        //x轴
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //APP广告推荐
        headRecyclerview.setLayoutManager(linearLayoutManager);
        // The adapter starts on the shared adsListBeans list and is refilled by adsSuccess or by
        // the offline cache path in initData.
        mHomeAdapter = new HomeAdapters(getActivity(), R.layout.adapter_homes, adsListBeans);
        headRecyclerview.setAdapter(mHomeAdapter);
        mHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AdsListBean adsListBean = (AdsListBean) adapter.getItem(position);
                CloseWebViewActivity.actionStart(getActivity(), 0, adsListBean.getTarget(), "2", "1", false);
            }
        });
    }

    /**
     * Fills the whole header from one response. It shows the header in place of the location
     * prompt, updates the news and guide lists, and may ask whether to switch to the stored
     * location.
     */
    private void initTopView(CityDiloagBean list) {
        if (list != null) {
            if (topLocationLayout != null) {
                topLocationLayout.setVisibility(View.GONE);
            }
            topLayout.setVisibility(View.VISIBLE);
            //顶部信息
            countryName.setText(list.getSafety().getCountry());
            // The city is shown with a trailing ">" next to the country.
            cityName.setText(list.getSafety().getCity() + ">");
            // Records the shown place, so cancelling the mismatch dialog keeps this place for
            // later requests.
            selectcountry = list.getSafety().getCountry();
            selectcity = list.getSafety().getCity();
            // Appending an empty string turns the score into text before setText receives it,
            // whatever type getScore returns.
            safeNumber.setText(list.getSafety().getScore() + "");
            safetarget = list.getSafety().getTarget();
            // The score is recoloured only when getLevelRGB returns a non-zero colour; zero keeps
            // the current text colour.
            if (new GdsUtils().getLevelRGB(getActivity(), list.getSafety().getScore()) != 0) {
                safeNumber.setTextColor(new GdsUtils().getLevelRGB(getActivity(), list.getSafety().getScore()));
            }
            temperatureName.setText(list.getWeather().getTemperature());
            temperatureNameWen.setText(list.getWeather().getStatus());
            // One drawable serves as placeholder, error and null-URL image. The icon is not
            // written to Glide's disk cache.
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.icon_wether_no)
                    .error(R.drawable.icon_wether_no).fallback(R.drawable.icon_wether_no).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(getActivity()).load(list.getWeather().getIcon()).apply(options).into(iconWeither);
            // The embassy block is hidden when the name is null, empty or the placeholder value in
            // the check; otherwise the title is shown and the location line appears only if it is
            // non-empty.
            if (list.getEmbassy().getCn_name() == null || list.getEmbassy().getCn_name().equals("") || list.getEmbassy().getCn_name().equals("暂无")) {
                sigin_safemsg.setVisibility(View.GONE);
            } else {
                sigin_safemsg.setVisibility(View.VISIBLE);
                embassyTitle.setText(list.getEmbassy().getCn_name());
                siginshiguan = list.getEmbassy().getTarget();
                if (list.getEmbassy().getLocation() == null || list.getEmbassy().getLocation().equals("")) {
                    embassyLong.setVisibility(View.GONE);
                } else {
                    embassyLong.setVisibility(View.VISIBLE);
                    embassyLong.setText(list.getEmbassy().getLocation());
                }
            }
            List<CityDiloagBean.SafeBean.NewsesBean> newsesBeans = list.getSafe().getNewses();
            Log.v("MAC", "===" + newsesBeans.isEmpty() + "<><><>" + (adapternews != null));
            if (adapternews != null) {
                // Clearing and then adding replaces the news items with this response's items
                // instead of appending to them.
                adapternews.setNewData(null);
                adapternews.addData(newsesBeans);
                adapternews.notifyDataSetChanged();
            }
            List<CityDiloagBean.SafeBean.GuidesBean> guidesBeans = list.getSafe().getGuides();
            if (safeAdapter != null) {
                safeAdapter.setNewData(null);
                safeAdapter.addData(guidesBeans);
                safeAdapter.notifyDataSetChanged();
            }
            // The mismatch dialog appears only while nothing was selected and the response country
            // differs from the stored country: for example, stored A and shown B.
            if (isselect || list.getSafety().getCountry().equals(SharedPreferenceInstance.getInstance().getCountry())) {
                return;
            }
            showDiloagView();
        } else {
            // A null response hides the header and shows the location prompt.
            topLocationLayout.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.my_layout, R.id.embassy_layout, R.id.safe_layout, R.id.my_img, R.id.my_btv, R.id.safe_img, R.id.safe_btv, R.id.nownews_more,
            R.id.country_name, R.id.city_name, R.id.top_location_layout, R.id.tv_btnlocation, R.id.safe_number_hint, R.id.safe_number,
                R.id.safe_layout_btom_click, R.id.embassy_name, R.id.embassy_title, R.id.embassy_lock, R.id.safe_number_hint_end, R.id.safe_zhinan_more,
                R.id.my_call_img, R.id.my_call_btv, R.id.my_call})
    public void onViewClicked(View view) {
        // One Intent is shared by the branches that open the login screen or the card list.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Country and city both open the country selector with code 20. The choice comes back
            // through onActivityResult.
            case R.id.country_name:
                //定位当前城市信息
            case R.id.city_name:
                startActivityForResult(new Intent(getActivity().getApplicationContext(), ActivityCountrySelect.class), 20);
                break;
            case R.id.safe_layout:
            case R.id.safe_btv:
            case R.id.safe_img:
                // Login gate: a null or empty token opens the login screen; otherwise the card
                // list opens.
                token = SharedPreferenceInstance.getInstance().getToken();
                if (token == null || token.equals("")) {
                    intent.setClass(getActivity(), LoginUserActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), ActivityCardList.class);
                    startActivity(intent);
                }
                break;
            case R.id.nownews_more:
                // The news screen gets the selected place, or the stored place when nothing was
                // selected, and its title is the selected country or nametitle.
                locationMessageBean = new LocationMessageBean();
                locationMessageBean.setUrl(HttpBaseUrl.embassyUrl());
                locationMessageBean.setCountry(isselect ? selectcountry : SharedPreferenceInstance.getInstance().getCountry());
                locationMessageBean.setCity(isselect ? selectcity : SharedPreferenceInstance.getInstance().getCity());
                locationMessageBean.setGeo(SharedPreferenceInstance.getInstance().getGeo());
                locationMessageBean.setAdress(SharedPreferenceInstance.getInstance().getAdress());
                locationMessageBean.setUrl(HttpBaseUrl.safeNews());
                locationMessageBean.setTopname(isselect ? selectcountry : nametitle);
                SafeNewsActivity.actionStart(getActivity(), locationMessageBean);
                break;
            case R.id.safe_zhinan_more:
                // The guide screen gets the selected country and city when isselect is true, or
                // else nametitle and the stored city, plus the stored geo and address.
                SafeGuideActivity.actionStart(getActivity(), HttpBaseUrl.safeGuide(),
                        isselect ? selectcountry : nametitle, isselect ? selectcity : SharedPreferenceInstance.getInstance().getCity(),
                        SharedPreferenceInstance.getInstance().getGeo(),
                        SharedPreferenceInstance.getInstance().getAdress());
                break;
            case R.id.safe_number_hint:
            case R.id.safe_number:
            case R.id.safe_number_hint_end:
            case R.id.safe_layout_btom_click:
                // The score link opens only when the last header supplied a non-empty target;
                // otherwise the click does nothing.
                if (safetarget == null || safetarget.equals("")) {
                } else {
                    CloseWebViewActivity.actionStart(getActivity(), 0, safetarget, "2", "1", false);
                }
                break;
            // These location prompt clicks are bound but take no action.
            case R.id.tv_btnlocation:
            case R.id.top_location_layout:
                break;
            case R.id.embassy_title:
                // The embassy screen uses the picked place when isselect is true, with the city as
                // title, and the stored country and city otherwise.
                locationMessageBean = new LocationMessageBean();
                locationMessageBean.setUrl(HttpBaseUrl.embassyUrl());
                if (isselect) {
                    locationMessageBean.setCountry(selectcountry);
                    locationMessageBean.setCity(selectcity);
                    locationMessageBean.setTopname(selectcity);
                } else {
                    locationMessageBean.setTopname(SharedPreferenceInstance.getInstance().getCity());
                    locationMessageBean.setCountry(SharedPreferenceInstance.getInstance().getCountry());
                    locationMessageBean.setCity(SharedPreferenceInstance.getInstance().getCity());
                }
                locationMessageBean.setGeo(SharedPreferenceInstance.getInstance().getGeo());
                locationMessageBean.setAdress(SharedPreferenceInstance.getInstance().getAdress());
                CheckEmbassyActivity.actionStart(getActivity(), locationMessageBean);
                break;
            case R.id.embassy_lock:
                // Builds the same embassy request as the title click.
                locationMessageBean = new LocationMessageBean();
                locationMessageBean.setUrl(HttpBaseUrl.embassyUrl());
                locationMessageBean.setTopname(selectcity);
                if (isselect) {
                    locationMessageBean.setCountry(selectcountry);
                    locationMessageBean.setCity(selectcity);
                    locationMessageBean.setTopname(selectcity);
                } else {
                    locationMessageBean.setTopname(SharedPreferenceInstance.getInstance().getCity());
                    locationMessageBean.setCountry(SharedPreferenceInstance.getInstance().getCountry());
                    locationMessageBean.setCity(SharedPreferenceInstance.getInstance().getCity());
                }
                locationMessageBean.setGeo(SharedPreferenceInstance.getInstance().getGeo());
                locationMessageBean.setAdress(SharedPreferenceInstance.getInstance().getAdress());
                CheckEmbassyActivity.actionStart(getActivity(), locationMessageBean);
                break;
            case R.id.my_layout:
            case R.id.my_img:
            case R.id.my_btv:
                //我的
                token = SharedPreferenceInstance.getInstance().getToken();
                if (token == null || token.equals("")) {
                    intent.setClass(getActivity(), LoginUserActivity.class);
                    startActivity(intent);
                } else {
                    CloseWebViewActivity.actionStart(getActivity(), 0, "https://h5.example/registration.html", "0", "1", false);
                }
                break;
            case R.id.embassy_layout:
                //大使馆
                break;
            case R.id.my_call:
            case R.id.my_call_img:
            case R.id.my_call_btv:
                // All three SOS views open the same help screen.
                HelpSosActivity.actionStart(getActivity());
                break;
        }
    }

    /**
     * A modal prompt that neither an outside touch nor back can dismiss. Cancel sets isselect,
     * which keeps the shown place in selectcountry and selectcity for later requests and stops
     * further prompts. Confirm calls refresh, which with isselect still false reloads the stored
     * location.
     */
    private void showDiloagView() {
        new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .configDialog(params -> {
                    params.backgroundColor = getActivity().getResources().getColor(R.color.white);
                    params.backgroundColorPress = getActivity().getResources().getColor(R.color.gray_press);
                })
                .setTitle("提示")
                .setText("您的定位地址与当前显示地址不符，是否切换当前城市")
                .configText(params -> params.padding = new int[]{100, 0, 100, 50})
                .setNegative("取消", v -> isselect = true)
                // 取消按钮颜色设置
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.backgroundColorPress = getActivity().getResources().getColor(R.color.gray_press);
                    }
                })
                .setPositive("确定", v -> refresh())
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.backgroundColorPress = getActivity().getResources().getColor(R.color.gray_press);
                    }
                })
                .configPositive(params -> params.backgroundColorPress = Color.RED)
                .show(getActivity().getSupportFragmentManager());
    }

}
