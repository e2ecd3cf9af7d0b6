package app.gds.one.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.gds.one.instance.SharedPreferenceInstance;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay result entry: forwards the result code as the "payFinish" broadcast (extra "code",
 * 0 = paid) that PayActivity waits for, then closes. A sign-in answer (WXEntryActivity) goes out as
 * the "wxLogin" broadcast (extra "code", 0 = signed in, and "authCode", the code the server trades
 * for a user) that LoginUserActivity waits for.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, SharedPreferenceInstance.getInstance().getWxApid()).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            sendBroadcast(new Intent("payFinish").setPackage(getPackageName()).putExtra("code", resp.errCode));
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            sendBroadcast(new Intent("wxLogin").setPackage(getPackageName()).putExtra("code", resp.errCode).putExtra("authCode", ((SendAuth.Resp) resp).code));
        }
    }
}
