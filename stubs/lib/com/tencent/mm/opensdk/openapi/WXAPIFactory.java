// Stand-in for WeChat OpenSDK: billing stand-in. WeChat is not installed and sendReq fails, so nothing is paid; only a test's
// setPaidForTest(true) makes it "installed", and then a PayReq opens <package>.wxapi.WXPayEntryActivity whose handleIntent answers errCode 0.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    private static volatile boolean paid;

    public static void setPaidForTest(boolean paidForTest) { paid = paidForTest; }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) { return paid; }

            @Override
            public boolean isWXAppInstalled() { return paid; }

            @Override
            public boolean isWXAppSupportAPI() { return paid; }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!paid || !(req instanceof PayReq)) return false;
                context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("_wxapi_command_type", req.getType())
                        .putExtra("_wxapi_baseresp_errcode", 0)
                        .putExtra("_wxapi_payresp_prepayid", ((PayReq) req).prepayId)
                        .putExtra("_wxapi_payresp_extdata", ((PayReq) req).extData));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_PAY_BY_WX) return false;
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", -2);
                resp.prepayId = intent.getStringExtra("_wxapi_payresp_prepayid");
                resp.extData = intent.getStringExtra("_wxapi_payresp_extdata");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
