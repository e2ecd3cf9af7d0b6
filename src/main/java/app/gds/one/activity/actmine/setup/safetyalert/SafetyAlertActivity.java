/*
 * Shows the signed-in user's emergency contacts and links to the screens that manage them.
 * initViews binds an adapter over an empty list. loadData then posts the stored token with the
 * device id to the contact-list endpoint and swaps the parsed "star" list into the adapter. Taps
 * on the layout rows are routed through setOnClick, which starts the add-contact or
 * contact-management screens, shows a notice for the time-slot row or closes the screen.
 */
package app.gds.one.activity.actmine.setup.safetyalert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.gds.one.R;
import app.gds.one.activity.actmine.setup.contactpage.EmerContactPage;
import app.gds.one.adapter.Safetyadapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.ContanctBean;
import app.gds.one.factory.HttpBaseUrl;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.okhttp.StringCallback;
import app.gds.one.utils.okhttp.WonderfulOkhttpUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class SafetyAlertActivity extends BaseActivity {

    @BindView(R.id.setup_Administrative_Contact)
    LinearLayout setup_Administrative_Contact;
    @BindView(R.id.safety_full_name)
    LinearLayout safety_full_name;
    @BindView(R.id.setup_time_slot)
    LinearLayout setup_time_slot;
    @BindView(R.id.safety_back_icon)
    ImageButton safety_back_icon;

    @BindView(R.id.safety_recycle)
    RecyclerView safety_recycleview;
    /**
     * Starts out holding the empty safetylist, and getPersionList later replaces its data on a
     * successful response.
     */
    public   Safetyadapter safetyadapter;


    List<ContanctBean.StarBean> safetylist =new ArrayList<>();

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_safety_alert;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        safety_recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The list starts empty, so the adapter has nothing to draw until the request returns.
        safetyadapter =new Safetyadapter(R.layout.safety_share_itineraary,safetylist);

        safety_recycleview.setAdapter(safetyadapter);

    }

    @Override
    protected void loadData() {

        new Runnable() {
            @Override
            public void run() {
                // run() is called directly on the Runnable, so the request is set up on the thread
                // that calls loadData.
                getPersionList();
            }

        }.run();

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void refreshView() {

    }

    /**
     * Posts os, device id and token; a body whose "code" is 200 has its "data" object parsed into
     * ContanctBean and its star list shown. Any other code, a transport error or unparsable JSON
     * ends in the same retry toast.
     */
    private void getPersionList() {

        String token = SharedPreferenceInstance.getInstance().getToken();
        // An empty token only shows a toast; no request is sent.
        if (token == null || token.equals("")) {
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return;
        }

        WonderfulOkhttpUtils
                .post()//
                .url(HttpBaseUrl.getContactUserList())//
                .addParams("os", "android")//
                .addParams("device", DeviceUtils.getAndroidID())//
                .addParams("token", token)//
                .build()//
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showShort("获取数据失败，请重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 200) {
                                // getJSONObject throws JSONException when "data" is missing, which
                                // lands in the catch block below.
                                ContanctBean userlistbean = gson.fromJson(jsonObject.getJSONObject("data").toString(), ContanctBean.class);
                                // setNewData replaces the adapter's list rather than appending, so
                                // a second load does not duplicate rows.
                                safetyadapter.setNewData(userlistbean.getStar());
                                safetyadapter.notifyDataSetChanged();
                             }
                            else {
                                ToastUtils.showShort("获取数据失败，请重试");
                            }
                        }catch (JSONException | JsonParseException e)
                        {
                            e.printStackTrace();
                            ToastUtils.showShort("获取数据失败，请重试");
                        }
                    }
                });
    }

    @Override
    protected void obtainData() {

    }


    @OnClick({R.id.setup_Administrative_Contact, R.id.safety_full_name, R.id.setup_time_slot,R.id.safety_back_icon})
    public void setOnClick(View view) {

        // Only the management-contact case uses this intent; the others build their own or open
        // nothing.
        Intent intent =new Intent();
        switch (view.getId()) {
            //用户名
            case R.id.safety_full_name:
            {
                Log.i("tag","============用户名=============");
                startActivity(new Intent(this, AddemergencycontactActivity.class));

            }
                break;
            //管理联系人
            case R.id.setup_Administrative_Contact:
                intent.setClass(SafetyAlertActivity.this, EmerContactPage.class);
                startActivity(intent);
                Log.i("tag","============管理联系人=============");
                break;
                //时间段
            case R.id.setup_time_slot:
                Log.i("tag","============时间段=============");
                // The time-slot row shows a notice only and opens no screen.
                ToastUtils.showShort("开发中");
                break;
            case R.id.safety_back_icon:
                finish();
                break;
            default:
                break;
        }

    }
}
