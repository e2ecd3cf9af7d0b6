/*
 * Shows one service order's details, fetched by id through a presenter. The order's type string
 * picks one of three cards and its numeric state picks which bottom sections are visible. The id
 * comes from an intent extra or from a JSON "extraMap" extra. loadData, onResume and
 * onActivityResult each ask the presenter for the details, and the success callback stores the
 * bean in oldData before analysisData fills the views. analysisData also records the order number,
 * agreement link and web address that the click handler later passes to the payment, edit and web
 * screens, and for state 2 it starts a countdown on the pay button that onDestroy cancels.
 */
package app.gds.one.activity.actmine.orders;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actbespoke.BespokeActivitys;
import app.gds.one.activity.actpay.PayActivity;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.GuardOrderDetailsBean;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigman.wmzx.customcardview.library.CardView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;

import config.Injection;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

import zhaopaitv.com.webutils.jsbridge.DefaultHandler;
import zhaopaitv.com.webutils.view.BridgeWebView;

/**
 * 陪护订单详情
 */
public class ActivityGuardOrderDetails extends BaseActivity implements OrderDetailsInterface.View {


    @BindView(R.id.trip_back_icon)
    ImageButton tripBackIcon;
    @BindView(R.id.reservations)
    RelativeLayout reservations;
    @BindView(R.id.order_need)
    TextView orderNeed;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.order_info_hinit)
    TextView orderInfoHinit;
    @BindView(R.id.order_info)
    TextView orderInfo;
    @BindView(R.id.order_work)
    TextView orderWork;
    @BindView(R.id.order_connect)
    TextView orderConnect;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.order_remarks)
    TextView orderRemarks;
    @BindView(R.id.tv_btn_pay)
    TextView tvBtnPay;
    @BindView(R.id.content_webview)
    BridgeWebView contentwebview;
    @BindView(R.id.payweikuan)
    RelativeLayout payweikuan;
    @BindView(R.id.order_price_hint)
    TextView orderPriceHint;
    @BindView(R.id.order_finish)
    RelativeLayout orderFinish;
    @BindView(R.id.order_prices)
    TextView orderPrices;
    @BindView(R.id.hetong)
    TextView hetong;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.xiyi)
    TextView xiyi;
    @BindView(R.id.baobiao_xieyi)
    RelativeLayout baobiaoXieyi;
    @BindView(R.id.xieyi_baobiao)
    TextView xieyiBaobiao;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.layout_one)
    RelativeLayout layoutOne;
    @BindView(R.id.layout_two)
    RelativeLayout layoutTwo;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.cardview_web)
    CardView cardweb;
    @BindView(R.id.tv_btn_update)
    TextView tvBtnUpdate;
    @BindView(R.id.tv_btn_cannel)
    TextView tvBtnCannel;
    @BindView(R.id.tv_btn_orderPay)
    TextView tvbtnpay;
    @BindView(R.id.tv_btn_hetong)
    TextView tvBtnHetong;
    @BindView(R.id.card_two)
    CardView cardTwo;
    @BindView(R.id.red_order_need)
    TextView redOrderNeed;
    @BindView(R.id.red_order_type)
    TextView redOrderType;
    @BindView(R.id.red_order_info)
    TextView redOrderInfo;
    @BindView(R.id.red_order_work)
    TextView redOrderWork;
    @BindView(R.id.red_tv_btn_finish_cannel)
    TextView redTvBtnFinishCannel;
    @BindView(R.id.card_thr)
    CardView cardThr;
    @BindView(R.id.driver_order_need)
    TextView driverOrderNeed;
    @BindView(R.id.driver_order_type)
    TextView driverOrderType;
    @BindView(R.id.driver_order_info)
    TextView driverOrderInfo;
    @BindView(R.id.driver_order_work)
    TextView driverOrderWork;
    @BindView(R.id.driver_order_passport)
    TextView driverOrderPassport;
    @BindView(R.id.driver_tv_btn_finish_cannel)
    TextView driverTvBtnFinishCannel;
    @BindView(R.id.driver_right_layout)
    RelativeLayout driverRightLayout;
    @BindView(R.id.driver_layout_two)
    RelativeLayout driverLayoutTwo;
    @BindView(R.id.driver_layout)
    LinearLayout driverLayout;
    @BindView(R.id.red_right_layout)
    RelativeLayout redRightLayout;
    @BindView(R.id.red_layout_two)
    RelativeLayout redLayoutTwo;
    @BindView(R.id.red_layout)
    LinearLayout redLayout;
    @BindView(R.id.left_layout)
    LinearLayout leftLayout;
    @BindView(R.id.tv_btn_finish_cannel)
    TextView tvBtnFinishCannel;
    /**
     * Amount handed to the payment screen. analysisData sets it only for state 2 (deposit) and
     * state 3 (final payment); in other states it keeps its earlier value, which is 0 until one of
     * those states has been shown.
     */
    private float price = 0;
    /**
     * The one running countdown for the pay button. fillCodeView cancels any earlier timer before
     * replacing it, so two timers never write to the button at once.
     */
    private CountDownTimer timer;
    /**
     * Assigned only through setPresenter. loadData, onResume, onActivityResult and the cancel
     * dialog all dereference it, so it must be set before any of them run.
     */
    private OrderDetailsInterface.Presenter presenter;
    /**
     * Identifier used to request and to cancel the order. It stays "" when no id arrives with the
     * intent.
     */
    private String id = "";
    /**
     * Order number taken from the last loaded details. It is used by the pay buttons and by the
     * reload in onActivityResult, which query by this value instead of by id.
     */
    private String orderid = "";
    /**
     * Last bean delivered by a successful details request, or null until the first one. The edit
     * button and the cancel-success handler act only when it is set.
     */
    private GuardOrderDetailsBean oldData = null;
    /**
     * Address loaded into the embedded web view. It is replaced by the company link whenever a
     * response carries a company; otherwise the previous value stays.
     */
    private String orderweb = "https://h5.m.example/enterprise.html?orderId=";
    /**
     * Agreement link from the latest response. While it is empty, the two agreement rows do
     * nothing when tapped.
     */
    private String xieyi = "";
    /**
     * Stores the id under the key "id", which obtainData reads back.
     */
    public static void actionStart(Context context, String id) {
        Intent intent = new Intent(context, ActivityGuardOrderDetails.class);
        Bundle b = new Bundle();
        b.putString("id", id);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_guard_details;
    }

    /**
     * Sends the stored token and the id to the presenter. The result comes back later through
     * orderDetailSuccess or orderDetailFail.
     */
    @Override
    protected void loadData() {
        presenter.getOrderDetailAction(SharedPreferenceInstance.getInstance().getToken(), id);
    }

    @Override
    protected void refreshView() {

    }

    /**
     * Takes the id from the "id" extra, defaulting to "". If a non-empty "extraMap" JSON string is
     * present, its "id" field overrides it; for example {"id":"42"} gives id "42". If the JSON
     * lacks "id", the exception is caught and id keeps the value from the extra. If there are no
     * extras at all, the exception is also caught and id stays "".
     */
    @Override
    protected void obtainData() {
        try {
            id = getIntent().getExtras().getString("id", "");

            String title=getIntent().getStringExtra("title");
            String summary=getIntent().getStringExtra("summary");
            String extraMap=getIntent().getStringExtra("extraMap");
            if (extraMap!= null&& !extraMap.equals("")){
                JSONObject jsonObject = new JSONObject(extraMap);
                id = jsonObject.getString("id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter object is not kept here; the presenter field of this activity is filled
        // only through setPresenter.
        new OrderDetailsPresenter(Injection.provideTasksRepository(getApplicationContext()),this);
    }

    @Override
    protected void onResume() {
        // Posting to the decor view defers the request until the queued UI work has run. The
        // details are fetched again every time the screen returns, for example after the payment
        // or edit screens close.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                presenter.getOrderDetailAction(SharedPreferenceInstance.getInstance().getToken(), id);
                // Once details have loaded at least once, this clears the order message that the
                // edit button saved before it opened the edit screen.
                if (oldData!=null){
                    SharedPreferenceInstance.getInstance().saveOrderMsg("");
                }
            }
        });
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only for request code 19 when a result intent is returned, and it queries by
        // order number, not by id.
        if(requestCode==19){
            if(data != null) {
                presenter.getOrderDetailAction(SharedPreferenceInstance.getInstance().getToken(), orderid);
            }
        }
    }

    @Override
    public void setPresenter(OrderDetailsInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void orderDetailSuccess(GuardOrderDetailsBean data) {


        // A null bean is ignored, so oldData and the views keep the previous order.
        if (data != null) {
            oldData = data;
            analysisData(data);
        }
    }

    /**
     * Failures are not reported; the screen keeps whatever it last displayed.
     */
    @Override
    public void orderDetailFail(Integer code, String msg) {

    }

    @Override
    public void cannelOrdersFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void cannelOrdersSuccess(String data) {
        // Shows the server's text, marks the cached bean as state 6 and redraws from it without a
        // new request. State 6 hides every bottom section and both card cancel buttons.
        ToastUtils.showShort(data);
        if (oldData != null)  {
            oldData.setItem_state(6);
            analysisData(oldData);
        }
    }


    @OnClick({R.id.trip_back_icon, R.id.tv_btn_update, R.id.tv_btn_cannel,R.id.red_tv_btn_finish_cannel, R.id.hetong,
            R.id.driver_tv_btn_finish_cannel, R.id.tv_btn_finish_cannel, R.id.xiyi,
            R.id.xieyi_baobiao, R.id.tv_btn_orderPay, R.id.tv_btn_pay, R.id.tv_btn_hetong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.trip_back_icon:
                finish();
                break;
            case R.id.tv_btn_update:
                // Clears the stored order message, then saves the cached bean as JSON before
                // opening the edit screen in mode 1. onResume clears the message again when this
                // screen comes back.
                if (oldData!=null){
                    SharedPreferenceInstance.getInstance().saveOrderMsg("");
                    SharedPreferenceInstance.getInstance().saveOrderMsg(new Gson().toJson(oldData).toString());
                    BespokeActivitys.actionStart(this,1);
                }
                break;
            case R.id.tv_btn_cannel:
            // The three cancel buttons share one confirmation dialog. Confirming sends the token,
            // the id and the cached order's type to the presenter, and the outcome arrives in
            // cannelOrdersSuccess or cannelOrdersFail.
            case R.id.red_tv_btn_finish_cannel:
            case R.id.driver_tv_btn_finish_cannel:
                new CircleDialog.Builder()
                        .setTitle(getResources().getString(R.string.dialog_title_pun_card))
                        .setText("是否确定取消")
                        .setNegative("否", null)
                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.cannelOrders(SharedPreferenceInstance.getInstance().getToken(), id,oldData.getType());
                            }
                        })
                        .setOnShowListener(dialog -> {

                        })
                        .setOnCancelListener(dialogInterface -> {
                        })
                        .show(getSupportFragmentManager());
                break;
            // The bottom-bar cancel button opens the same confirmation dialog and makes the same
            // cancel request as the card cancel buttons.
            case R.id.tv_btn_finish_cannel:
                new CircleDialog.Builder()
                        .setTitle(getResources().getString(R.string.dialog_title_pun_card))
                        .setText("是否确定取消")
                        .setNegative("否", null)
                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.cannelOrders(SharedPreferenceInstance.getInstance().getToken(), id,oldData.getType());
                            }
                        })
                        .setOnShowListener(dialog -> {

                        })
                        .setOnCancelListener(dialogInterface -> {
                        })
                        .show(getSupportFragmentManager());
                break;
            case R.id.xiyi:
            case R.id.xieyi_baobiao:
                // Opens the agreement in the web screen only when a non-empty link has been
                // loaded.
                if (!xieyi.equals("")) {
                    CloseWebViewActivity.actionStart(this, 0, xieyi,
                            "0", "0", false);
                }
                break;
            case R.id.tv_btn_orderPay: //订单待支付
                // Both pay buttons open payment with the same price, order number and mode 2.
                // price holds the deposit in state 2 and the final payment in state 3.
                PayActivity.actionStart(this,price,orderid,2);
                break;
            case R.id.tv_btn_pay: //待打款
                PayActivity.actionStart(this,price,orderid,2);
                break;
            case R.id.tv_btn_hetong://合同

                // Unlike the agreement rows, this opens the xieyi value without an empty-string
                // check.
                CloseWebViewActivity.actionStart(this, 0, xieyi,
                        "0", "0", false);
                break;
        }
    }


    /**
     * Sets section visibility for states 1 to 6; any other state leaves every view as it was.
     * States 2 and 3 do not touch the card cancel buttons, and state 1 does not touch the three
     * bottom-bar sections, so those keep their earlier visibility.
     */
    private void bottomView(int state) {
        switch (state) {
            // State 1 hides the bottom bar and the web card and shows the first layout together
            // with both card cancel buttons.
            case 1:
                baobiaoXieyi.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                cardweb.setVisibility(View.GONE);
                layoutOne.setVisibility(View.VISIBLE);
                layoutTwo.setVisibility(View.GONE);
                driverTvBtnFinishCannel.setVisibility(View.VISIBLE);
                redTvBtnFinishCannel.setVisibility(View.VISIBLE);
                break;
            // State 2 shows the bottom bar with the reservation section, the web card and the
            // first layout.
            case 2:
                baobiaoXieyi.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                reservations.setVisibility(View.VISIBLE);
                payweikuan.setVisibility(View.GONE);
                orderFinish.setVisibility(View.GONE);
                cardweb.setVisibility(View.VISIBLE);
                layoutOne.setVisibility(View.VISIBLE);
                layoutTwo.setVisibility(View.GONE);
                break;
            // State 3 swaps to the balance-payment section and the second layout, and keeps the
            // web card visible.
            case 3:
                baobiaoXieyi.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                reservations.setVisibility(View.GONE);
                payweikuan.setVisibility(View.VISIBLE);
                orderFinish.setVisibility(View.GONE);
                cardweb.setVisibility(View.VISIBLE);
                layoutOne.setVisibility(View.GONE);
                layoutTwo.setVisibility(View.VISIBLE);
                break;
            // State 4 leaves only the finished section in the bottom bar and hides both card
            // cancel buttons.
            case 4:
                baobiaoXieyi.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                reservations.setVisibility(View.GONE);
                payweikuan.setVisibility(View.GONE);
                orderFinish.setVisibility(View.VISIBLE);
                cardweb.setVisibility(View.GONE);
                layoutOne.setVisibility(View.GONE);
                layoutTwo.setVisibility(View.GONE);
                driverTvBtnFinishCannel.setVisibility(View.GONE);
                redTvBtnFinishCannel.setVisibility(View.GONE);
                break;
            // State 5 shows the agreement row and the bottom bar, with none of the three sections
            // inside it.
            case 5:
                baobiaoXieyi.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                reservations.setVisibility(View.GONE);
                payweikuan.setVisibility(View.GONE);
                orderFinish.setVisibility(View.GONE);
                cardweb.setVisibility(View.GONE);
                layoutOne.setVisibility(View.GONE);
                layoutTwo.setVisibility(View.GONE);
                driverTvBtnFinishCannel.setVisibility(View.GONE);
                redTvBtnFinishCannel.setVisibility(View.GONE);
                break;
            case 6://已取消
                baobiaoXieyi.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                reservations.setVisibility(View.GONE);
                payweikuan.setVisibility(View.GONE);
                orderFinish.setVisibility(View.GONE);
                cardweb.setVisibility(View.GONE);
                layoutOne.setVisibility(View.GONE);
                layoutTwo.setVisibility(View.GONE);
                driverTvBtnFinishCannel.setVisibility(View.GONE);
                redTvBtnFinishCannel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fills the views from a bean. It returns early when no instance of this activity is in the
     * stack, for example when a response arrives after the screen has closed.
     */
    private void analysisData(GuardOrderDetailsBean data) {
        Log.v("MACT","===="+ActivityUtils.isActivityExistsInStack(ActivityGuardOrderDetails.class));
        if (!ActivityUtils.isActivityExistsInStack(ActivityGuardOrderDetails.class))return;
        // Only a missing resource is caught here; any other exception thrown while filling the
        // views propagates to the caller.
        try {
            if (data.getType().equals("11")) { //普通陪护
                cardview.setVisibility(View.VISIBLE);
                cardTwo.setVisibility(View.GONE);
                cardThr.setVisibility(View.GONE);
                String level = "";
                int people_num = data.getTravel_num();
                String usecar = "";
                //陪护级别
                if (data.getLevel() == 1) {
                    level = "普通";
                } else if (data.getLevel() == 2) {
                    level = "中等";
                } else if (data.getLevel() == 3) {
                    level = "高级";
                }
                //是否需要用车
                if (data.getUse_car().equals("0")) {
                    usecar = "不需要用车";
                } else if (data.getUse_car().equals("1")) {
                    usecar = "需要用车";
                }

                //显示控件展示消息
                if (orderNeed != null) {
                    orderNeed.setText(level);
                }
                if (orderType != null) {
                    // The traveller count is shown with a suffix; for example 3 becomes "3人".
                    orderType.setText(people_num + "人");
                }
                if (orderInfo != null) {
                    orderInfo.setText(usecar);
                }

                List<GuardOrderDetailsBean.TaskBean> strings = data.getTask();
                String tasks = "";
                // Joins the task names with "、" and adds no separator after the last one; for
                // example A, B, C becomes "A、B、C". A null or empty list gives "".
                if (strings != null && !strings.isEmpty()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < strings.size(); i++) {
                        if (i == strings.size() - 1) {
                            stringBuilder.append(strings.get(i).getName());
                        } else {
                            stringBuilder.append(strings.get(i).getName()).append("、");
                        }
                    }
                    tasks = stringBuilder.toString();
                }

                //具体任务
                if (orderWork != null) {
                    orderWork.setText(tasks);
                }
                //联系方式
                GuardOrderDetailsBean.ContactBean contact = data.getContact();
                StringBuilder stringBuilder = new StringBuilder();
                //电话、微信
                if (contact.getPhone() != null && !contact.getPhone().equals("")) {
                    stringBuilder.append(contact.getPhone()).append("    ");
                }
                if (contact.getWechat() != null && !contact.getWechat().equals("")) {
                    stringBuilder.append("微信 ").append(contact.getWechat()).append("    ");
                }
                if (contact.getOther() != null && !contact.getOther().equals("")) {
                    stringBuilder.append("其他 ").append(contact.getOther()).append("    ");
                }
                String connect = stringBuilder.toString();
                if (orderConnect != null) {
                    orderConnect.setText(connect);
                }
                String remark = data.getMsg();
                if (orderRemarks != null) {
                    orderRemarks.setText("" + remark);
                }
            }else if (data.getType().equals("17")){
                cardview.setVisibility(View.GONE);
                cardTwo.setVisibility(View.VISIBLE);
                cardThr.setVisibility(View.GONE);
                redOrderNeed.setText(data.getAddress());
                redOrderType.setText(data.getUse_car());
                redOrderInfo.setText(data.getStart_time());
                GuardOrderDetailsBean.ContactBean contact = data.getContact();
                StringBuilder stringBuilder = new StringBuilder();
                //电话、微信
                if (contact.getPhone() != null && !contact.getPhone().equals("")) {
                    stringBuilder.append(contact.getPhone()).append("    ");
                }
                if (contact.getWechat() != null && !contact.getWechat().equals("")) {
                    stringBuilder.append("微信 ").append(contact.getWechat()).append("    ");
                }
                if (contact.getOther() != null && !contact.getOther().equals("")) {
                    stringBuilder.append("其他 ").append(contact.getOther()).append("    ");
                }
                String connect = stringBuilder.toString();
                if (redOrderWork != null) {
                    redOrderWork.setText(connect);
                }
            }else if (data.getType().equals("12")){ //司机陪护
                cardview.setVisibility(View.GONE);
                cardTwo.setVisibility(View.GONE);
                cardThr.setVisibility(View.VISIBLE);
                //联系方式
                GuardOrderDetailsBean.ContactBean contact = data.getContact();
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder stringBuilder1 = new StringBuilder();
                //电话、其他
                if (contact.getPhone() != null && !contact.getPhone().equals("")) {
                    stringBuilder.append(contact.getPhone()).append("    ");
                }
                if (contact.getOther() != null && !contact.getOther().equals("")) {
                    stringBuilder1.append(contact.getOther()).append("    ");
                }
                String connect = stringBuilder.toString();
                if (driverOrderNeed != null) {
                    driverOrderNeed.setText(data.getContact_name());
                }

                if (driverOrderType != null) {
                    driverOrderType.setText(connect);
                }
                if (driverOrderInfo != null) {
                    driverOrderInfo.setText(stringBuilder1.toString());
                }
                if (driverOrderWork != null) {
                    driverOrderWork.setText(data.getAddress());
                }
                if (driverOrderPassport!= null) {
                    driverOrderPassport.setText(data.getDriver());
                }
            }
            // These assignments run for every type, including types that match none of the three
            // branches and so leave the cards unchanged.
            if(data.getCompany()!= null){
                orderweb = data.getCompany().getHref();
            }
            //服务协议
            xieyi = data.getAgreement();
            int orderState = data.getItem_state();
            orderid = data.getOrder_no();

            // The web view is configured again on each render. Its cache mode depends on
            // connectivity: normal loading when online, cache first when offline.
            contentwebview.setDefaultHandler(new DefaultHandler());
            //设置 缓存模式
            if (NetworkUtils.isConnected()) {
                contentwebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            } else {
                contentwebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
            // 开启 DOM storage API 功能
            contentwebview.getSettings().setDomStorageEnabled(true);
            //开启 Application Caches 功能
            contentwebview.getSettings().setAppCacheEnabled(true);
            contentwebview.loadUrl(orderweb);

            // Visibility is set before the prices, so each price is written into the section that
            // the state has just made visible.
            bottomView(orderState);

            // State 2 writes the deposit into the reservation price and state 3 writes the final
            // payment into the balance price. Every other state shows the total amount and leaves
            // price unchanged.
            if (orderState == 2) {
                price = data.getDeposit();
                orderPrice.setText(String.format(getResources().getString(R.string.price_hint), price));
            } else if (orderState == 3) {
                price = data.getFinalpay();
                orderPriceHint.setText(String.format(getResources().getString(R.string.price_hint), price));
            } else {
                orderPrices.setText(String.format(getResources().getString(R.string.price_hint), data.getAmount()));
            }

            //开始倒计时
            if (orderState == 2) {
                long time = data.getRemain_time();
                if (time <= 0) {
                    tvbtnpay.setText(R.string.order_code);
                    tvbtnpay.setEnabled(false);
                    tvbtnpay.setBackground(getResources().getDrawable(R.drawable.btn_bg_999999_reid3));
                } else {
                    fillCodeView(data.getType(),time);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Counts down time seconds in one-second ticks. For example 3725 becomes 3,725,000 ms, and the
     * first tick formats as "01:02:05". The GMT zone keeps the local offset out of the hours. HH
     * shows the hour of the day, so a value of 24 hours or more wraps; for example 90000 s shows
     * "01:00:00".
     */
    private void fillCodeView(String ordertype,long time) {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The tick may fire when the button is no longer bound, in which case it does
                    // nothing.
                    if (tvbtnpay == null) return;
                    tvbtnpay.setEnabled(true);
                    //剩余时间格式化
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                    formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                    String str = TimeUtils.millis2String(millisUntilFinished, formatter);
                    // Types other than "11" use the red text template and "11" uses the plain one;
                    // both use the same background.
                    if (!ordertype.equals("11")){
                        tvbtnpay.setText(String.format(getResources().getString(R.string.order_code_time_red), str));
                        tvbtnpay.setBackground(getResources().getDrawable(R.drawable.btn_bg_4a4c5b_reid3));
                    }else{
                        tvbtnpay.setText(String.format(getResources().getString(R.string.order_code_time), str));
                        tvbtnpay.setBackground(getResources().getDrawable(R.drawable.btn_bg_4a4c5b_reid3));
                    }

                }

                @Override
                public void onFinish() {
                    if (tvbtnpay == null) return;
                    tvbtnpay.setText(R.string.order_code);
                    tvbtnpay.setEnabled(false);
                    tvbtnpay.setBackground(getResources().getDrawable(R.drawable.btn_bg_999999_reid3));
                    timer.cancel();
                    timer = null;
                }
            };
            timer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick or finish callback reaches the views after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }


}
