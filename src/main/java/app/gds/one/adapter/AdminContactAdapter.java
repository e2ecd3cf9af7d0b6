/*
 * Shows each starred contact's username and wires the row's delete view to a server request that
 * removes that contact. A response with code 200 closes the row's swipe menu and removes the bean
 * from the adapter's data. Any other code, a JSON parse error or a network error shows a short
 * failure toast instead. The click listener captures the bean bound at that moment, so both the
 * request id and the later removal refer to that same bean.
 */
package app.gds.one.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import app.gds.one.R;
import app.gds.one.entity.ContanctBean;
import app.gds.one.factory.HttpBaseUrl;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.easyswipemenu.EasySwipeMenuLayout;
import app.gds.one.utils.okhttp.StringCallback;
import app.gds.one.utils.okhttp.WonderfulOkhttpUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminContactAdapter extends BaseQuickAdapter<ContanctBean.StarBean,BaseViewHolder> {
    public AdminContactAdapter(int layoutResId, @Nullable List<ContanctBean.StarBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, ContanctBean.StarBean item) {
        helper.setText(R.id.tvem_name, item.getUsername());
        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read when the delete is tapped, not when the row is bound, so the
                // value sent is whatever is stored at click time.
                String token= SharedPreferenceInstance.getInstance().getToken();
                if(token!=null){
                    if(!token.equals("")){

                    }
                }
                // The form carries the platform, the device's Android ID, the token and the
                // contact's id; the id becomes a string through concatenation with an empty
                // string.
                WonderfulOkhttpUtils.post()
                        .url(HttpBaseUrl.deleteContactUser())
                        .addParams("os","android")
                        .addParams("device", DeviceUtils.getAndroidID())
                        .addParams("token",token)
                        .addParams("id", item.getId() + "")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Request request, Exception e) {
                                ToastUtils.showShort("获取数据失败，请重试");
                            }

                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jsonObject=new JSONObject(response);
                                    if(jsonObject.optInt("code")==200){
                                        // This holder's swipe menu is closed before the item goes
                                        // away, so the view is not left open for the next item
                                        // bound to it.
                                        EasySwipeMenuLayout es=helper.getView(R.id.es);
                                        es.resetStatus();
                                        // The position is looked up from the item when the response
                                        // arrives, so it follows rows removed or recycled in the
                                        // meantime.
                                        int pos = getData().indexOf(item);
                                        // indexOf returns -1 when the bean is no longer in the
                                        // list, for example if a second success response arrives
                                        // for the same row; the removal is then skipped rather
                                        // than being passed a negative index.
                                        if (pos >= 0) {
                                            remove(pos);
                                        }
                                        // A full refresh follows the single removal, so every
                                        // visible row is rebound.
                                        notifyDataSetChanged();
                                    }else{
                                        ToastUtils.showShort("获取数据失败，请重试");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.showShort("获取数据失败，请重试");
                                }
                            }
                        });
            }
        });
    }
}
