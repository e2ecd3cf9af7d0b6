/*
 * Customer-service screen that shows the service phone number from stored configuration and routes
 * taps to feedback, a web page or that number. fillWidget reads the service configuration JSON
 * from SharedPreferenceInstance, parses it with Gson and keeps its tel in hotel. onViewClicked
 * later uses hotel, so a tap on the phone row does nothing when no configuration was stored.
 */
package app.gds.one.activity.actmine.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actmine.callback.FeedBackActivity;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.InitConfigBean;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

/**
 * 类描述：       客服界面<br/>
 */

public class CustomerServiceActivity extends BaseActivity {


    @BindView(R.id.customer_back_icon)
    ImageButton customerBackIcon;
    @BindView(R.id.cust_feedback_advice)
    LinearLayout custFeedbackAdvice;
    @BindView(R.id.customer_btn)
    LinearLayout customerBtn;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.customer_line)
    LinearLayout customerline;
    /**
     * Service phone number. It stays empty until fillWidget finds a configuration, and the
     * phone-row click checks it before use.
     */
    private String hotel = "";


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void fillWidget() {
        /* 获取服务电话 */
        if (SharedPreferenceInstance.getInstance().getServiceConfig() != null
                && !SharedPreferenceInstance.getInstance().getServiceConfig().equals("")) {
            InitConfigBean.ServiceConfBean serviceBean = new Gson().fromJson(
                    SharedPreferenceInstance.getInstance().getServiceConfig(),
                    InitConfigBean.ServiceConfBean.class);
            hotel = serviceBean.getTel();
            phoneNumber.setText(hotel);
        }
    }


    @OnClick({R.id.customer_back_icon, R.id.cust_feedback_advice, R.id.customer_btn, R.id.customer_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.customer_back_icon:
                finish();
                break;
            case R.id.cust_feedback_advice:
                FeedBackActivity.actionStart(this);
                break;
            case R.id.customer_btn:
                CloseWebViewActivity.actionStart(this, 2,"0","0","1",false);
                break;
            case R.id.customer_line:
                // The parsed tel can be null if the JSON lacked it, so both null and empty values
                // are excluded before checkPhone is called.
                if (hotel != null && !hotel.equals("")) {
                    checkPhone(hotel);
                }
                break;
            default:
                break;
        }
    }

}
