/*
 * Shows a vertical list of starred contacts and opens EmcontactActivity when the address row is
 * tapped. initViews backs the list with safetylist through Safetyadapter. Every onResume posts the
 * saved token, the device id and the os to the contact list endpoint and gives the adapter the
 * star entries of the returned data. Because the fetch runs on each resume, returning from
 * EmcontactActivity reloads the list. The back button only finishes the activity.
 */
package app.gds.one.activity.actmine.setup.safetyalert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.gds.one.R;
import app.gds.one.activity.actmine.setup.emercontct.EmcontactActivity;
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

public class AddemergencycontactActivity extends BaseActivity {
    /**
     * Starting list handed to the adapter; it stays empty until the first successful response
     * supplies star entries.
     */
    List<ContanctBean.StarBean> safetylist = new ArrayList<>();
    @BindView(R.id.addemergency_recycle)
    RecyclerView addmergency_recycle;
    public Safetyadapter safetyadapter;

    @BindView(R.id.addcontact_back_icon)
    ImageButton addcontact_back_icon;
    @BindView(R.id.addcontact_address)
    LinearLayout addcontact_address;

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void initViews(Bundle savedInstaceState) {

        // The layout is vertical and not reversed, and each row is inflated from
        // safety_share_itineraary.
        addmergency_recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        safetyadapter = new Safetyadapter(R.layout.safety_share_itineraary, safetylist);
        addmergency_recycle.setAdapter(safetyadapter);
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_addemergencycontact;
    }



    @OnClick({R.id.addcontact_back_icon,R.id.addcontact_address})
    public void setOnClick(View v){
        // One Intent is built for every click, but only the address row uses it.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.addcontact_back_icon:
                finish();
                break;
            case R.id.addcontact_address:
                intent.setClass(AddemergencycontactActivity.this, EmcontactActivity.class);
                startActivity(intent);
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // run() is called directly, so getPersionList executes on the thread calling onResume; the
        // Runnable adds no thread of its own.
        new Runnable() {
            @Override
            public void run() {
                getPersionList();
            }
        }.run();
    }

    /**
     * 根据token获取紧急联系人
     */
    private void getPersionList() {
        String token = SharedPreferenceInstance.getInstance().getToken();

        // A missing or empty token only shows a toast. No request is sent without a token.
        if (token == null || token.equals("")){
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return;
        }

        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.getContactUserList())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure only shows a toast, and the list keeps whatever it
                        // showed before.
                        ToastUtils.showShort("获取数据失败，请重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt returns 0 when code is missing or not a number, so such
                            // replies reach the same failure toast as any non-200 code.
                            if (jsonObject.optInt("code") == 200){
                                // getJSONObject throws JSONException when data is absent, and Gson
                                // parse errors also land in the catch below; both end in the retry
                                // toast.
                                ContanctBean emergencyContactBean = gson.fromJson(jsonObject.getJSONObject("data").toString(), ContanctBean.class);
                                // Only the star list reaches the adapter; other parts of
                                // ContanctBean are not used here.
                                safetyadapter.setNewData(emergencyContactBean.getStar());
                                safetyadapter.notifyDataSetChanged();

                            } else {
                                ToastUtils.showShort("获取数据失败，请重试");
                            }
                        } catch (JSONException | JsonParseException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("获取数据失败，请重试");
                        }
                    }
                });
    }

}
