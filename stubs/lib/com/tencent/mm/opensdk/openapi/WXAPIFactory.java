// Stand-in for WeChat OpenSDK: billing and sign-in stand-in. WeChat is not installed and sendReq fails, so nothing is paid and
// nobody signs in; only a test's setPaidForTest(true) or setSignedInForTest(code) makes it "installed". Then a PayReq opens
// <package>.wxapi.WXPayEntryActivity, answered errCode 0 when paid, and a SendAuth.Req opens <package>.wxapi.WXEntryActivity,
// answered with the test's code, or cancelled (errCode -2) when no code was set. handleIntent reads either answer back.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * handleIntent fills only errCode and the pay or sign-in fields, so errStr and transaction stay
 * null, unlike the WeChat SDK, which returns the request's transaction in its answer.
 */
public class WXAPIFactory {
    private static volatile boolean paid;
    private static volatile String signInCode;

    public static void setPaidForTest(boolean paidForTest) { paid = paidForTest; }

    public static void setSignedInForTest(String code) { signInCode = code; }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) { return isWXAppInstalled(); }

            @Override
            public boolean isWXAppInstalled() { return paid || signInCode != null; }

            @Override
            public boolean isWXAppSupportAPI() { return isWXAppInstalled(); }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent answer = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("_wxapi_command_type", req.getType());
                if (paid && req instanceof PayReq) {
                    answer.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                            .putExtra("_wxapi_baseresp_errcode", 0)
                            .putExtra("_wxapi_payresp_prepayid", ((PayReq) req).prepayId)
                            .putExtra("_wxapi_payresp_extdata", ((PayReq) req).extData);
                } else if (isWXAppInstalled() && req instanceof SendAuth.Req) {
                    String code = signInCode;
                    answer.setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                            .putExtra("_wxapi_baseresp_errcode", code != null ? 0 : BaseResp.ErrCode.ERR_USER_CANCEL)
                            .putExtra("_wxapi_sendauth_resp_token", code)
                            .putExtra("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state);
                } else {
                    return false;
                }
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                int type = intent == null ? 0 : intent.getIntExtra("_wxapi_command_type", 0);
                BaseResp resp;
                if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    PayResp pay = new PayResp();
                    pay.prepayId = intent.getStringExtra("_wxapi_payresp_prepayid");
                    pay.extData = intent.getStringExtra("_wxapi_payresp_extdata");
                    resp = pay;
                } else if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                    auth.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
                    resp = auth;
                } else {
                    return false;
                }
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_USER_CANCEL);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
