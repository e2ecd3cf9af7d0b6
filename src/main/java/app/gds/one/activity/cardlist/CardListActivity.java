/*
 * Map screen that lists punch-card records and lets the user punch in at the current location.
 * obtainData reads optional geo, country, city and showd extras; initViews creates the presenter,
 * map and list and asks for a location; loadData requests the punch list and the map list.
 * mapListSuccess writes the country and city counts into the title, fills the list and turns each
 * record's geo string into map points. The punch button requests a fix, and clickLocationFinish
 * posts the punch, shows the server's message and reloads the map list, while the map view follows
 * the activity's resume, pause, save and destroy.
 */
package app.gds.one.activity.cardlist;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.adapter.CardListAdapter;
import app.gds.one.base.BaseMapView;
import app.gds.one.data.AloneRequerstInterface;
import app.gds.one.data.HttpAloneRelquerst;
import app.gds.one.entity.LocationMessageBean;
import app.gds.one.entity.PunchListBean;
import app.gds.one.entity.PunchMapList;
import app.gds.one.instance.SharedPreferenceInstance;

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

public class CardListActivity extends BaseMapView implements CardListInterface.View{
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.card_toptitle)
    TextView cardtopview;
    @BindView(R.id.ibRegistbtn)
    TextView ibRegistbtn;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;

    @BindView(R.id.sign_recycle)
    RecyclerView signRecycle;
    @BindView(R.id.map_layout)
    LinearLayout mapLayout;
    @BindView(R.id.mapviews)
    MapView mapviews;

    private CardListInterface.Presenter presenter;
    CardListAdapter cardListAdapter ;
    /**
     * Filter values from the intent extras; they stay null when the screen is opened through
     * actionStart, which adds no extras.
     */
    String cardGeo,cardCountry,cardCity;
    PunchListBean punchListBean=null;
    /**
     * When true, fillWidget opens a punch success dialog as soon as the screen is shown.
     */
    boolean showd=false;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, CardListActivity.class));
    }

    @Override
    protected void loadData() {
        String token = SharedPreferenceInstance.getInstance().getToken();
        // Without a token neither list is requested and only a toast is shown.
        if(token==null||token.equals("")){
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
        }else{
            presenter.getpunchCardList(token,cardGeo,cardCountry,cardCity);
            // Map list rows, not the punch list, fill the adapter; see mapListSuccess.
            presenter.getMapList(token,cardCountry,cardCity,1);
        }
    }

    @Override
    protected void fillWidget() {
        ibRegistbtn.setText(getResources().getString(R.string.punch_card));
        ibRegistbtn.setVisibility(View.VISIBLE);
        if(showd)
        showDiloag(getResources().getString(R.string.dialog_title_pun_card),"打卡成功");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // The one-shot locator is destroyed and released with the activity, as is the location
        // listener.
        if (onceLocation != null) {
            onceLocation.onDestroy();
            onceLocation = null;
            onceLocation = null;
        }
        mListener = null;
    }
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_sign;
    }
    @Override
    protected void  obtainData() {
        try {
            // getExtras returns null when the intent carries no extras, and the catch then leaves
            // all four fields at their defaults.
            Bundle b = getIntent().getExtras();
            cardGeo = b.getString("geo");
            cardCountry = b.getString("country");
            cardCity = b.getString("city");
            showd = b.getBoolean("showd",false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter must exist before any request, because loadData and the punch callback
        // both use it.
        presenter = new CardListPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        setMap(savedInstanceState,mapviews);
        initMapView();
        punchListBean=new PunchListBean();
        inview();
    }
    public void inview(){
        signRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty; setNewData in mapListSuccess supplies its rows.
        cardListAdapter = new CardListAdapter(R.layout.sign_recycle_adapter, null);
        signRecycle.setAdapter(cardListAdapter);
        cardListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PunchMapList.ListBean item = (PunchMapList.ListBean)adapter.getItem(position);
            }
        });
        checkLocation();
    }

    @Override
    public void punchCardListSuccess(PunchListBean bean) {
        if(bean!=null){
            // Rows come from mapListSuccess, so this only redraws the list.
            cardListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void punchCardListFail(Integer retCode, String retInfo) {
        ToastUtils.showShort(retInfo);
    }

    @Override
    public void mapListSuccess(PunchMapList bean) {
        if(bean!=null){
            // getStat must not be null here. The counts fill the title template; for example,
            // country 3 and city 5 give the strings "3" and "5".
            int country=bean.getStat().getCountry();
            int city=bean.getStat().getCity();
            setTopTitle(String.format(getResources().getString(R.string.list_card_title_hint),""+country,""+city));
            List<PunchMapList.ListBean> list=bean.getList();
            cardListAdapter.setNewData(list);
            // Points are resolved only when at least one record came back.
            if(list!=null&&list.size()>0)
                getAddresses(dataPro(list));
        }

    }

    @Override
    public void mapListFail(Integer retCode, String retInfo) {
        ToastUtils.showShort(retInfo);
    }

    @Override
    public void setPresenter(CardListInterface.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }
    /**
     * Each geo string is read as longitude then latitude, and LatLonPoint takes them the other way
     * round, so "116.4,39.9" becomes LatLonPoint(39.9, 116.4). Records with a null or empty geo or
     * no comma add no point. A non-numeric part makes Double.valueOf throw NumberFormatException,
     * which nothing here catches.
     */
    private List<LatLonPoint> dataPro(List<PunchMapList.ListBean> list){
        List<LatLonPoint> list1=new ArrayList<>();
        for(PunchMapList.ListBean  b : list){
            String geo=b.getGeo();
            if(geo==null||geo.equals("")||geo.indexOf(",")==-1){
                continue;
            }
            String[] gps = geo.split(",");
            // split drops trailing empty strings, so "116.4," gives one part and is skipped.
            if(gps.length<2){
                continue;
            }
            double lng = Double.valueOf(gps[0]);
            double lat = Double.valueOf(gps[1]);
                list1.add(new LatLonPoint(lat,lng));
        }
        return list1;
    }
    /**
     * Shows a title and message with a single confirm button that only closes the dialog.
     */
    private void showDiloag(String s1,String s2){
        new CircleDialog.Builder()
                .setTitle(s1)
                .setText(s2)
                .setPositive("确定", null)
                .setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {}
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                })
                .show(getSupportFragmentManager());
    }
    /**
     * Posts the punch with type "1" and the fix's geo, country, city and address, and both
     * callbacks clear the click flag set by the punch button. On success the server's message
     * appears in a dialog and the map list is reloaded for this fix's country and city. On
     * failure, code 201 shows the server's message in a dialog and any other code shows a generic
     * toast.
     */
    @Override
    protected boolean clickLocationFinish(String geo, String country, String city,String address) {
        String token = SharedPreferenceInstance.getInstance().getToken();
        HttpAloneRelquerst.getInstance().punCard(this, token,"1",geo,country,city,address, new AloneRequerstInterface() {
            @Override
            public void onAloneDataLoaded(Object data) {
                setIsclicklocation(false);
                showDiloag(getResources().getString(R.string.dialog_title_pun_card),(String)data);
                String token = SharedPreferenceInstance.getInstance().getToken();
                // A missing token only shows a toast; getMapList is still called with it.
                if(token==null||token.equals("")){
                    ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
                }
                presenter.getMapList(token,country,city,1);
            }

            @Override
            public void onAloneDataNotAvailable(Integer retCode, String retInfo) {
                setIsclicklocation(false);
                if(retCode==201){
                    showDiloag(getResources().getString(R.string.dialog_title_pun_card),retInfo);
                }else{
                    ToastUtils.showShort(getResources().getString(R.string.da_card_error));
                }
            }
        });
        return false;
    }

    @OnClick({R.id.ibBack, R.id.ibRegistbtn,R.id.btn_rigedit,R.id.btn_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                if(mapviews!=null) mapviews.onDestroy();
                finish();
                break;
            case R.id.btn_del:
                break;
            case R.id.btn_rigedit:
                break;
            case R.id.ibRegistbtn://打卡动作
                // Marks the next location result as a punch, which clickLocationFinish posts and
                // whose callbacks reset the flag.
                setIsclicklocation(true);
                checkLocation();
                break;
            default:
                break;
        }

    }
    private void setTopTitle(String s){
        if(cardtopview!=null)
            cardtopview.setText(s);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void setTitleAction(String addressName, LocationMessageBean locationMessageBean) {

    }

    @Override
    protected boolean startOnceLocation() {
        return true;
    }
}
