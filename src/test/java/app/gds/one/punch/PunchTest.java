/*
 * Tests of the punch-in history, the footprint and the older CardListActivity punch screen, each
 * reached by clicking from the launcher or from my center. Backend.punched seeds records by user,
 * days ago, country, city and a longitude,latitude string, and the screens are checked against
 * what the backend returns. The screen field keeps the ActivityCardList that the opening helpers
 * built, so tests can read the intents it started. Punch results appear as AlertDialogs shown
 * after a ProgressDialog. The dialog helper therefore waits past the progress one, and tests that
 * punch twice press the positive button to close the first result.
 */
package app.gds.one.punch;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.acthome.fragment.FragmentLocation;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.actmine.mycenter.ActivityMyCenter;
import app.gds.one.activity.actmine.setup.contactpage.EmerContactPage;
import app.gds.one.activity.cardlist.ActivityCardList;
import app.gds.one.activity.cardlist.CardListActivity;
import app.gds.one.activity.cardlist.fragment.FragmentCardList;
import app.gds.one.activity.cardlist.fragment.FragmentFootprint;
import app.gds.one.entity.ExCardList;
import app.gds.one.instance.SharedPreferenceInstance;

import backend.Backend;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.permission.Permission;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Punch-in history, the footprint and the older punch screen, opened from the launcher as the app joins them. */
public class PunchTest extends AppTestCase {
    /**
     * This number both logs in and owns the seeded punches.
     */
    static final String ME = "13800000001";
    /**
     * Set by punchTab and footprintTab.
     */
    ActivityCardList screen;

    /** Launcher → Location tab's punch-in entry. */
    private View punchTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, FragmentLocation.class).findViewById(R.id.safe_layout).performClick();
        screen = Robolectric.buildActivity(ActivityCardList.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View v = tab(screen, FragmentCardList.class);
        // The history has loaded once its adapter holds any row.
        waitFor(() -> ((RecyclerView) v.findViewById(R.id.sign_recycle)).getAdapter().getItemCount() > 0);
        return v;
    }

    /** Launcher → my center → footprint entry (type 1). */
    private View footprintTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_sign).performClick();
        ActivityMyCenter c = Robolectric.buildActivity(ActivityMyCenter.class, shadowOf(main).getNextStartedActivity()).setup().get();
        c.findViewById(R.id.safelayout_right).performClick();
        screen = Robolectric.buildActivity(ActivityCardList.class, shadowOf(c).getNextStartedActivity()).setup().get();
        View v = tab(screen, FragmentFootprint.class);
        // The footprint header starts as 国家 and changes once the counts have loaded.
        waitFor(() -> !text(v, R.id.hint_city_country).equals("国家"));
        return v;
    }

    static View tab(android.support.v4.app.FragmentActivity a, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of that type. If none is attached, it
        // throws AssertionError naming the type so the test fails clearly.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type + " not attached");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks and waits for the next dialog (not the loading popup). */
    static AlertDialog dialogAfter(View root, int id) {
        // The dialog shown before the click is remembered so that only a new dialog counts.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        root.findViewById(id).performClick();
        // ProgressDialog is itself an AlertDialog, so it is excluded here to skip the loading
        // popup and return the result dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(AlertDialog d) {
        return shadowOf(d).getMessage().toString();
    }

    static List<String> days(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        // The adapter mixes day headers with entries. Only ExCardList elements are counted, by
        // their time field.
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) if (o instanceof ExCardList) l.add(((ExCardList) o).time);
        return l;
    }

    static String day(int ago) {
        Calendar c = Calendar.getInstance();
        // ago = 0 gives today and ago = 1 gives yesterday, formatted in the default time zone to
        // match the history's date headers.
        c.add(Calendar.DATE, -ago);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static List<String> markers(MapView map) {
        List<String> l = new ArrayList<>();
        // Markers without a title are left out of the result.
        for (Marker m : map.getMap().getMapScreenMarkers()) if (m.getTitle() != null) l.add(m.getTitle());
        return l;
    }

    @Test
    public void historyShowsDaysWithTheStreakAndLoadsMore() {
        loginAs(ME);
        // Seeds one punch per day at the same place, from 1 to 24 days ago, which makes a 24-day
        // streak.
        for (int d = 1; d <= 24; d++) Backend.punched(ME, d, "中国", "北京市", "116.4,39.9");
        View v = punchTab();
        RecyclerView rv = v.findViewById(R.id.sign_recycle);
        assertEquals("已连续打卡24天", text(v, R.id.lianxu_card));
        // Only the first page of twenty days is shown until more are loaded.
        assertEquals(20, days(rv).size());
        assertEquals(day(1), text(item(rv, 0), R.id.leve_name));
        // Row 0 is yesterday's date header. Row 1 is its entry, showing the city followed by 站 and
        // the 09:00:00 time the seed uses.
        assertEquals("北京市站", text(item(rv, 1), R.id.leve1_name));
        assertEquals(day(1) + " 09:00:00", text(item(rv, 1), R.id.leve1_time));
        // The screen is expected to have sent the bandphone broadcast with code 2, which my center
        // listens for to refetch the profile.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "bandphone".equals(i.getAction()) && i.getIntExtra("code", 0) == 2));

        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // A manual layout after scrolling lets the RecyclerView reach its end and trigger
        // load-more. The remaining four days then arrive, ending with day(24).
        rv.layout(0, 0, 1080, 1920);
        waitFor(() -> days(rv).size() == 24);
        assertEquals(day(24), days(rv).get(23));
    }

    @Test
    public void punchingInAtTwoPlacesListsBothUnderToday() {
        loginAs(ME);
        View v = punchTab();
        // The first punch uses the saved place, so a saved country must already exist.
        assertEquals("中国", SharedPreferenceInstance.getInstance().getCountry());
        AlertDialog d = dialogAfter(v, R.id.cardview);
        assertEquals("打卡成功", message(d));

        // Changing the saved place lets a second punch succeed on the same day.
        SharedPreferenceInstance.getInstance().saveCountry("日本");
        SharedPreferenceInstance.getInstance().saveCity("东京");
        SharedPreferenceInstance.getInstance().saveAdress("新宿区");
        d = dialogAfter(v, R.id.cardview);
        assertEquals("打卡成功", message(d));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RecyclerView rv = v.findViewById(R.id.sign_recycle);
        // Three rows are expected: today's header, then both entries with the newest first.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals(day(0), text(item(rv, 0), R.id.leve_name));
        assertEquals("新宿区", text(item(rv, 1), R.id.leve1_name));
        assertEquals("北京市东城区", text(item(rv, 2), R.id.leve1_name));
        // Both punches fall on the same day, so the streak is one day.
        assertEquals("已连续打卡1天", text(v, R.id.lianxu_card));
    }

    @Test
    public void withoutASavedPlaceTheDeviceFixIsPunched() {
        // These properties set the city and address this test expects the device fix to report.
        System.setProperty("gds.city", "上海市");
        System.setProperty("gds.address", "黄浦区");
        try {
            loginAs(ME);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.LOCATION);
            View v = punchTab();
            // An empty saved country makes the punch use the device fix. After the punch, the
            // saved country is filled in as 中国.
            SharedPreferenceInstance.getInstance().saveCountry("");
            dialogAfter(v, R.id.cardview).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            RecyclerView rv = v.findViewById(R.id.sign_recycle);
            waitFor(() -> rv.getAdapter().getItemCount() == 2);
            assertEquals("黄浦区", text(item(rv, 1), R.id.leve1_name));
            assertEquals("中国", SharedPreferenceInstance.getInstance().getCountry());
        } finally {
            System.clearProperty("gds.city");
            System.clearProperty("gds.address");
        }
    }

    @Test
    public void aSecondPunchAtTheSamePlaceTodayShowsTheServerMessageAndOtherFailuresAToast() {
        loginAs(ME);
        View v = punchTab();
        dialogAfter(v, R.id.cardview);
        AlertDialog d = dialogAfter(v, R.id.cardview);
        // A second punch at the same city on the same day returns the server's refusal text in the
        // dialog.
        assertEquals("今天已经在北京市打过卡了，可以把位置分享给亲友", message(d));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pressing the positive button shows a loading dialog that closes again.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
        waitFor(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // With a token the server rejects, the punch ends in the generic failure toast rather than
        // a dialog.
        SharedPreferenceInstance.getInstance().saveToken("stale");
        v.findViewById(R.id.cardview).performClick();
        waitFor(() -> "打卡失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void punchTabOpensEmergencyContacts() {
        loginAs(ME);
        punchTab().findViewById(R.id.ibRegistbtn).performClick();
        assertEquals(EmerContactPage.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void footprintShowsCountsPlacesAndMarkers() {
        loginAs(ME);
        Backend.punched(ME, 1, "中国", "北京市", "116.4,39.9");
        Backend.punched(ME, 2, "中国", "北京市", "116.4,39.9");
        Backend.punched(ME, 3, "中国", "上海市", "121.47,31.23");
        Backend.punched(ME, 4, "日本", "东京", "139.69,35.68");
        View v = footprintTab();
        // Four punches across 2 countries and 3 cities, because Beijing was punched twice and is
        // counted once.
        assertEquals("2个国家 3个城市", text(v, R.id.hint_city_country));
        RecyclerView rv = v.findViewById(R.id.sign_recycle);
        assertEquals("中国.北京市", text(item(rv, 0), R.id.sign_country));
        // Beijing's row counts both of its punches.
        assertEquals("已打卡2次", text(item(rv, 0), R.id.sign_geo));
        assertEquals("日本.东京", text(item(rv, 2), R.id.sign_country));
        MapView map = v.findViewById(R.id.mapviews);
        // The map gets one titled marker per city.
        waitFor(() -> markers(map).size() == 3);
    }

    @Test
    public void footprintLoadsMorePlacesAfterTheFirstPage() {
        loginAs(ME);
        // Twenty-two distinct cities, each with a different longitude, are punched on the same
        // day.
        for (int i = 0; i < 22; i++) Backend.punched(ME, 1, "中国", "城市" + i, "116." + i + ",39.9");
        RecyclerView rv = footprintTab().findViewById(R.id.sign_recycle);
        waitFor(() -> rv.getAdapter().getItemCount() >= 20);
        item(rv, 19);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.layout(0, 0, 1080, 1920);
        // The first page is expected to hold twenty places, and load-more brings the total to all
        // 22.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 22);
    }

    @Test
    public void punchingFromTheFootprintTabWithAndWithoutASavedPlace() {
        loginAs(ME);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.LOCATION);
        View v = footprintTab();
        // Nothing is seeded here, so both counts start at zero.
        assertEquals("0个国家 0个城市", text(v, R.id.hint_city_country));
        AlertDialog d = dialogAfter(v, R.id.ibRegistbtn);
        assertEquals("打卡成功", message(d));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the positive button is pressed, the footprint refreshes to the new punch's country
        // and city.
        waitFor(() -> text(v, R.id.hint_city_country).equals("1个国家 1个城市"));
        assertEquals("中国.北京市", text(item(v.findViewById(R.id.sign_recycle), 0), R.id.sign_country));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "bandphone".equals(i.getAction()) && i.getIntExtra("code", 0) == 2));

        SharedPreferenceInstance.getInstance().saveCountry("");
        // With the saved country emptied, the punch falls back to the device fix in Beijing. That
        // place was already punched today, so the server's refusal is shown, and the saved country
        // is still set to 中国.
        assertEquals("今天已经在北京市打过卡了，可以把位置分享给亲友", message(dialogAfter(v, R.id.ibRegistbtn)));
        assertEquals("中国", SharedPreferenceInstance.getInstance().getCountry());
    }

    @Test
    public void aFootprintPlaceOpensTheOlderPunchScreenWhichPunchesAtTheDeviceFix() {
        loginAs(ME);
        Backend.punched(ME, 1, "日本", "东京", "139.69,35.68");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.LOCATION);
        RecyclerView places = footprintTab().findViewById(R.id.sign_recycle);
        item(places, 0).performClick();
        Intent i = shadowOf(screen).getNextStartedActivity();
        // Tapping a place passes its city as an extra to CardListActivity.
        assertEquals("东京", i.getStringExtra("city"));
        CardListActivity old = Robolectric.buildActivity(CardListActivity.class, i).setup().get();
        View v = old.getWindow().getDecorView();
        waitFor(() -> text(v, R.id.card_toptitle).equals("1个国家 1个城市"));
        waitFor(() -> markers(v.findViewById(R.id.mapviews)).size() == 1);
        RecyclerView rows = v.findViewById(R.id.sign_recycle);
        assertEquals("日本.东京", text(item(rows, 0), R.id.sign_country));
        item(rows, 0).performClick();

        // Punching here uses the device fix in Beijing. That adds a second country and city beside
        // Tokyo and a second row.
        assertEquals("打卡成功", message(dialogAfter(v, R.id.ibRegistbtn)));
        waitFor(() -> text(v, R.id.card_toptitle).equals("2个国家 2个城市"));
        assertEquals(2, rows.getAdapter().getItemCount());
        // A second punch in Beijing on the same day is refused.
        assertEquals("今天已经在北京市打过卡了，可以把位置分享给亲友", message(dialogAfter(v, R.id.ibRegistbtn)));
    }

    @Test
    public void notLoggedInThePunchEntryAsksForLoginAndTheFootprintSaysSo() {
        SharedPreferenceInstance.getInstance().saveIsFirstUse(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, FragmentLocation.class).findViewById(R.id.safe_layout).performClick();
        // Without a token, the punch entry opens the login screen instead of the history.
        assertEquals(LoginUserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Built directly with type 1 and no token, the footprint screen reports the missing login
        // in a toast.
        Robolectric.buildActivity(ActivityCardList.class, new Intent().putExtra("type", 1)).setup();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
