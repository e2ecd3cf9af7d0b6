/*
 * Checks the trip list and the order details screen for orders that the order helper creates
 * directly on the server. trips builds a TripActivity and waits for its first page, and details
 * opens the first row's order and waits until its fields have loaded; other tests in this package
 * reuse both. Backend.setOrderState and direct posts to the cancel endpoint change an order behind
 * the app's back. This lets the tests check which buttons, prices and messages each item_state
 * brings, and how the app refreshes or refuses. Each test logs in first and reads orders back with
 * that token.
 */
package app.gds.one.services;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.actbespoke.BespokeActivitys;
import app.gds.one.activity.actbespoke.GuardDemandActivity;
import app.gds.one.activity.actmine.orders.ActivityGuardOrderDetails;
import app.gds.one.activity.actmine.trip.TripActivity;
import app.gds.one.activity.actpay.PayActivity;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.instance.SharedPreferenceInstance;

import backend.Backend;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static app.gds.one.services.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends AppTestCase {

    static ActivityController<TripActivity> trips() {
        // Returns the controller rather than the activity so callers can drive its lifecycle, as
        // the paging test does with pause and resume.
        ActivityController<TripActivity> c = Robolectric.buildActivity(TripActivity.class).setup();
        RecyclerView rv = c.get().findViewById(R.id.yue_recycle);
        waitFor(() -> rows(rv) > 0);
        return c;
    }

    /** The trip list's first row opens the order's details, loaded from the server. */
    static ActivityGuardOrderDetails details(TripActivity t) {
        click(item(t.findViewById(R.id.yue_recycle), 0).findViewById(R.id.content_layout));
        ActivityGuardOrderDetails d = Robolectric.buildActivity(ActivityGuardOrderDetails.class, started(t)).setup().get();
        // Details arrive from the server asynchronously, and order_need being filled marks that
        // they have loaded.
        waitFor(() -> !text(d, R.id.order_need).isEmpty());
        return d;
    }

    @Test
    public void tripListPagesAndRefreshesOnResume() {
        String token = loginAs("13800000001");
        // Creates twelve orders, one per hour from 6 to 17; hours below 10 get a leading zero, so
        // 6 becomes 06.
        for (int h = 6; h < 18; h++) order(token, "2027-01-10 " + (h < 10 ? "0" : "") + h);
        ActivityController<TripActivity> c = trips();
        RecyclerView rv = c.get().findViewById(R.id.yue_recycle);
        // The first page holds 10 rows.
        assertEquals(10, rows(rv));
        item(rv, 0);
        // Scrolling to position 10 and laying the list out in a phone-sized frame brings its end
        // into view, which loads the second page and makes 12 rows.
        rv.scrollToPosition(10);
        rv.layout(0, 0, 1080, 1920);
        waitFor(() -> rows(rv) == 12);
        View first = item(rv, 0);
        assertEquals("[服务名称：安保护卫]", texts(first.findViewById(R.id.order_type)));
        assertEquals("[服务地址：国贸大厦]", texts(first.findViewById(R.id.order_gongsi)));
        // An open order shows its success_layout_yuyue block and hides the cancelled marker.
        assertEquals(View.VISIBLE, first.findViewById(R.id.success_layout_yuyue).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.success_order_cannel).getVisibility());

        String id = post("/v2/user/orders", "token", token).getAsJsonArray("list").get(0).getAsJsonObject().get("order_id").getAsString();
        // Cancels the first listed order through the server; type 11 is the same service id the
        // booking form carries.
        post("/v1/bodyguard/cancelorder", "token", token, "orderid", id, "type", "11");
        // Pausing and resuming makes the list reload from its first page, so it drops back to 10
        // rows, with the first one now shown as cancelled.
        c.pause().resume();
        waitFor(() -> rows(rv) == 10 && item(rv, 0).findViewById(R.id.success_order_cannel).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, item(rv, 0).findViewById(R.id.success_layout_yuyue).getVisibility());
    }

    @Test
    public void openingAnOrderShowsItsDetails() {
        String token = loginAs("13800000001");
        order(token, "2027-01-10 08");
        ActivityGuardOrderDetails d = details(trips().get());
        // These are the values the order helper places: level, guard count, car, the two tasks,
        // phone, remark and a price of 510.
        assertEquals("中等", text(d, R.id.order_need));
        assertEquals("2人", text(d, R.id.order_type));
        assertEquals("需要用车", text(d, R.id.order_info));
        assertEquals("人身保护、行程陪同", text(d, R.id.order_work));
        assertEquals("13900000000", text(d, R.id.order_connect).trim());
        assertEquals("靠窗", text(d, R.id.order_remarks));
        assertEquals("¥510.0", text(d, R.id.order_price));
        // The pay button carries a countdown, still under the hour when read.
        assertTrue(text(d, R.id.tv_btn_orderPay).startsWith("立即支付（剩余00:"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.reservations).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.payweikuan).getVisibility());
        // The web view loads company.html for this order.
        assertTrue(shadowOf((WebView) d.findViewById(R.id.content_webview)).getLastLoadedUrl().contains("/h5/company.html?orderId="));
        click(d, R.id.tv_btn_orderPay);
        Intent pay = started(d);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Paying from details starts PayActivity with from 2, while the trip list's deposit button
        // uses from 1.
        assertEquals(510f, pay.getFloatExtra("price", 0), 0.001);
        assertEquals(2, pay.getIntExtra("from", 0));
        assertTrue(pay.getStringExtra("orderid").startsWith("GDS"));
    }

    @Test
    public void changingAnOrderUpdatesIt() {
        String token = loginAs("13800000001");
        order(token, "2027-01-10 08");
        // Waits for the body config before editing, as assistantTab does before opening the
        // booking form.
        waitFor(() -> !SharedPreferenceInstance.getInstance().getBodyConfig().equals(""));
        ActivityGuardOrderDetails d = details(trips().get());
        click(d, R.id.tv_btn_update);
        Intent edit = started(d);
        // The change button reuses the booking form with from 1, and the form comes up prefilled
        // with the order's address and start time.
        assertEquals(1, edit.getIntExtra("from", 0));
        BespokeActivitys b = Robolectric.buildActivity(BespokeActivitys.class, edit).setup().get();
        assertEquals("国贸大厦", text(b, R.id.adress_location));
        assertEquals("2027-01-10 08:00", text(b, R.id.select_time_start));
        ((ViewGroup) b.findViewById(R.id.av_view_child)).getChildAt(2).performClick();
        click(b, R.id.guard_next);
        GuardDemandActivity g = Robolectric.buildActivity(GuardDemandActivity.class, started(b)).setup().get();
        assertEquals("高级护卫", text(g, R.id.av_view_men));
        assertEquals("13900000000", text(g, R.id.tv_contacts_phone));
        ((EditText) g.findViewById(R.id.sigin_msg)).setText("改为三人");
        click(g, R.id.guard_next);
        waitFor(g::isFinishing);
        // Saving closes both the demand form and the booking form beneath it.
        assertTrue(b.isFinishing());
        JsonObject o = post("/v2/user/orders", "token", token).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("改为三人", o.get("msg").getAsString());
        assertEquals(3, o.get("travel_num").getAsInt());
        // The task ids 1 and 2 from the original booking are kept, in order.
        assertEquals("1,2", o.getAsJsonArray("task").get(0).getAsJsonObject().get("id").getAsString() + "," + o.getAsJsonArray("task").get(1).getAsJsonObject().get("id").getAsString());

        // In item_state 3 the server refuses changes, so a demand form built from the same intent
        // gets the refusal toast.
        Backend.setOrderState(o.get("order_id").getAsString(), 3);
        GuardDemandActivity late = Robolectric.buildActivity(GuardDemandActivity.class, g.getIntent()).setup().get();
        click(late, R.id.guard_next);
        waitFor(() -> "当前订单状态不可修改".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancellingAnOrderAsksFirst() {
        String token = loginAs("13800000001");
        order(token, "2027-01-10 08");
        ActivityGuardOrderDetails d = details(trips().get());
        click(d, R.id.tv_btn_cannel);
        // Cancelling asks first: 否 leaves the order alone and 是 cancels it.
        assertTrue(dialogTexts().contains("是否确定取消"));
        clickInDialog("否");
        click(d, R.id.tv_btn_cannel);
        clickInDialog("是");
        waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // Once the order is cancelled, the bottom buttons and the reservations block hide, and the
        // server reports item_state 6.
        assertEquals(View.GONE, d.findViewById(R.id.bottom_layout).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.reservations).getVisibility());
        assertEquals(6, post("/v2/user/orders", "token", token).getAsJsonArray("list").get(0).getAsJsonObject().get("item_state").getAsInt());

        // In item_state 4 the server refuses a cancel with the started-service message, even
        // though the dialog is confirmed.
        Backend.setOrderState(post("/v2/user/orders", "token", token).getAsJsonArray("list").get(0).getAsJsonObject().get("order_id").getAsString(), 4);
        click(d, R.id.tv_btn_cannel);
        clickInDialog("是");
        waitFor(() -> "订单已开始服务，无法取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void contractAndAgreementOpenAsPages() {
        String token = loginAs("13800000001");
        String id = order(token, "2027-01-10 08").get("order_id").getAsString();
        Backend.setOrderState(id, 3);
        ActivityGuardOrderDetails d = details(trips().get());
        // In item_state 3 the payweikuan block shows, with 1190.0 still to pay.
        assertEquals(View.VISIBLE, d.findViewById(R.id.payweikuan).getVisibility());
        assertEquals("¥1190.0", text(d, R.id.order_price_hint));
        click(d, R.id.tv_btn_hetong);
        Intent web = started(d);
        assertEquals(CloseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("weburl").endsWith("/h5/agreement.html"));
        // In item_state 5 a fresh details screen shows baobiao_xieyi, whose link also opens
        // agreement.html.
        Backend.setOrderState(id, 5);
        ActivityGuardOrderDetails done = details(trips().get());
        waitFor(() -> done.findViewById(R.id.baobiao_xieyi).getVisibility() == View.VISIBLE);
        click(done, R.id.xieyi_baobiao);
        assertTrue(started(done).getStringExtra("weburl").endsWith("/h5/agreement.html"));
    }
}
