/*
 * Pays for an order with Alipay or WeChat Pay. actionStart passes price, order id and origin as
 * extras, and obtainData reads them back. The two rows select a channel, and the pay button asks
 * the presenter for signed order data for that channel. An Alipay reply is Base64-decoded and run
 * through the Alipay SDK on a worker thread, whose result returns through handler. A WeChat reply
 * becomes a PayReq sent to the WeChat app. A "payFinish" broadcast carrying an int code also leads
 * to the success or failure dialog.
 */
package app.gds.one.activity.actpay;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.AlipayBean;
import app.gds.one.entity.PayResult;
import app.gds.one.entity.WxPayBean;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.Injection;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class PayActivity extends BaseActivity implements PayInterface.View {
    private static final String FINISH_CREATCHUFANG_ACTIVITY = "finish_chufang";
    PayInterface.Presenter presenter;
    @BindView(R.id.trip_back_icon)
    ImageButton tripBackIcon;
    @BindView(R.id.tv_pay_total)
    TextView tvPayTotal;
    @BindView(R.id.rb_paymethod_ali)
    RadioButton rbPaymethodAli;
    @BindView(R.id.vg_alipay)
    RelativeLayout vgAlipay;
    @BindView(R.id.rb_paymethod_wx)
    RadioButton rbPaymethodWx;
    @BindView(R.id.vg_wxpay)
    RelativeLayout vgWxpay;
    @BindView(R.id.btn_topay)
    Button btnTopay;
    /**
     * These defaults stay in place when the extras are missing.
     */
    private float price = 0;
    private String orderid = "";
    private int from = -1;

    public static void actionStart(Context context, float price, String orderid, int from) {
        Intent startIntent = new Intent(context, PayActivity.class);
        Bundle extras = new Bundle();
        extras.putFloat("price", price);
        extras.putString("orderid", orderid);
        extras.putInt("from", from);
        startIntent.putExtras(extras);
        context.startActivity(startIntent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_paylayout;
    }

    @Override
    protected void obtainData() {
        // getExtras returns null when the activity was started without extras. The resulting
        // exception is caught and the defaults are restored.
        try {
            Bundle extras = getIntent().getExtras();
            price = extras.getFloat("price", 0);
            orderid = extras.getString("orderid", "");
            from = extras.getInt("from", -1);
        } catch (Exception e) {
            e.printStackTrace();
            price = 0;
            orderid = "";
            from = -1;
        }
    }

    @Override
    protected void fillWidget() {
        // The same formatted price also goes on the pay button, so its label always shows the
        // amount next to the channel name.
        tvPayTotal.setText(String.format(getResources().getString(R.string.price_hint), price));
        btnTopay.setText("支付宝支付" + String.format(getResources().getString(R.string.price_hint), price));

    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        new PayPresenter(Injection.provideTasksRepository(this.getApplicationContext()), this);
        initBroadCastReceive();

        // One listener serves both rows. It keeps the two radio buttons exclusive by hand and
        // relabels the pay button with the chosen channel.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.vg_alipay:
                        rbPaymethodAli.setChecked(true);
                        rbPaymethodWx.setChecked(false);
                        btnTopay.setText("支付宝支付" + String.format(getResources().getString(R.string.price_hint), price));

                        break;
                    case R.id.vg_wxpay:
                        rbPaymethodAli.setChecked(false);
                        rbPaymethodWx.setChecked(true);
                        btnTopay.setText("微信支付" + String.format(getResources().getString(R.string.price_hint), price));

                        break;
                }
            }
        };
        vgWxpay.setOnClickListener(listener);
        vgAlipay.setOnClickListener(listener);
        // Simulating a click on the Alipay row makes Alipay the default, so getPayChannel returns
        // 0 until the user taps the WeChat row.
        vgAlipay.performClick();
        rbPaymethodAli.setSelected(true);
    }


    private PayActivityReceive payReceive;

    /**
     * Listens for the "payFinish" action while the activity lives; onDestroy unregisters the
     * receiver.
     */
    private void initBroadCastReceive() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("payFinish");
        payReceive = new PayActivityReceive();
        this.registerReceiver(payReceive, intentFilter);
    }

    private final String PAYFINISHD = "payFinish";
    /**
     * what-code that ties the worker thread's message to the matching case in handler.
     */
    private static final int SDK_PAY_FLAG = 1;

    class PayActivityReceive extends BroadcastReceiver {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onReceive(Context arg0, Intent arg1) {

            // Code 0 in the broadcast's extras means success; any other value shows the failure
            // dialog.
            if (arg1.getExtras().getInt("code") == 0) {
                //支付成功
                successDiloag();
            } else {
                //支付失败
                ErrorDiloag();
            }
        }

    }


    /**
     * Returns 0 for Alipay, 1 for WeChat and -1 when neither is checked. Alipay is tested first,
     * so it wins if both are somehow checked.
     */
    private int getPayChannel() {
        if (rbPaymethodAli.isChecked()) {
            return 0;
        }
        if (rbPaymethodWx.isChecked()) {
            return 1;
        }
        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // payReceive is set only once initViews has registered it, so the check avoids
        // unregistering a receiver that was never registered.
        if (payReceive != null)
            this.unregisterReceiver(payReceive);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void refreshView() {

    }

    @OnClick({R.id.trip_back_icon, R.id.btn_topay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.trip_back_icon:
                finish();
                break;
            case R.id.btn_topay:
                // A channel of -1 sends no request.
                if (getPayChannel() == 0) {
                    //支付宝
                    presenter.payAli(SharedPreferenceInstance.getInstance().getToken(), orderid);
                } else if (getPayChannel() == 1) {
                    //微信
                    presenter.payWx(SharedPreferenceInstance.getInstance().getToken(), orderid);

                }
                break;
        }
    }

    @Override
    public void setPresenter(PayInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void payAliCityFail(Integer type, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void payAliSuccess(AlipayBean data) {

        try {
            String encodedAliPayInfo = data.getSign();
            // The server's sign field is Base64 text. Its UTF-8 decoding is the order string
            // handed to payV2.
            final String finalPayresult = new String(Base64.decode(encodedAliPayInfo, Base64.NO_WRAP), "utf-8");

            // payV2 blocks until the Alipay flow finishes, so it runs on its own thread. Its
            // result map is posted to handler to reach the main thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayActivity.this);
                    Map<String, String> result = alipay.payV2(finalPayresult, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void payWxFail(Integer type, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void payWxSuccess(WxPayBean wxPayBean) {
        // Stores the WeChat app id in preferences before the request is sent.
        SharedPreferenceInstance.getInstance().saveWxApid(wxPayBean.getAppid());
        String appId = wxPayBean.getAppid();
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, appId);
        // The app must be installed and must support the payment API. Either check failing shows a
        // toast and sends nothing.
        if (iwxapi.isWXAppInstalled()) {
            final boolean isSupported = iwxapi.isWXAppSupportAPI();
            // 检查微信版本是否支持微信支付或使用相关接口
            if (isSupported) {
                PayReq wxPayReq = new PayReq();
                wxPayReq.appId = wxPayBean.getAppid(); //你从自己的服务器返回的appId
                wxPayReq.partnerId = wxPayBean.getPartnerid(); //你从自己的服务器返回的商家Id
                wxPayReq.prepayId = wxPayBean.getPrepayid(); //你从自己的服务器返回的prepayId
                wxPayReq.packageValue = wxPayBean.getPackageX();
                wxPayReq.nonceStr = wxPayBean.getNoncestr();
                wxPayReq.timeStamp = wxPayBean.getTimestamp();
                wxPayReq.sign = wxPayBean.getSign();
                // sendReq hands the request to the WeChat app; the payment outcome is not returned
                // by this call.
                iwxapi.sendReq(wxPayReq);
            } else {
                ToastUtils.showShort("请升级微信到最新版本");
            }
        } else {
            ToastUtils.showShort("请安装微信客户端");
        }

    }

    /**
     * 支付宝处理器
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        successDiloag();
                    } else {
                        //支付失败
                        ErrorDiloag();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Set to true when the success dialog is shown.
     */
    private boolean succes = false;

    /**
     * 支付成功
     */
    private void successDiloag() {
        // Both buttons finish the activity, so after a successful payment the user always leaves
        // this screen.
        succes = true;
        new CircleDialog.Builder()
                .setTitle(getResources().getString(R.string.dialog_title_pun_card))
                .setText("支付成功")
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show(getSupportFragmentManager());

    }

    /**
     * 支付失败
     */
    private void ErrorDiloag() {
        // The buttons have no action, so the screen stays open and the user can try again with
        // either channel.
        new CircleDialog.Builder()
                .setTitle(getResources().getString(R.string.dialog_title_pun_card))
                .setText("支付失败")
                .setNegative("取消", null)
                .setPositive("确定", null)
                .setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {

                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                })
                .show(getSupportFragmentManager());
    }
}
