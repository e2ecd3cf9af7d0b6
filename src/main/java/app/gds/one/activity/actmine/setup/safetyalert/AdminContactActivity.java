/*
 * Lists the starred emergency contacts and lets a row be deleted through a server call. loadData
 * fetches the contact list with the saved token and adds the star entries to AdminContactAdapter.
 * deletePersion posts a phone number to the delete endpoint and, on success, removes the entry at
 * the given position from both the cached list and the adapter. The title bar shows a right-hand
 * text button that opens EmcontactActivity. contanctBeanslist is set only by the fetch callback,
 * so a delete depends on an earlier successful fetch.
 */
package app.gds.one.activity.actmine.setup.safetyalert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actmine.setup.emercontct.EmcontactActivity;
import app.gds.one.adapter.AdminContactAdapter;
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

import java.util.List;

import okhttp3.Request;

import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe 紧急联系人
 */
public class AdminContactActivity extends BaseActivity {

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ibRegist)
    TextView ibRegist;
    @BindView(R.id.safety_recycle)
    RecyclerView safetyRecycle;
    /**
     * Created in initViews; the fetch callback checks it for null before adding data.
     */
    AdminContactAdapter adminContactAdapter = null;

    /**
     * Star entries from the last successful fetch. It is null until then, and deletePersion keeps
     * it in step with the adapter.
     */
    private List<ContanctBean.StarBean> contanctBeanslist = null;

    @Override
    protected void loadData() {
        // run() is called directly, so the fetch starts on the same thread as loadData and not on
        // a worker.
        new Runnable(){

            @Override
            public void run() {
                getPersionList();
            }
        }.run();
    }

    @Override
    protected void fillWidget() {
        // The right-hand title button is hidden by default in the layout flow, so it is made
        // visible here and given its label from resources.
        ibRegist.setVisibility(View.VISIBLE);
        ibRegist.setText(getResources().getString(R.string.admin_countart_top_btn_right));
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void initViews(Bundle savedInstaceState) {
        safetyRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // No initial data is passed; rows arrive through addData once the fetch returns.
        adminContactAdapter = new AdminContactAdapter(R.layout.admin_item,null);
        safetyRecycle.setAdapter(adminContactAdapter);

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.layout_admincontact;
    }

    @OnClick({R.id.ibBack, R.id.ibRegist, R.id.safety_recycle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.ibRegist:
                Intent intent = new Intent();
                intent.setClass(AdminContactActivity.this, EmcontactActivity.class);
                startActivity(intent);
                break;
            // Clicks on the list itself are bound but have no effect.
            case R.id.safety_recycle:
                break;
        }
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
                        // The same retry toast covers network failures, non-200 codes and parse
                        // errors.
                        ToastUtils.showShort("获取数据失败，请重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 200){
                                // data is one ContanctBean object, as AddemergencycontactActivity
                                // reads it; the starred contacts are listed.
                                contanctBeanslist = gson.fromJson(jsonObject.getJSONObject("data").toString(), ContanctBean.class).getStar();
                                // When the adapter is null, the fetched entries stay only in
                                // contanctBeanslist and nothing is drawn.
                                if (adminContactAdapter != null){
                                    adminContactAdapter.addData(contanctBeanslist);
                                    adminContactAdapter.notifyDataSetChanged();
                                }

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

    /**
     * Takes the row index and that contact's phone number. position must refer to the same entry
     * in contanctBeanslist and in the adapter's data, because both are trimmed at that index once
     * the server confirms.
     */
    public void deletePersion(final int position , String phone){

        String token = SharedPreferenceInstance.getInstance().getToken();

        // A missing or empty token only shows a toast. No delete request is sent without a token.
        if (token == null || token.equals("")){
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return;
        }

        WonderfulOkhttpUtils.post()
                .url(HttpBaseUrl.deleteContactUser())
                .addParams("os", "android")
                .addParams("device", DeviceUtils.getAndroidID())
                .addParams("contactphone",phone)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showShort("获取数据失败，请重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Local removal happens only after a 200 reply, so a failed delete
                            // leaves the list unchanged.
                            if (jsonObject.optInt("code") == 200){
                               // For example, deleting position 2 of five rows removes index 2
                               // from contanctBeanslist and from the adapter data, and then
                               // redraws every row.
                               contanctBeanslist.remove(position);
                               adminContactAdapter.getData().remove(position);
                               adminContactAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtils.showShort("获取数据失败，请重试");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("获取数据失败，请重试");
                        }
                    }
                });
    }

}
