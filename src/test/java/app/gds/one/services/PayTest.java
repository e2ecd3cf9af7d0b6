/*
 * Tests PayActivity against the Alipay PayTask and the WeChat WXAPIFactory, whose setPaidForTest
 * switches decide whether a payment succeeds. The pay screen is reached either from the trip
 * list's deposit button through payDepositFromTrips or from the order details' pay button, both
 * reused from OrdersTest. state reads item_state of the first listed order, so a test can show
 * that a failed payment left the order at 2. The After method turns both switches off again, so
 * each test starts with payments failing.
 */
package app.gds.one.services;

import android.content.Intent;
import android.view.View;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.actmine.orders.ActivityGuardOrderDetails;
import app.gds.one.activity.actmine.trip.TripActivity;
import app.gds.one.activity.actpay.PayActivity;
import app.gds.one.wxapi.WXPayEntryActivity;

import backend.Backend;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static app.gds.one.services.Ui.*;
import static org.junit.Assert.*;

public class PayTest extends AppTestCase {

    @After
    public void unpaid() {
        // This runs even when a test fails, so a switch turned on there cannot leak into the next
        // test.
        PayTask.setPaidForTest(false);
        WXAPIFactory.setPaidForTest(false);
    }

    /** Trip list → the first row's deposit button → the pay screen. */
    static PayActivity payDepositFromTrips() {
        TripActivity t = OrdersTest.trips().get();
        click(item(t.findViewById(R.id.yue_recycle), 0).findViewById(R.id.btn_dinjin));
        Intent pay = started(t);
        // The deposit button opens the pay screen with from 1, unlike the details' pay button.
        assertEquals(1, pay.getIntExtra("from", 0));
        return Robolectric.buildActivity(PayActivity.class, pay).setup().get();
    }

    static int state(String token) {
        return post("/v2/user/orders", "token", token).getAsJsonArray("list").get(0).getAsJsonObject().get("item_state").getAsInt();
    }

    @Test
    public void payingTheDepositWithAlipayFailsWhileAlipayDoesNotPay() {
        String token = loginAs("13800000001");
        order(token, "2027-01-10 08");
        PayActivity p = payDepositFromTrips();
        assertEquals("¥510.0", text(p, R.id.tv_pay_total));
        // Alipay is selected by default, and the button label carries both the method and the
        // amount.
        assertEquals("支付宝支付¥510.0", text(p, R.id.btn_topay));
        click(p, R.id.btn_topay);
        waitFor(() -> dialogTexts().contains("支付失败"));
        clickInDialog("确定");
        assertFalse(p.isFinishing());
        // After the failure dialog the pay screen stays open and the order stays at item_state 2.
        assertEquals(2, state(token));
    }

    @Test
    public void payingTheOrderWithWechatLeavesItUnpaid() {
        String token = loginAs("13800000001");
        order(token, "2027-01-10 08");
        ActivityGuardOrderDetails d = OrdersTest.details(OrdersTest.trips().get());
        click(d, R.id.tv_btn_orderPay);
        PayActivity p = Robolectric.buildActivity(PayActivity.class, started(d)).setup().get();
        click(p, R.id.vg_wxpay);
        assertEquals("微信支付¥510.0", text(p, R.id.btn_topay));
        click(p, R.id.btn_topay);
        // With the switch off, WeChat counts as not installed: a toast asks for the client and no
        // activity starts.
        waitFor(() -> "请安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(p));
        assertEquals(2, state(token));
    }

    @Test
    public void paidBillingPaysTheDepositAndThenTheBalance() {
        String token = loginAs("13800000001");
        JsonObject o = order(token, "2027-01-10 08");
        PayTask.setPaidForTest(true);
        WXAPIFactory.setPaidForTest(true);
        ActivityGuardOrderDetails d = OrdersTest.details(OrdersTest.trips().get());
        click(d, R.id.tv_btn_orderPay);
        PayActivity p = Robolectric.buildActivity(PayActivity.class, started(d)).setup().get();
        click(p, R.id.btn_topay);
        // With both switches on, Alipay reports success, and confirming the dialog closes the pay
        // screen.
        waitFor(() -> dialogTexts().contains("支付成功"));
        clickInDialog("确定");
        assertTrue(p.isFinishing());

        // The payment provider's notice to the server, which the replacement cannot receive.
        Backend.setOrderState(o.get("order_no").getAsString(), 3);
        TripActivity t = OrdersTest.trips().get();
        // At item_state 3 the first row shows success_layout_winting, whose btnweiting button pays
        // the 1190.0 balance.
        assertEquals(View.VISIBLE, item(t.findViewById(R.id.yue_recycle), 0).findViewById(R.id.success_layout_winting).getVisibility());
        click(item(t.findViewById(R.id.yue_recycle), 0).findViewById(R.id.btnweiting));
        PayActivity balance = Robolectric.buildActivity(PayActivity.class, started(t)).setup().get();
        assertEquals("¥1190.0", text(balance, R.id.tv_pay_total));
        click(balance, R.id.vg_wxpay);
        click(balance, R.id.btn_topay);
        // The one-element array lets the lambda keep the intent it found, so that same intent is
        // checked after the wait.
        Intent[] wx = {null};
        waitFor(() -> (wx[0] = started(balance)) != null);
        assertEquals(WXPayEntryActivity.class.getName(), wx[0].getComponent().getClassName());
        // Building WXPayEntryActivity from that intent plays WeChat's return to the app, which
        // then shows the success dialog.
        Robolectric.buildActivity(WXPayEntryActivity.class, wx[0]).setup();
        waitFor(() -> dialogTexts().contains("支付成功"));
    }

    @Test
    public void anOrderCancelledMeanwhileCannotBePaid() {
        String token = loginAs("13800000001");
        JsonObject o = order(token, "2027-01-10 08");
        PayActivity p = payDepositFromTrips();
        // The order is cancelled on the server after the pay screen has opened, so paying then
        // ends with the cancelled-order toast.
        Backend.setOrderState(o.get("order_id").getAsString(), 6);
        click(p, R.id.btn_topay);
        waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
    }
}
