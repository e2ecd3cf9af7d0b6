/*
 * Robolectric tests drive the location tab of the home screen against the backend whose address
 * the field holds. They check what the header, news, guide, ad and safe-country lists show, and
 * which screen each tap opens. Each test starts from loaded(), which launches the home activity
 * through the base class and polls until the server-fed lists have entries. Expected URLs are
 * built from that base address, and started screens are read back with next() and target().
 * Preferences written before or between loaded() calls decide which place the tab shows, so the
 * order of those calls matters.
 */
package app.gds.one.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import app.gds.one.R;
import app.gds.one.activity.actabout.HelpSosActivity;
import app.gds.one.activity.acthome.fragment.FragmentLocation;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.actsafe.allocation.CheckEmbassyActivity;
import app.gds.one.activity.actsafe.safeguide.SafeGuideActivity;
import app.gds.one.activity.actsafe.safenews.SafeNewsActivity;
import app.gds.one.activity.actselect.ActivityCountrySelect;
import app.gds.one.activity.cardlist.ActivityCardList;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.entity.LocationMessageBean;
import app.gds.one.instance.SharedPreferenceInstance;

import backend.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LocationTabTest extends HomeCase {
    /**
     * Base address of the test backend. Every expected web URL below is this prefix plus a path,
     * so pages opened from the tab are checked against the same host.
     */
    private final String base = Backend.start();

    /** The launcher's first tab once the device fix (AMap stand-in: 中国/北京市) and the server's answers are shown. */
    private View loaded() {
        launch();
        View v = tab(FragmentLocation.class);
        RecyclerView news = v.findViewById(R.id.top_news), ads = v.findViewById(R.id.head_home_recyclerview);
        // Waits on all three lists because tests index into them straight away with item(...) or
        // getTabAt. Waiting on only one could leave another adapter empty when it is read.
        waitFor(() -> news.getAdapter().getItemCount() > 0 && ads.getAdapter().getItemCount() > 0
                && ((TabLayout) v.findViewById(R.id.tab)).getTabCount() > 0);
        return v;
    }

    @Test
    public void headerShowsThePlaceScoreWeatherNewsAndGuides() {
        View v = loaded();
        assertEquals("中国", text(v, R.id.country_name));
        assertEquals("北京市>", text(v, R.id.city_name));
        // 92 is the score the backend returns for 中国/北京市. pullToRefresh shows a different score,
        // 76, for 泰国.
        assertEquals("92", text(v, R.id.safe_number));
        assertEquals("晴", text(v, R.id.temperature_name_wen));
        // sigin_safemsg is the block that holds the embassy text in the Japan test. Here it is
        // hidden, as is the location banner.
        assertEquals(View.GONE, v.findViewById(R.id.sigin_safemsg).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.top_location_layout).getVisibility());
        assertEquals("北京发布寒潮蓝色预警", text(item(v.findViewById(R.id.top_news), 0), R.id.nownews_one_name));
        assertEquals("出境旅行安全常识", text(item(v.findViewById(R.id.top_safeview), 0), R.id.flow_text));
        // The device fix is stored as longitude,latitude text. The news page later receives this
        // same string as the place's geo.
        assertEquals("116.4074,39.9042", SharedPreferenceInstance.getInstance().getGeo());
    }

    @Test
    public void pullToRefreshAsksForTheStoredPlaceAgain() throws Exception {
        View v = loaded();
        // Only the preferences change. The pull has to re-read them, because the device fix still
        // says 中国.
        SharedPreferenceInstance.getInstance().saveCountry("泰国");
        SharedPreferenceInstance.getInstance().saveCity("曼谷");
        pull(v);
        waitFor(() -> text(v, R.id.country_name).equals("泰国"));
        assertEquals("曼谷>", text(v, R.id.city_name));
        assertEquals("76", text(v, R.id.safe_number));
        assertTrue(((SwipeRefreshLayout) v.findViewById(R.id.swipeLayout)).isEnabled());

        // Offline, the pull must not leave the spinner running. A refreshing state set by hand
        // just before is cleared, and a toast is shown instead.
        network(false);
        SwipeRefreshLayout swipe = v.findViewById(R.id.swipeLayout);
        swipe.setRefreshing(true);
        pull(v);
        assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void safeCountryTabsShowGridsAndACountryOpensItsSafetyPage() {
        View v = loaded();
        TabLayout tabs = v.findViewById(R.id.tab);
        assertEquals(3, tabs.getTabCount());
        // Each label carries its country count, so 亚洲(3) means three Asian countries in the grid.
        assertEquals("亚洲(3)", tabs.getTabAt(0).getText());
        assertEquals("美洲(1)", tabs.getTabAt(2).getText());
        RecyclerView grid = v.findViewById(R.id.city_recycle);
        assertEquals("日本", text(item(grid, 0), R.id.name));
        // Grid item 2 leads to no activity target. This shows that only some countries link to a
        // safety page.
        item(grid, 2).performClick();
        assertNull(target(next()));
        item(grid, 0).performClick();
        Intent page = next();
        assertEquals(CloseWebViewActivity.class.getName(), target(page));
        // The safety page takes the country code as the c parameter, jp for 日本 at grid position 0.
        assertEquals(base + "/h5/safety.html?c=jp", page.getStringExtra("weburl"));
    }

    @Test
    public void adCarouselOpensAnAdAndDraggingPastTheEndSaysNoMore() {
        View v = loaded();
        RecyclerView ads = v.findViewById(R.id.head_home_recyclerview);
        assertEquals(2, ads.getAdapter().getItemCount());
        // Item 1 is the second of the two ads, so its page is ad2.html.
        item(ads, 1).performClick();
        assertEquals(base + "/h5/ad2.html", next().getStringExtra("weburl"));

        View strip = v.findViewById(R.id.head_home_layout);
        // A synthetic drag across the strip goes from x=900 to x=100: down, a move at 50 ms, then
        // up at 100 ms. This leftward swipe goes past the last ad and raises the no-more toast.
        long t = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 10, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 10, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 10, 0));
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickingACountryAndCityPutsItInTheHeader() {
        View v = loaded();
        click(v, R.id.city_name);
        // The picker is started for a result, so it is taken from the for-result queue rather than
        // with next().
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ActivityCountrySelect.class.getName(), target(pick));

        // The picker is built from that same intent so its result can be routed back to home with
        // receiveResult.
        ActivityCountrySelect select = Robolectric.buildActivity(ActivityCountrySelect.class, pick).setup().get();
        TabLayout continents = select.findViewById(R.id.citytab);
        assertEquals(6, continents.getTabCount());
        assertEquals("亚洲", continents.getTabAt(0).getText());
        RecyclerView list = select.findViewById(R.id.recycler);
        // Row 5 is 日本 under the first continent, with 2 cities. Clicking it expands the cities
        // below it, so row 6 becomes 东京.
        assertEquals("日本", text(item(list, 5), R.id.title));
        assertEquals("2个城市", text(item(list, 5), R.id.sub_title));
        item(list, 5).performClick();
        assertEquals("东京", text(item(list, 6), R.id.leve3_time));
        item(list, 6).performClick();
        assertTrue(select.isFinishing());
        // The picker finishes with result code 20, and that code is passed back to the home
        // activity unchanged.
        assertEquals(20, shadowOf(select).getResultCode());

        shadowOf(home).receiveResult(pick, 20, shadowOf(select).getResultIntent());
        waitFor(() -> text(v, R.id.safe_number).equals("88"));
        assertEquals("日本", text(v, R.id.country_name));
        assertEquals("东京>", text(v, R.id.city_name));
        assertEquals("中华人民共和国驻日本国大使馆", text(v, R.id.embassy_title));
        // An explicit pick must not raise the switch prompt: either no dialog exists or the latest
        // one is not showing.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask == null || !ask.isShowing());

        // The news and guide links now carry the picked place, not the device fix.
        click(v, R.id.nownews_more);
        LocationMessageBean place = next().getParcelableExtra("data");
        assertEquals("日本", place.getCountry());
        assertEquals("东京", place.getCity());
        click(v, R.id.safe_zhinan_more);
        Intent guides = next();
        assertEquals("日本", guides.getStringExtra("country"));
        assertEquals("东京", guides.getStringExtra("city"));
    }

    @Test
    public void newsGuidesAndTheScoreOpenTheirPages() {
        View v = loaded();
        item(v.findViewById(R.id.top_news), 0).performClick();
        // Each news and guide item opens a web page keyed by its id in the query string.
        assertEquals(base + "/h5/news.html?id=4", next().getStringExtra("weburl"));
        item(v.findViewById(R.id.top_safeview), 1).performClick();
        assertEquals(base + "/h5/guidepage.html?id=2", next().getStringExtra("weburl"));
        click(v, R.id.safe_number);
        // Only the prefix is checked for the score link, so the country code is not pinned here.
        assertTrue(next().getStringExtra("weburl").startsWith(base + "/h5/safety.html?c="));

        click(v, R.id.nownews_more);
        Intent news = next();
        assertEquals(SafeNewsActivity.class.getName(), target(news));
        LocationMessageBean place = news.getParcelableExtra("data");
        assertEquals("中国", place.getCountry());
        // The news page receives the whole place as a parcelable, including the stored geo string.
        assertEquals("116.4074,39.9042", place.getGeo());
        click(v, R.id.safe_zhinan_more);
        Intent guides = next();
        assertEquals(SafeGuideActivity.class.getName(), target(guides));
        assertEquals("北京市", guides.getStringExtra("city"));
    }

    @Test
    public void embassyRowOpensTheEmbassyAndEmergencyNumbers() {
        // The place is saved before the first launch, so the tab starts from a foreign place. With
        // it, the embassy block is visible and shows the embassy address.
        SharedPreferenceInstance.getInstance().saveCountry("日本");
        SharedPreferenceInstance.getInstance().saveCity("东京都");
        View v = loaded();
        assertEquals(View.VISIBLE, v.findViewById(R.id.sigin_safemsg).getVisibility());
        assertEquals("东京都港区元麻布3-4-33", text(v, R.id.embassy_long));
        // The embassy screen gets the place under the data extra, with the stored city name 东京都
        // passed through as it is.
        click(v, R.id.embassy_lock);
        Intent embassy = next();
        assertEquals(CheckEmbassyActivity.class.getName(), target(embassy));
        LocationMessageBean place = embassy.getParcelableExtra("data");
        assertEquals("日本", place.getCountry());
        assertEquals("东京都", place.getCity());
    }

    @Test
    public void punchInAndRegistrationNeedALogin() {
        View v = loaded();
        // Without a token, both the punch-in and the registration entries route to the login
        // screen.
        click(v, R.id.safe_layout);
        assertEquals(LoginUserActivity.class.getName(), target(next()));
        click(v, R.id.my_img);
        assertEquals(LoginUserActivity.class.getName(), target(next()));

        // After loginAs, the same features open their real screens. The registration URL is an
        // absolute address, not one under base.
        loginAs("13800000001");
        click(v, R.id.safe_btv);
        assertEquals(ActivityCardList.class.getName(), target(next()));
        click(v, R.id.my_layout);
        Intent page = next();
        assertEquals(CloseWebViewActivity.class.getName(), target(page));
        assertEquals("https://h5.example/registration.html", page.getStringExtra("weburl"));
    }

    @Test
    public void sosOpensTheConfiguredHelpPageWithTheToken() {
        // Logging in before loaded() means the tab starts signed in, so the SOS page can include
        // the token.
        String token = loginAs("13800000002");
        View v = loaded();
        // The help page address comes from the app config, so the click waits until the stored
        // config is non-empty.
        waitFor(() -> !SharedPreferenceInstance.getInstance().getAppConfig().isEmpty());
        click(v, R.id.my_call);
        Intent sos = next();
        assertEquals(HelpSosActivity.class.getName(), target(sos));
        HelpSosActivity page = Robolectric.buildActivity(HelpSosActivity.class, sos).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL is passed as the assertion message so that a failure reports what was actually
        // loaded.
        assertTrue(url, url.startsWith(base + "/h5/sos.html") && url.contains(token));
    }

    @Test
    public void aCachedPlaceOtherThanTheDevicesAsksToSwitch() {
        // The first load shows 中国. The stored place is then changed, so the second load has a
        // cached place that differs from the device fix. That load shows the device place and
        // raises a dialog offering to switch.
        loaded();
        SharedPreferenceInstance.getInstance().saveCountry("泰国");
        SharedPreferenceInstance.getInstance().saveCity("曼谷");
        View v = loaded();
        assertEquals("中国", text(v, R.id.country_name));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(ask);
        // Confirming the dialog switches the header to the stored place.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(v, R.id.country_name).equals("泰国"));
    }

    @Test
    public void offlineWithoutCacheShowsTheErrorViewUntilARetryOnline() {
        // With only a stored country and no network there is nothing to show. A toast appears, and
        // content_view is absent from the tab's views.
        SharedPreferenceInstance.getInstance().saveCountry("中国");
        network(false);
        launch();
        View v = tab(FragmentLocation.class);
        assertEquals("网络信息不可用，请联网后操作", ShadowToast.getTextOfLatestToast());
        assertNull(v.findViewById(R.id.content_view));

        network(true);
        // Once online, the retry button reloads the tab. content_view then appears and the lists
        // fill in again, including both ads.
        click(v, R.id.hinit_tv_btn);
        TabLayout tabs = v.findViewById(R.id.tab);
        waitFor(() -> tabs.getTabCount() == 3 && text(v, R.id.safe_number).equals("92"));
        assertNotNull(v.findViewById(R.id.content_view));
        waitFor(() -> ((RecyclerView) v.findViewById(R.id.top_news)).getAdapter().getItemCount() > 0
                && ((RecyclerView) v.findViewById(R.id.head_home_recyclerview)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void offlineWithACacheShowsTheCachedPlace() {
        // The first, online load fills the cache. The second, offline load shows the same place,
        // score and both ads from it.
        loaded();
        network(false);
        View v = loaded();
        assertEquals("中国", text(v, R.id.country_name));
        assertEquals("92", text(v, R.id.safe_number));
        assertEquals(2, ((RecyclerView) v.findViewById(R.id.head_home_recyclerview)).getAdapter().getItemCount());
    }
}
