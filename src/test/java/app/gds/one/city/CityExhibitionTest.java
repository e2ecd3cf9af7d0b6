/*
 * Robolectric tests that drive the city exhibition screen through its tabs, web pages, share and
 * question flows against the backend whose root URL is held in base. exhibition() stores the city
 * in shared preferences and launches the screen with that city as its title extra. frag() then
 * finds fragments even when they are nested in child fragment managers. click() runs the main
 * looper after each click, so posted work finishes before the assertions. next() takes the next
 * activity the screen started, checks its class and builds it. pageOpens() imitates the web page
 * calling the app's JavaScript bridge.
 */
package app.gds.one.city;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.actexhview.ActivityCityExhibition;
import app.gds.one.activity.actexhview.childfragment.FriendsFragment;
import app.gds.one.activity.actexhview.childfragment.SameCityFragment;
import app.gds.one.activity.actexhview.fragment.CityConsFragment;
import app.gds.one.activity.actexhview.fragment.CitySafeFragment;
import app.gds.one.activity.actexhview.fragment.CityShareFragment;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.acthome.fragment.FragmentDestination;
import app.gds.one.activity.actques.ActivityQuestion;
import app.gds.one.activity.actrelease.ActivityReleaseView;
import app.gds.one.activity.actsafe.safeguide.SafeGuideActivity;
import app.gds.one.entity.LocationMessageBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.weight.MyTabLayout;

import backend.Backend;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zhaopaitv.com.webutils.view.BridgeWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CityExhibitionTest extends AppTestCase {
    /**
     * Root URL of the test backend, used as the prefix of every expected page and API URL.
     */
    private final String base = Backend.start();

    /** The fragment of that class, looked up through the child fragment managers too. */
    static <T extends Fragment> T frag(FragmentActivity a, Class<T> c) {
        return find(a.getSupportFragmentManager().getFragments(), c);
    }

    /**
     * Depth-first search in list order, where the first match wins; a fragment that does not match
     * is searched through its child manager only if it is added, and null comes back when nothing
     * matches.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(java.util.List<Fragment> l, Class<T> c) {
        for (Fragment f : l) {
            T t = c.isInstance(f) ? (T) f : f.isAdded() ? find(f.getChildFragmentManager().getFragments(), c) : null;
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Idling the main looper makes handlers posted by the click, such as activity starts and
     * fragment transactions, run before the caller asserts.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the last URL loaded into the fragment's webView, so the fragment must already have a
     * view.
     */
    static String url(Fragment f) {
        return shadowOf((android.webkit.WebView) f.getView().findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /**
     * The city is saved before the activity is built, and setup() takes the activity through
     * create, start and resume.
     */
    private static ActivityController<ActivityCityExhibition> exhibition(String city) {
        SharedPreferenceInstance.getInstance().saveCity(city);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityCityExhibition.class).putExtra("title", city);
        return Robolectric.buildActivity(ActivityCityExhibition.class, i).setup();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so the next call sees a
     * later start; a null intent fails here on getComponent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void exhibitionOpensFromTheDestinationTabTitledWithTheCityAndSwitchesTabs() {
        SharedPreferenceInstance.getInstance().saveIsFirstUse(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls until both the stored city and the app config are non-empty, so the destination
        // tab has a city to show before it is clicked.
        waitFor(() -> !SharedPreferenceInstance.getInstance().getCity().isEmpty() && !SharedPreferenceInstance.getInstance().getAppConfig().isEmpty());
        click(main.findViewById(R.id.bottom_layout));
        click(frag(main, FragmentDestination.class).getView().findViewById(R.id.city_name));
        ActivityCityExhibition e = next(main, ActivityCityExhibition.class);

        assertEquals("北京市", ((TextView) e.findViewById(R.id.title_name)).getText().toString());
        MyTabLayout tabs = e.findViewById(R.id.citytab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("安全信息吃亏分享咨询", "" + tabs.getTabAt(0).getText() + tabs.getTabAt(1).getText() + tabs.getTabAt(2).getText());
        // The token is empty because nobody is logged in; only the prefix up to city= is checked,
        // with the country value percent-encoded in the URL.
        assertTrue(url(frag(e, CitySafeFragment.class)).startsWith(base + "/h5/location.html?token=&country=%E4%B8%AD%E5%9B%BD&city="));

        ViewPager pager = e.findViewById(R.id.cityvpager);
        // Selecting a tab must move the ViewPager to the same index, first to the consultation
        // page at 2 and then to the share page at 1.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(url(frag(e, CityConsFragment.class)).startsWith(base + "/h5/counsel.html?token="));
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        // SameCityFragment sits inside the share tab's child manager, which is why frag() has to
        // recurse to find it.
        assertTrue(frag(e, SameCityFragment.class).isVisible());
    }

    /** The page calls the app's "targetNative" handler for a target with the place as param. */
    private static Intent pageOpens(ActivityCityExhibition e, Fragment f, String target) {
        // Calls the "targetNative" handler registered under the "bridge" JavaScript interface
        // directly, then idles the looper and returns the next started intent, or null if none
        // started.
        BridgeWebView wv = f.getView().findViewById(R.id.webView);
        // The place is built as its own JSON text, then embedded with JSONObject.quote as a
        // string-valued "param" field rather than a nested object.
        String param = "{\"country\":\"日本\",\"city\":\"东京都\",\"geo\":\"139.7,35.6\"}";
        ((BridgeWebView.JsBridge) shadowOf(wv).getJavascriptInterface("bridge"))
                .handler("targetNative", "{\"target\":\"" + target + "\",\"href\":\"\",\"param\":" + JSONObject.quote(param) + "}", "");
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(e).getNextStartedActivity();
    }

    @Test
    public void thePagesShowARetryViewAndTheirLinksOpenTheNativeScreens() {
        ActivityCityExhibition e = exhibition("东京都").get();
        CitySafeFragment safe = frag(e, CitySafeFragment.class);
        BridgeWebView wv = safe.getView().findViewById(R.id.webView);
        ViewGroup box = safe.getView().findViewById(R.id.content_layout);
        // Reports a load error (code -2, refused connection) for the page's own URL; the retry
        // button must then put the web view back as the first child of content_layout.
        shadowOf(wv).getWebViewClient().onReceivedError(wv, -2, "net::ERR_CONNECTION_REFUSED", url(safe));
        click(box.findViewById(R.id.hinit_tv_btn));
        assertEquals(wv, box.getChildAt(0));

        // Each target maps to a screen: guides carry the country from param, while news and
        // embassy carry a LocationMessageBean whose URL is a backend API path; the embassy bean's
        // topname is the city.
        Intent guides = pageOpens(e, safe, "moreArticleGuide");
        assertEquals(SafeGuideActivity.class.getName(), guides.getComponent().getClassName());
        assertEquals("日本", guides.getStringExtra("country"));
        LocationMessageBean news = pageOpens(e, safe, "moreArticleNews").getParcelableExtra("data");
        assertEquals(base + "/v1/location/news", news.getUrl());
        LocationMessageBean embassy = pageOpens(e, safe, "showCountryEmbassy").getParcelableExtra("data");
        assertEquals(base + "/v1/location/embassy", embassy.getUrl());
        assertEquals("东京都", embassy.getTopname());
        ((MyTabLayout) e.findViewById(R.id.citytab)).getTabAt(2).select();
        // The consultation tab is selected first so CityConsFragment is on screen with a view for
        // pageOpens to use.
        assertEquals(ActivityQuestion.class.getName(), pageOpens(e, frag(e, CityConsFragment.class), "commitConsultation").getComponent().getClassName());
    }

    @Test
    public void aPostedShareWithAPhotoIsListedBackInTheSameCityList() throws Exception {
        loginAs("13800000021");
        ActivityController<ActivityCityExhibition> c = exhibition("东京都");
        View page = frag(c.get(), SameCityFragment.class).getView();
        ListView list = page.findViewById(R.id.lv_share);
        // Waiting for an adapter means the same-city list has finished its first load, which is
        // empty for a fresh user, so the empty hint is visible.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_empty).getVisibility());

        click(frag(c.get(), CityShareFragment.class).getView().findViewById(R.id.my_tiwen));
        ActivityReleaseView r = next(c.get(), ActivityReleaseView.class);
        RecyclerView grid = r.findViewById(R.id.content_recycle);
        // Measuring and laying out the grid creates view holders; position 0 is clicked to start a
        // picture activity for result.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 600);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        Intent camera = shadowOf(r).getNextStartedActivityForResult().intent;
        File photo = new File(r.getCacheDir(), "shot.jpg");
        // Writes a three-byte file so the returned file URI points at something that exists.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(r).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After the OK result carrying the photo's URI, the grid must hold two items.
        assertEquals(2, grid.getAdapter().getItemCount());
        ((TextView) r.findViewById(R.id.et_content)).setText("夜里打车被多收了车费");
        click(r.findViewById(R.id.ibRegist));
        waitFor(r::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the screen is expected to reload the same-city list, which should
        // then hold the one new post.
        c.pause().resume();
        waitFor(() -> list.getCount() == 1);
        // A row reads as the text, two spaces, then a bracketed photo count.
        assertEquals("夜里打车被多收了车费  [1张图片]", list.getItemAtPosition(0));
        assertEquals(View.GONE, page.findViewById(R.id.tv_empty).getVisibility());

        // A new screen for a different city must list nothing, so posts are kept per city.
        ListView other = frag(exhibition("曼谷").get(), SameCityFragment.class).getView().findViewById(R.id.lv_share);
        waitFor(() -> other.getAdapter() != null);
        assertEquals(0, other.getCount());
    }

    @Test
    public void aShareIsCheckedByTheAppThenByTheServer() {
        ActivityController<ActivityCityExhibition> c = exhibition("东京都");
        click(frag(c.get(), CityShareFragment.class).getView().findViewById(R.id.my_tiwen));
        ActivityReleaseView r = next(c.get(), ActivityReleaseView.class);
        // With empty content the app rejects the post locally with a toast and nothing is sent.
        click(r.findViewById(R.id.ibRegist));
        assertEquals("请输入分享内容", ShadowToast.getTextOfLatestToast());
        ((TextView) r.findViewById(R.id.et_content)).setText("一条分享");
        click(r.findViewById(R.id.ibRegist));
        // With content but no login the rejection comes back as a login-required toast, and the
        // release screen must stay open.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(r.isFinishing());
    }

    @Test
    public void theFriendsTabShowsThePlaceholderVideoFeed() {
        ActivityCityExhibition e = exhibition("东京都").get();
        CityShareFragment share = frag(e, CityShareFragment.class);
        ViewPager pager = share.getView().findViewById(R.id.share_viewpager);
        // The friend_forme button switches the share tab's inner pager to page 1, and
        // samecity_user switches it back to 0.
        click(share.getView().findViewById(R.id.friend_forme));
        assertEquals(1, pager.getCurrentItem());
        RecyclerView feed = frag(e, FriendsFragment.class).getView().findViewById(R.id.friend_item_recycler);
        feed.measure(0, 0);
        feed.layout(0, 0, 1080, 1920);
        // The friends feed holds a fixed 19 items, and its first row must contain a video player
        // view.
        assertEquals(19, feed.getAdapter().getItemCount());
        assertTrue(feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_item_player) instanceof StandardGSYVideoPlayer);
        click(share.getView().findViewById(R.id.samecity_user));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aQuestionIsAskedFromTheConsultationTab() {
        ActivityCityExhibition e = exhibition("东京都").get();
        ((MyTabLayout) e.findViewById(R.id.citytab)).getTabAt(2).select();
        click(frag(e, CityConsFragment.class).getView().findViewById(R.id.my_tiwen));
        ActivityQuestion q = next(e, ActivityQuestion.class);
        ((TextView) q.findViewById(R.id.et_title)).setText("签证");
        click(q.findViewById(R.id.ibRegist));
        // A title without content is rejected locally with the title-and-content toast.
        assertEquals("请输入标题和内容", ShadowToast.getTextOfLatestToast());
        ((TextView) q.findViewById(R.id.et_content)).setText("护照丢了怎么补办？");
        click(q.findViewById(R.id.ibRegist));
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(q.isFinishing());

        // The same screen is reused after login, and the click that was rejected before must now
        // succeed and close it.
        loginAs("13800000022");
        click(q.findViewById(R.id.ibRegist));
        waitFor(q::isFinishing);
        assertEquals("提交成功，我们会尽快回复", ShadowToast.getTextOfLatestToast());
    }
}
