/*
 * Shows service entries in a two-column grid, loaded through a presenter, and reacts to taps on
 * them. initViews creates a ServicePresenter, which registers itself back through setPresenter.
 * loadData then asks that presenter for the list using the saved token, and severActMsgSuccess
 * appends the result to the adapter. Tapping an active entry opens its URL in a web view or, for a
 * "native" target, starts a location lookup. The lookup result arrives in clickLocationFinish,
 * which opens the booking screen with the address and the id stored in itemid.
 */
package app.gds.one.activity.actsever;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import app.gds.one.R;
import app.gds.one.activity.actbespoke.BespokeActivitys;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.adapter.YuSeverAdapter;
import app.gds.one.base.BaseMapView;
import app.gds.one.entity.LocationMessageBean;
import app.gds.one.entity.YuSeverBean;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

public class ActivityServiceView extends BaseMapView implements ServiceInterface.View {

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.recylist)
    RecyclerView recylist;

    ServiceInterface.Presenter presenter;
    private YuSeverAdapter yuSeverAdapter;
    List<YuSeverBean> yuSeverBeans = new ArrayList<>();

    /**
     * Id of the last "native" entry tapped. It is set in the click handler and read when the
     * location result arrives in clickLocationFinish.
     */
    private String itemid = "";

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ActivityServiceView.class);
        context.startActivity(intent);
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    protected void loadData() {
        String token = SharedPreferenceInstance.getInstance().getToken();
        presenter.getSeverActMsg(token);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter's constructor calls setPresenter on this view, which is why the new object
        // is not kept here.
        new ServicePresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recylist.setLayoutManager(manager);
        initAdapter();
    }

    private void initAdapter() {

        yuSeverAdapter = new YuSeverAdapter(this, R.layout.sever_item_view, yuSeverBeans);
        recylist.setAdapter(yuSeverAdapter);

        yuSeverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                YuSeverBean item = (YuSeverBean) adapter.getItem(position);
                String state = item.getState();
                String target = item.getTarget();
                // Only entries whose state is "1" react to taps. A target that is neither "native"
                // nor an http/https URL does nothing.
                if (state.equals("1")) {
                    //跳转到原生页面
                    if (target.equals("native")) {
                        itemid = item.getId();
                        // Marks this location request as started by a click. clickLocationFinish
                        // clears the flag again before navigating.
                        setIsclicklocation(true);
                        checkLocation();
                    } else if (target.startsWith("http://") || target.startsWith("https://")) {
                        // Opens the entry's URL in a web view and passes the entry id along.
                        CloseWebViewActivity.actionStart(ActivityServiceView.this, 0, target, item.getId(), "0", false);
                    }
                }
            }
        });

    }

    @Override
    public void severActMsgSuccess(List<YuSeverBean> resultBeans) {
        // Ignores the call when there is no result or the adapter is not built. Otherwise addData
        // appends to the entries already shown.
        if (resultBeans == null || yuSeverAdapter == null) return;
        yuSeverAdapter.addData(resultBeans);
        yuSeverAdapter.notifyDataSetChanged();

    }

    @Override
    public void severActMsgFail(Integer errorCode, String message) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the map's default marker-click handling in place.
        return false;
    }

    @Override
    protected boolean startOnceLocation() {
        return true;
    }

    @Override
    protected boolean clickLocationFinish(String adcode, String country, String city, String address) {
        setIsclicklocation(false);
        Intent intent = new Intent();
        intent.setClass(this, BespokeActivitys.class);
        intent.putExtra("adress", address);
        intent.putExtra("city", city);
        intent.putExtra("country", country);
        intent.putExtra("id", itemid);
        startActivity(intent);
        return false;
    }

    @Override
    protected void setTitleAction(String action, LocationMessageBean addressBean) {

    }

    @Override
    public void setPresenter(ServiceInterface.Presenter presenter) {
        this.presenter = presenter;
    }


    @OnClick(R.id.ibBack)
    public void onViewClicked() {
        finish();
    }
}
