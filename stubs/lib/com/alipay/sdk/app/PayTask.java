// Stand-in for Alipay PayTask: billing stand-in that answers unpaid (resultStatus 6001, cancelled); only a test's setPaidForTest(true) makes it answer 9000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;

    public static void setPaidForTest(boolean paidForTest) { paid = paidForTest; }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> r = new HashMap<>();
        r.put("resultStatus", paid ? "9000" : "6001");
        r.put("memo", paid ? "" : "用户中途取消");
        r.put("result", paid ? "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}" : "");
        return r;
    }
}
