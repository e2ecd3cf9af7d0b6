/*
 * Footprint screen: a map plus a paged list of check-in records, where tapping a row opens
 * CardListActivity for that record's place. initViews creates the presenter, which hands itself
 * back through setPresenter, then builds the map, the empty and error views and the list adapter;
 * initData requests the first page. Every list request goes through presenter.getMapList with the
 * token, country and city read from SharedPreferenceInstance and the shared page counter.
 * mapListSuccess and mapListFail update the adapter, and page only advances after a successful
 * reply that has rows. The check-in button either posts a check-in through the presenter or, with
 * no stored country, asks the hosting activity to start locating.
 */
package app.gds.one.activity.cardlist.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.cardlist.ActionCardInterface;
import app.gds.one.activity.cardlist.ActivityCardList;
import app.gds.one.activity.cardlist.CardListActivity;
import app.gds.one.activity.cardlist.presenter.FootprintPresenter;
import app.gds.one.adapter.CardListAdapter;
import app.gds.one.base.BaseMapVIewFragment;
import app.gds.one.entity.LocationMessageBean;
import app.gds.one.entity.PunchListBean;
import app.gds.one.entity.PunchMapList;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.loadmoreview.CustomLoadMoreView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mylhyl.circledialog.CircleDialog;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹
 */
public class FragmentFootprint extends BaseMapVIewFragment implements ActionCardInterface.FootprintView {

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.card_toptitle)
    TextView cardToptitle;
    @BindView(R.id.ibRegistbtn)
    TextView ibRegistbtn;
    @BindView(R.id.mapviews)
    MapView mapviews;
    @BindView(R.id.hint_city_country)
    TextView cityCountry;
    @BindView(R.id.sign_recycle)
    RecyclerView signRecycle;
    public static FragmentFootprint newInstance() {
        return new FragmentFootprint();
    }

    /**
     * Set in onAttach by a cast; the check-in button calls startLocation on it when no country is
     * stored.
     */
    ActivityCardList activityCardList=null;
    ActionCardInterface.FootprintPresenter presenter;
    /**
     * Only its getList() result is used, to seed the adapter; mapListSuccess takes its own
     * parameter of the same name, which shadows this field.
     */
    PunchMapList punchListBean=null;
    CardListAdapter cardListAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other host activity.
        activityCardList = (ActivityCardList) context;

    }

    @Override
    protected View initViews(Bundle savedInstanceState) {

        // the presenter registers itself through setPresenter
        new FootprintPresenter(Injection.provideTasksRepository(getActivity().getApplicationContext()), this);
        // Must exist before the adapter is built below, which takes its list.
        punchListBean=new PunchMapList();

        setMap(savedInstanceState,mapviews);//初始化地图
        initMapView();
        // Runs after signRecycle is bound, because both hint views are inflated against
        // signRecycle's parent.
        initHintView();
        signRecycle.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false));
        cardListAdapter=new CardListAdapter(R.layout.sign_recycle_adapter,punchListBean.getList());
        cardListAdapter.setLoadMoreView(new CustomLoadMoreView());
        signRecycle.setAdapter(cardListAdapter);

       // Fires when the list is scrolled to its end; by then mapListSuccess has already advanced
       // page, so loadMore asks for the next page.
       cardListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
           @Override
           public void onLoadMoreRequested() {
               Log.v("MAC","=加载更多=");
               loadMore();
           }
       });
        // Passes the tapped row's geo, country and city to the detail screen.
        cardListAdapter.setOnItemClickListener((adapter, view, position) -> {
            PunchMapList.ListBean b = cardListAdapter.getItem(position);
            startActivity(new Intent(getActivity(), CardListActivity.class).putExtra("geo", b.getGeo()).putExtra("country", b.getCountry()).putExtra("city", b.getCity()));
        });

        return rootView;


    }

    /**
     * @Describe 初始化无数据显示view
     */
    private void initHintView() {
        // Inflated with the list's parent only for layout params (attachToRoot false);
        // mapListSuccess shows it through setEmptyView when the first page is empty, and a tap
        // reloads from page 1.
        noDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) signRecycle.getParent(), false);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) signRecycle.getParent(), false);
        // A tap retries from page 1.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

    }
    /**
     * One-based number of the next page to request: refresh resets it, mapListSuccess increments
     * it after a page with rows, and a failure leaves it unchanged.
     */
    private int page = 1;
    private View noDataView = null;
    private View errorView = null;

    /**
     * @Describe 刷新
     */
    private void refresh() {
        page = 1;

        // Clearing the rows and disabling load-more stops a second request from firing while page
        // 1 is loading; mapListSuccess re-enables load-more when page 1 arrives.
        cardListAdapter.setNewData(null);
        cardListAdapter.setEnableLoadMore(false);

        loadDataAction();
    }

    /**
     * @Describe 加载更多
     */
    private void loadMore() {

            // Does not touch page; it relies on mapListSuccess having advanced it.
            loadDataAction();

    }

    /**
     * @Describe 执行
     */
    private void loadDataAction() {
        Log.v("MAC","=加载更多="+page);
        // Country and city are read from preferences on every call, unlike the token, which is not
        // checked here as it is in initData.
        presenter.getMapList(SharedPreferenceInstance.getInstance().getToken(), SharedPreferenceInstance.getInstance().getCountry(),SharedPreferenceInstance.getInstance().getCity(),page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_footprint;
    }

    @Override
    protected void initData() {
        String token = SharedPreferenceInstance.getInstance().getToken();
        // A null or empty token shows an error toast and no request is made.
        if (token != null && !token.equals("")) {
            presenter.getMapList(token,SharedPreferenceInstance.getInstance().getCountry(),SharedPreferenceInstance.getInstance().getCity(),page);
        } else {
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
        }
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's lifecycle to the map view held in the base class; it is
        // null-checked because it is set outside this class.
        if ( mapView != null) {
            mapView.onResume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if ( mapView != null) {
            mapView.onPause();
        }
        deactivate();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if ( mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if ( mapView != null) {
            mapView.onDestroy();
        }
        // The one-shot locator is destroyed and cleared so it is not used after the fragment is
        // gone.
        if (onceLocation != null) {
            onceLocation.onDestroy();
            onceLocation = null;
            onceLocation = null;
        }
        mListener = null;
    }

    @Override
    protected void setTitleAction(String longgitude, LocationMessageBean messageBean) {

    }

    @Override
    protected boolean startOnceLocation() {
        return false;
    }

    @OnClick({R.id.ibBack, R.id.ibRegistbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                getActivity().finish();
                break;
            case R.id.ibRegistbtn:
                // With a stored, non-empty country the check-in is posted with type "1" and the
                // stored geo, country, city and address; otherwise the host activity is asked to
                // locate first with argument 2.
                if (SharedPreferenceInstance.getInstance().getCountry() != null && !SharedPreferenceInstance.getInstance().getCountry().equals("")) {
                    presenter.punchCardAction(SharedPreferenceInstance.getInstance().getToken(),"1",SharedPreferenceInstance.getInstance().getGeo(),SharedPreferenceInstance.getInstance().getCountry(),SharedPreferenceInstance.getInstance().getCity(),SharedPreferenceInstance.getInstance().getAdress());
                } else {
                    activityCardList.startLocation(2);
                }
                break;
        }

    }

    @Override
    public void punchCardListSuccess(PunchListBean list) {

    }

    @Override
    public void punchCardListFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void mapListSuccess(PunchMapList punchListBean) {
        if(punchListBean != null) {
            // The country and city counts from getStat fill the two placeholders of
            // list_card_title_hint; for example 3 and 5 are passed as "3" and "5".
            int country = punchListBean.getStat().getCountry();
            int city = punchListBean.getStat().getCity();
            String hint = String.format(getResources().getString(R.string.list_card_title_hint), country + "", city + "");

            cityCountry.setText(hint);


            // A null list counts as 0 rows.
            int size;
            if (punchListBean.getList() != null) {
                size = punchListBean.getList().size();
            } else {
                size = 0;
            }
            // An empty first page shows noDataView and leaves page at 1, so tapping the empty view
            // reloads the same page.
            if (page == 1 && size == 0) {
                cardListAdapter.setEmptyView(noDataView);
                return;
            }
            // An empty later page ends load-more and returns without page++.
            if (page != 1 && size == 0) {
                cardListAdapter.loadMoreEnd();
                ToastUtils.showShort(getResources().getString(R.string.brvah_load_end));
                return;
            }
            if (cardListAdapter == null) return;
            // Page 1 is appended to the cleared adapter; later pages are appended after it.
            if (page == 1) {
                // Re-enables the load-more that refresh disabled.
                cardListAdapter.setEnableLoadMore(true);
                List<PunchMapList.ListBean> list = punchListBean.getList();
                cardListAdapter.addData(punchListBean.getList());
                cardListAdapter.notifyDataSetChanged();
                if(list!=null&&list.size()>0) {
                    // Coordinates of the new rows are converted to points and passed to
                    // getAddresses.
                    getAddresses(dataPro(list));
                }
            } else {
                if (size > 0) {
                    List<PunchMapList.ListBean> list = punchListBean.getList();
                    cardListAdapter.addData(punchListBean.getList());
                    cardListAdapter.notifyDataSetChanged();
                    if(list!=null&&list.size()>0) {
                        getAddresses(dataPro(list));
                    }
                }
            }
            // Fewer than 20 rows marks the last page. loadMoreEnd receives true only on page 1,
            // which in BaseQuickAdapter hides the end footer. For example, page 1 with 12 rows
            // calls loadMoreEnd(true), page 3 with 12 rows calls loadMoreEnd(false) and shows the
            // end footer, and 20 rows calls loadMoreComplete.
            if (page != 1 && size < 20) {
                cardListAdapter.loadMoreEnd(page == 1);
            } else if (page == 1 && size < 20) {
                cardListAdapter.loadMoreEnd(page == 1);
            } else {
                cardListAdapter.loadMoreComplete();// 表示还有更多的数据
            }
            // Advances even after the last page; by then load-more has ended, so only refresh
            // requests again, starting from 1.
            page++;

        }

    }

    @Override
    public void mapListFail(Integer code, String msg) {
        if(cardListAdapter!=null){
            // Failure re-enables load-more and marks the footer failed without changing page, so a
            // tap on it requests the same page.
            cardListAdapter.setEnableLoadMore(true);
            cardListAdapter.loadMoreFail();
        }

    }

    /**
     * Posts a check-in with values supplied by the caller instead of the stored ones.
     */
    public void cardAction(String token, String pushType, String geo, String country, String city, String street) {
        Log.v("MAC","=="+token+"=="+pushType+"=="+geo+"=="+country+"=="+city+"=="+street);
        presenter.punchCardAction(token,pushType,geo,country,city,street);
    }

    @Override
    public void setPresenter(ActionCardInterface.FootprintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void punchCardActionFail(Integer code, String toastMessage) {
        Log.v("MAC","code"+code+"toastMessage"+toastMessage);
        // Code 201 shows the server's message in a dialog whose buttons only close it; any other
        // code shows a generic error toast.
        if(code==201){

            new CircleDialog.Builder()
                    .setTitle(getResources().getString(R.string.dialog_title_pun_card))
                    .setText(toastMessage)
                    .setNegative("取消", null)
                    .setPositive("确定", null)
                    .setOnShowListener(dialog -> {

                    })
                    .setOnCancelListener(dialog -> {
                    })
                    .show(getChildFragmentManager());

        }else {
            ToastUtils.showShort(getResources().getString(R.string.da_card_error));
        }

    }

    @Override
    public void punchCardActionSuccess(String string) {
        // Sends the "bandphone" broadcast with code 2 before the dialog; the dialog's confirm
        // button calls refresh, so the list reloads from page 1.
        Intent intent = new Intent();
        intent.setAction("bandphone");
        intent.putExtra("code", 2);
        getActivity().sendBroadcast(intent);

        new CircleDialog.Builder()
                .setTitle(getResources().getString(R.string.dialog_title_pun_card))
                .setText("打卡成功")
                .setNegative("取消", null)
                .setPositive("确定", v -> refresh())
                .setOnShowListener(dialog -> {

                })
                .setOnCancelListener(dialog -> {
                })
                .show(getChildFragmentManager());

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false leaves the map's default marker-click handling in place after the info
        // window is shown.
        return false;
    }

    /**
     * Each geo is split at commas: the first value is used as longitude and the second as
     * latitude. For example, "116.4,39.9" becomes LatLonPoint(39.9, 116.4). Null, empty or
     * comma-free geos are skipped, extra fields are ignored, and a non-numeric field throws
     * NumberFormatException.
     */
    private List<LatLonPoint> dataPro(List<PunchMapList.ListBean> list){
        List<LatLonPoint> geoList=new ArrayList<>();

        for(PunchMapList.ListBean listBean:list){
            String geo=listBean.getGeo();
            if(geo!=null&&!geo.equals("")){
                if(geo.indexOf(",")!=-1){
                    String[] stringGeo=geo.split(",");
                    double lang=Double.valueOf(stringGeo[0]);
                    double lait=Double.valueOf(stringGeo[1]);
                    LatLonPoint latLonPointStart= new LatLonPoint(lait, lang);
                    geoList.add(latLonPointStart);


                }
            }
        }

        return geoList;
    }
}
