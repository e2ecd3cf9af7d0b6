/*
 * Drives the bodyguard booking flow under Robolectric: from the main screen's assistant tab
 * through the service catalogue, the address search and the booking form's time pickers and
 * counters, to the demand form that places the order, and then reads the order back from the
 * server's order list. Activities are not launched for real. Each step takes the Intent the
 * previous screen started and builds the next activity from it, and results go back through
 * receiveResult. The static helpers assistantTab, bookingForm, pickTime and plus form the shared
 * path the tests walk, and each test logs in first and later queries orders with that token.
 */
package app.gds.one.services;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.actbespoke.AdressSearchActivity;
import app.gds.one.activity.actbespoke.BespokeActivitys;
import app.gds.one.activity.actbespoke.GuardDemandActivity;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.actmine.trip.TripActivity;
import app.gds.one.activity.actsever.ActivityServiceView;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.DateTimeSystem;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static app.gds.one.services.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BookingTest extends AppTestCase {

    /** Launcher → assistant tab, its service list loaded. */
    static MainActivity assistantTab() {
        // MainActivity is set up only after the body config has been saved to preferences, so the
        // screens built from it never start with an empty value.
        waitFor(() -> !SharedPreferenceInstance.getInstance().getBodyConfig().equals(""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This control switches to the assistant tab; its bottom_recycle list fills
        // asynchronously, hence the wait on its item count before returning.
        click(main, R.id.main_classify_pulish);
        RecyclerView rv = main.findViewById(R.id.bottom_recycle);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return main;
    }

    /** The assistant tab's bodyguard service (id 11) opens the booking form. */
    static BespokeActivitys bookingForm() {
        MainActivity main = assistantTab();
        // Row 1 is the bodyguard service, while row 0 holds the header that opens the catalogue;
        // the intent started by the card click becomes the booking form's own intent.
        click(item(main.findViewById(R.id.bottom_recycle), 1).findViewById(R.id.cardview));
        return Robolectric.buildActivity(BespokeActivitys.class, started(main)).setup().get();
    }

    static void pickTime(BespokeActivitys b, int id) {
        // Opens the picker dialog behind the given view and confirms it with tv_finish unchanged,
        // so the form gets whatever time the picker offers.
        click(b, id);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
    }

    static void plus(android.app.Activity a, int amountView, int times) {
        // Child 2 of an amount view is its plus button and child 1 is the EditText holding the
        // count; the view applies its own limits, so 12 presses on av_view_men in
        // bookingChecksAddressTimesAndCounts leave 10.
        for (int i = 0; i < times; i++) ((ViewGroup) a.findViewById(amountView)).getChildAt(2).performClick();
    }

    @Test
    public void catalogueOpensFromTheAssistantServicesAndItsEntriesOpen() {
        loginAs("13800000001");
        // Both location permissions are granted before the tab is built; this is the only test
        // that grants them, and it is the one that checks the city, address and country extras on
        // the form intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = assistantTab();
        // The header of row 0, not its card, opens the catalogue screen.
        click(item(main.findViewById(R.id.bottom_recycle), 0).findViewById(R.id.def_header_text));
        ActivityServiceView sv = Robolectric.buildActivity(ActivityServiceView.class, started(main)).setup().get();
        RecyclerView grid = sv.findViewById(R.id.recylist);
        // The catalogue loads asynchronously and holds four entries, the first being the bodyguard
        // service.
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals("[安保护卫]", texts(item(grid, 0).findViewById(R.id.name)));

        click(item(grid, 1).findViewById(R.id.cardview));
        // Entry 1 opens a closable web page on the driving page, while entry 3 starts no activity
        // at all.
        Intent web = started(sv);
        assertEquals(CloseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("weburl").endsWith("/h5/driving.html"));
        click(item(grid, 3).findViewById(R.id.cardview));
        assertNull(started(sv));

        click(item(grid, 0).findViewById(R.id.cardview));
        // Entry 0 leads to the booking form, carrying city, address and country along with the
        // service id that the form and the server use.
        Intent form = started(sv);
        assertEquals(BespokeActivitys.class.getName(), form.getComponent().getClassName());
        assertEquals("北京市", form.getStringExtra("city"));
        assertEquals("北京市东城区", form.getStringExtra("adress"));
        assertEquals("中国", form.getStringExtra("country"));
        assertEquals("11", form.getStringExtra("id"));
    }

    @Test
    public void bookingABodyguardFromTheAssistantTabPlacesTheOrder() {
        String token = loginAs("13800000001");
        BespokeActivitys b = bookingForm();
        click(b, R.id.adress_location);
        Intent search = started(b);
        // The search screen is built from the very intent the address field started, so its result
        // can be matched to that request later.
        AdressSearchActivity s = Robolectric.buildActivity(AdressSearchActivity.class, search).setup().get();
        ((EditText) s.findViewById(R.id.keyWord)).setText("国贸大厦");
        RecyclerView hits = s.findViewById(R.id.list);
        waitFor(() -> hits.getAdapter().getItemCount() > 0);
        click(item(hits, 0));
        assertTrue(s.isFinishing());
        // Picking a hit finishes the search screen with a result, and receiveResult hands its code
        // and data to the form as the system would on return.
        shadowOf(b).receiveResult(search, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals("国贸大厦", text(b, R.id.adress_location));

        pickTime(b, R.id.select_time_start);
        pickTime(b, R.id.select_time_end);
        // With these extra travellers the order later reports travel_num 5, and the form asks the
        // next screen for 3 guards.
        plus(b, R.id.av_view_men, 2);
        plus(b, R.id.av_view_child, 2);
        click(b, R.id.guard_next);
        Intent next = started(b);
        assertEquals(3, next.getIntExtra("needguard", 0));

        GuardDemandActivity g = Robolectric.buildActivity(GuardDemandActivity.class, next).setup().get();
        ViewGroup tags = g.findViewById(R.id.id_flowlayout);
        // The demand form offers four task tags; picking tags 0 and 2 gives the two task entries
        // checked on the order.
        assertEquals("[人身保护][行程陪同][商务随行][接送机]", texts(tags));
        click(tags.getChildAt(0));
        click(tags.getChildAt(2));
        // On this screen av_view_men is a level selector, not a counter: clicking it opens a
        // dialog whose confirm button sets 高级护卫.
        click(g, R.id.av_view_men);
        clickInDialog("确定");
        assertEquals("高级护卫", text(g, R.id.av_view_men));
        // The switch turns on the car option, which is stored on the order as use_car "1".
        click(g, R.id.switchButton);
        ((EditText) g.findViewById(R.id.sigin_msg)).setText("两位老人同行");
        ((EditText) g.findViewById(R.id.tv_contacts_phone)).setText("13900000000");
        click(g, R.id.guard_next);
        // Submitting goes to the server asynchronously; on success the form finishes and starts
        // the trip list.
        waitFor(g::isFinishing);
        assertEquals(TripActivity.class.getName(), startedClass(g));

        // Reads the order back through the server's API rather than the UI, so every field the two
        // forms sent can be checked.
        JsonObject o = post("/v2/user/orders", "token", token).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("国贸大厦", o.get("address").getAsString());
        assertEquals(5, o.get("travel_num").getAsInt());
        assertEquals(3, o.get("num").getAsInt());
        assertEquals("高级护卫", o.get("level_title").getAsString());
        assertEquals("1", o.get("use_car").getAsString());
        assertEquals("两位老人同行", o.get("msg").getAsString());
        assertEquals(2, o.getAsJsonArray("task").size());
        // A freshly placed order has item_state 2, the same value PayTest expects while no payment
        // has gone through.
        assertEquals(2, o.get("item_state").getAsInt());
    }

    @Test
    public void bookingChecksAddressTimesAndCounts() {
        loginAs("13800000001");
        SharedPreferenceInstance.getInstance().saveCountry("中国");
        // The address is cleared so the form opens without one, which makes the address check the
        // first to fail.
        SharedPreferenceInstance.getInstance().saveAdress("");
        BespokeActivitys b = bookingForm();
        click(b, R.id.guard_next);
        assertEquals("请输入您的服务地址", ShadowToast.getTextOfLatestToast());
        click(b, R.id.adress_location);
        // Delivers a search result directly instead of running the search screen; after it the
        // address check passes and the next refusal is about the times.
        shadowOf(b).receiveResult(started(b), 16, new Intent().putExtra("adress", "建国门外大街1号").putExtra("adressname", "国贸大厦"));
        click(b, R.id.guard_next);
        // With no times picked, the form refuses with the two-hour minimum message.
        assertEquals("请选择正确的服务时间，最少2小时", ShadowToast.getTextOfLatestToast());

        pickTime(b, R.id.select_time_start);
        pickTime(b, R.id.select_time_end);
        // The offered end is kept so the test can show below that a new start changes the end
        // offered next.
        String end = text(b, R.id.select_time_end);
        // A start moved past the end clears the end.
        click(b, R.id.select_time_start);
        // Reaches the day wheel by position inside the dialog: content, its first child, that
        // child's second child, then the third wheel. Any change to the picker layout breaks this
        // path.
        NumberPicker day = (NumberPicker) ((ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(2);
        // NumberPicker.setValue does not notify listeners, so the listener is called directly to
        // act like the user rolling the day forward by one.
        shadowOf(day).getOnValueChangeListener().onValueChange(day, day.getValue(), day.getValue() + 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        assertEquals("选择结束时间", text(b, R.id.select_time_end));
        click(b, R.id.guard_next);
        assertEquals("请选择正确的服务时间，最少2小时", ShadowToast.getTextOfLatestToast());
        pickTime(b, R.id.select_time_end);
        // Picked after the later start, the end offered now differs from the first one.
        assertNotEquals(end, text(b, R.id.select_time_end));

        plus(b, R.id.av_view_men, 12);
        // The men counter stops at 10 however often plus is pressed.
        assertEquals("10", ((EditText) ((ViewGroup) b.findViewById(R.id.av_view_men)).getChildAt(1)).getText().toString());
        plus(b, R.id.av_view_oldmen, 1);
        click(b, R.id.guard_next);
        Intent next = started(b);
        // With 10 men and one more elderly traveller, the form asks for 6 guards.
        assertEquals(6, next.getIntExtra("needguard", 0));
        GuardDemandActivity g = Robolectric.buildActivity(GuardDemandActivity.class, next).setup().get();
        ViewGroup need = g.findViewById(R.id.av_view_need);
        need.getChildAt(0).performClick();
        // The needed-guards counter starts at the number asked for and minus does not take it
        // below that, while plus raises it to 7.
        assertEquals("6", ((EditText) need.getChildAt(1)).getText().toString());
        need.getChildAt(2).performClick();
        assertEquals("7", ((EditText) need.getChildAt(1)).getText().toString());
    }

    /** The pickers have no minute wheel: a start picked at 10:00:59 and the end it offers picked once the minute has
     * turned are two hours apart. The clock is the pickers' DateTimeSystem, set by the test. */
    @Test
    public void theOfferedEndIsAcceptedAfterTheMinuteHasTurned() throws Exception {
        loginAs("13800000001");
        BespokeActivitys b = bookingForm();
        Calendar now = Calendar.getInstance();
        now.set(2026, Calendar.DECEMBER, 16, 10, 0, 59);
        now.set(Calendar.MILLISECOND, 900);
        // Replaces the static instance of DateTimeSystem through reflection so both pickers read
        // this fixed clock; each call returns a clone, so no caller can move now.
        Field clock = DateTimeSystem.class.getDeclaredField("instance");
        clock.setAccessible(true);
        clock.set(null, new DateTimeSystem() {
            @Override
            public Calendar getDate() {
                return (Calendar) now.clone();
            }
        });
        try {
            pickTime(b, R.id.select_time_start);
            // 10:00:59.900 plus 200 ms is 10:01:00.100, so the minute turns between the two picks,
            // which is the case under test.
            now.add(Calendar.MILLISECOND, 200);
            pickTime(b, R.id.select_time_end);
        } finally {
            // The field is set back to null even if a pick throws, so later tests do not read the
            // fixed clock.
            clock.set(null, null);
        }
        // The end shows hour 12, two hours after the 10 o'clock start, and the form accepts it
        // instead of showing the minimum-time toast.
        assertTrue(text(b, R.id.select_time_end).endsWith(" 12"));
        click(b, R.id.guard_next);
        assertEquals(GuardDemandActivity.class.getName(), startedClass(b));
    }

    @Test
    public void theServerRefusesAMissingContactAndASecondOrderForTheSameTime() {
        loginAs("13800000001");
        BespokeActivitys b = bookingForm();
        pickTime(b, R.id.select_time_start);
        pickTime(b, R.id.select_time_end);
        click(b, R.id.guard_next);
        Intent next = started(b);
        GuardDemandActivity g = Robolectric.buildActivity(GuardDemandActivity.class, next).setup().get();
        // Without a phone or WeChat contact the server refuses the order; the toast arrives
        // asynchronously, hence the wait.
        click(g, R.id.guard_next);
        waitFor(() -> "请填写联系方式".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) g.findViewById(R.id.tv_contacts_weixin)).setText("wx139");
        click(g, R.id.guard_next);
        waitFor(g::isFinishing);
        // A second demand form built from the same intent asks for the same times; the server
        // refuses it and the form stays open.
        GuardDemandActivity again = Robolectric.buildActivity(GuardDemandActivity.class, next).setup().get();
        ((EditText) again.findViewById(R.id.tv_contacts_weixin)).setText("wx139");
        click(again, R.id.guard_next);
        waitFor(() -> "该时间段已有预约订单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void theAgreementOpensFromTheDemandForm() {
        loginAs("13800000001");
        BespokeActivitys b = bookingForm();
        pickTime(b, R.id.select_time_start);
        pickTime(b, R.id.select_time_end);
        click(b, R.id.guard_next);
        GuardDemandActivity g = Robolectric.buildActivity(GuardDemandActivity.class, started(b)).setup().get();
        // The agreement link opens the closable web page on agreement.html.
        click(g, R.id.tv_xieyi);
        Intent web = started(g);
        assertEquals(CloseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("weburl").endsWith("/h5/agreement.html"));
    }
}
