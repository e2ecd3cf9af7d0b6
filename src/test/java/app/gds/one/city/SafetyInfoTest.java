/*
 * Robolectric tests for the message centre and the safety screens of the launcher's Location tab.
 * post() seeds backend data with blocking OkHttp form posts. list() waits until a RecyclerView
 * holds enough rows, then lays it out so text() and tap() can reach row views by adapter position.
 * tap() clicks a row or one of its children and returns the intent that the click started, if any.
 * tokyo() places the app in Tokyo through shared preferences, opens the launcher and clears its
 * queued activity starts, so each test sees only starts caused by its own clicks.
 */
package app.gds.one.city;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.actmine.mycenter.ActivityMyCenter;
import app.gds.one.activity.actmine.orders.ActivityGuardOrderDetails;
import app.gds.one.activity.actnews.NewsActivity;
import app.gds.one.activity.actsafe.allocation.CheckEmbassyActivity;
import app.gds.one.activity.actsafe.safeguide.SafeGuideActivity;
import app.gds.one.activity.actsafe.safenews.SafeNewsActivity;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.acthome.fragment.FragmentLocation;
import app.gds.one.activity.cardlist.ActivityCardList;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.instance.SharedPreferenceInstance;

import backend.Backend;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import static app.gds.one.city.CityExhibitionTest.click;
import static app.gds.one.city.CityExhibitionTest.frag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SafetyInfoTest extends AppTestCase {
    private final String base = Backend.start();

    /**
     * Arguments alternate key then value; an odd count throws when kv[i + 1] runs past the end,
     * and Backend.start() is called here because a static method cannot read base.
     */
    private static String post(String path, String... kv) throws IOException {
        FormBody.Builder b = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) b.add(kv[i], kv[i + 1]);
        return new OkHttpClient().newCall(new Request.Builder().url(Backend.start() + path).post(b.build()).build()).execute().body().string();
    }

    /**
     * Returns the intent after the class check so a test can read its extras in the same
     * expression.
     */
    private static Intent is(Class<?> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    private static <T extends Activity> T open(Intent i, Class<T> c) {
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Polls until the adapter exists and has at least rows items, then lays out at 1080x1920; a
     * row outside that area has no view holder, and text() or tap() on it fails.
     */
    private static RecyclerView list(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= rows);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String text(RecyclerView rv, int pos, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    /**
     * An id of 0 means the whole row is clicked; the result is null when the click started
     * nothing, and the RecyclerView's context must be its activity.
     */
    private static Intent tap(RecyclerView rv, int pos, int id) {
        click(id == 0 ? rv.findViewHolderForAdapterPosition(pos).itemView : rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id));
        return shadowOf((Activity) rv.getContext()).getNextStartedActivity();
    }

    /** The Location tab of the launcher, placed in Tokyo. */
    private static FragmentLocation tokyo() {
        SharedPreferenceInstance sp = SharedPreferenceInstance.getInstance();
        sp.saveIsFirstUse(false);
        sp.saveCountry("日本");
        sp.saveCity("东京都");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentLocation f = frag(main, FragmentLocation.class);
        // The country name showing in the tab is the sign that the place has been loaded.
        waitFor(() -> "日本".equals(((TextView) f.getView().findViewById(R.id.country_name)).getText().toString()));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return f;
    }

    @Test
    public void myMessagesArePagedAndEachKindOpensItsScreen() throws Exception {
        String token = loginAs("13800000031");
        // Ten sign-ins and one guard order are posted before the message screen opens; the order's
        // response is kept to compare its order_id later.
        for (int i = 0; i < 10; i++) post("/v1/location/signin/add", "token", token, "country", "日本", "city", "城市" + i);
        String order = post("/v1/bodyguard/order", "token", token, "type", "11", "address", "东京塔", "starttime", "2030-01-01 10:00:00",
                "endtime", "2030-01-01 12:00:00", "contact", "{\"phone\":\"13800000031\"}");
        ActivityMyCenter center = Robolectric.buildActivity(ActivityMyCenter.class).setup().get();
        while (shadowOf(center).getNextStartedActivity() != null) ;
        click(center.findViewById(R.id.personal_data));
        NewsActivity news = open(shadowOf(center).getNextStartedActivity(), NewsActivity.class);

        // The first wait needs only ten rows; waiting again for twelve covers the later page, with
        // the order's message at index 0 and the welcome message at index 11.
        RecyclerView rv = list(news, R.id.recycler_content, 10);
        assertEquals("订单已提交", text(rv, 0, R.id.title));
        rv = list(news, R.id.recycler_content, 12);
        assertEquals("欢迎使用", text(rv, 11, R.id.title));

        // Each kind of message opens its own screen: the order row passes the order id, row 1
        // opens the card list with type 0, and the welcome row opens the guide page in a web view.
        assertEquals(new JSONObject(order).getJSONObject("data").getString("order_id"), is(ActivityGuardOrderDetails.class, tap(rv, 0, 0)).getStringExtra("id"));
        assertEquals(0, is(ActivityCardList.class, tap(rv, 1, 0)).getIntExtra("type", -1));
        assertEquals(base + "/h5/guide.html", is(CloseWebViewActivity.class, tap(rv, 11, 0)).getStringExtra("weburl"));
    }

    @Test
    public void safetyNewsAndGuidesOfThePlaceOpenTheirPages() {
        FragmentLocation home = tokyo();
        click(home.getView().findViewById(R.id.nownews_more));
        SafeNewsActivity news = open(shadowOf(home.getActivity()).getNextStartedActivity(), SafeNewsActivity.class);
        RecyclerView rv = list(news, R.id.medical_recycle, 3);
        assertEquals("东京发布强风预警", text(rv, 0, R.id.name));
        assertEquals("元旦出行安全提醒", text(rv, 2, R.id.name));
        // Tapping a news row opens its backend page with the item's id as the query parameter.
        assertEquals(base + "/h5/news.html?id=1", tap(rv, 0, 0).getStringExtra("weburl"));

        click(home.getView().findViewById(R.id.safe_zhinan_more));
        SafeGuideActivity guides = open(shadowOf(home.getActivity()).getNextStartedActivity(), SafeGuideActivity.class);
        rv = list(guides, R.id.medical_recycle, 3);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("日本地震避险指南", text(rv, 2, R.id.name));
        assertEquals(base + "/h5/guidepage.html?id=3", tap(rv, 2, 0).getStringExtra("weburl"));
    }

    @Test
    public void emergencyNumbersDialAndEmbassyRowsOpenTheirPages() {
        FragmentLocation home = tokyo();
        click(home.getView().findViewById(R.id.embassy_title));
        CheckEmbassyActivity e = open(shadowOf(home.getActivity()).getNextStartedActivity(), CheckEmbassyActivity.class);
        assertEquals("东京都", ((TextView) e.findViewById(R.id.consulat_toptitle)).getText().toString());
        RecyclerView rv = list(e, R.id.medical_recycle, 4);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("110", text(rv, 0, R.id.police_phone));
        assertEquals("地震时请远离玻璃窗，前往避难所。", text(rv, 0, R.id.tips_text));
        assertEquals("中华人民共和国驻大阪总领事馆", text(rv, 3, R.id.location_name));

        // Inside row 0, hospital_phone and phone_one each start a dial intent with a tel: URI, not
        // a call.
        Intent dial = tap(rv, 0, R.id.hospital_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:119", dial.getData().toString());
        assertEquals("tel:+81-3-3403-3388", tap(rv, 0, R.id.phone_one).getData().toString());
        // Row 1 starts no activity when tapped, so tap() returns null.
        assertNull(tap(rv, 1, 0));
        assertEquals(base + "/h5/embassy.html?id=1", tap(rv, 2, 0).getStringExtra("weburl"));
    }
}
