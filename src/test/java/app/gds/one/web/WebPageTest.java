/*
 * Robolectric tests of the app's web screens: the customer-service page, pages that ask for the
 * token, offline caching and retry, sharing, file upload, bridge targets that open native screens,
 * the setup pages and push-opened pages. The page side is simulated in two ways. The
 * BridgeWebView's "bridge" interface is called directly, with handler() for calls the page starts
 * and callback() for its answers. The WebView and Chrome clients are reached through
 * ShadowWebView. After each step the main looper is idled so posted work runs. Navigation is
 * followed by taking the next started intent from the shadow and building the activity from it.
 */
package app.gds.one.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.actmine.service.CustomerServiceActivity;
import app.gds.one.activity.actmine.setup.SetUpActivity;
import app.gds.one.activity.webview.AdWebView;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.activity.webview.CloseWebViewSecondActivity;
import app.gds.one.component.MyMessageIntentService;
import app.gds.one.entity.LocationMessageBean;
import app.gds.one.instance.SharedPreferenceInstance;

import backend.Backend;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.DeviceUtils;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import zhaopaitv.com.webutils.view.BridgeWebView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebPageTest extends AppTestCase {
    /**
     * Base URL of the backend server; every expected page URL is built on it.
     */
    private final String base = Backend.start();

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** A click, then the main looper runs (ButterKnife's click debounce is lifted by a posted task). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BridgeWebView web(Activity a) {
        return a.findViewById(R.id.webView);
    }

    private static BridgeWebView.JsBridge bridge(BridgeWebView wv) {
        // The page-side entry point the app registered on the WebView under the name "bridge".
        return (BridgeWebView.JsBridge) shadowOf(wv).getJavascriptInterface("bridge");
    }

    /** The page calls a native handler by name. */
    private static void page(BridgeWebView wv, String name, String json) {
        bridge(wv).handler(name, json, "");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page answers the app's last call (the share options request, made after the token). */
    private static void answer(BridgeWebView wv, String json) {
        // Pulls the callback id from the last evaluated script, which must end in a call like
        // ..."native_3"), giving native_3; the assertion fails if another script ran after the
        // share request.
        Matcher m = Pattern.compile("\"(native_\\d+)\"\\)$").matcher(shadowOf(wv).getLastEvaluatedJavascript());
        assertTrue(m.find());
        bridge(wv).callback(m.group(1), json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The customer service page (needrequer=1), reached from its screen's button once the app config is in. */
    private CloseWebViewActivity customerPage() {
        waitFor(() -> !SharedPreferenceInstance.getInstance().getAppConfig().isEmpty());
        CustomerServiceActivity cs = open(CustomerServiceActivity.class, new Intent());
        click(cs, R.id.customer_btn);
        return open(CloseWebViewActivity.class, next(cs));
    }

    private static void shareTo(Activity a, int choice) {
        click(a, R.id.igRegist);
        // The share menu is the latest PopupWindow recorded by the application shadow; it must
        // list exactly three targets.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = pop.getContentView().findViewById(R.id.recyclerView);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Choice 0 and choice 2 are used below; their toasts show Wechat and Facebook.
        item(rv, choice).findViewById(R.id.icon_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void customerServicePageShowsItsUrlTitleProgressAndGoesBackOrCloses() {
        CloseWebViewActivity a = customerPage();
        BridgeWebView wv = web(a);
        ShadowWebView sw = shadowOf(wv);
        assertEquals(base + "/h5/custom.html", sw.getLastLoadedUrl());
        // With a network present the page uses the default cache mode; compare the offline test.
        assertEquals(WebSettings.LOAD_DEFAULT, wv.getSettings().getCacheMode());

        sw.getWebChromeClient().onReceivedTitle(wv, "在线客服");
        assertEquals("在线客服", ((TextView) a.findViewById(R.id.title_top)).getText().toString());
        ProgressBar bar = a.findViewById(R.id.progressBar);
        // A progress of 40 shows the bar at 40; the bar is hidden only after the page has finished
        // and progress reaches 100.
        sw.getWebChromeClient().onProgressChanged(wv, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        sw.getWebViewClient().onPageFinished(wv, sw.getLastLoadedUrl());
        sw.getWebChromeClient().onProgressChanged(wv, 100);
        assertEquals(View.GONE, bar.getVisibility());
        // With no back history the close button is kept invisible.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.closebtn).getVisibility());

        sw.setCanGoBack(true);
        // The close button's visibility is worked out again on each page finish, so the page has
        // to finish again after setCanGoBack for the change to show.
        sw.getWebViewClient().onPageFinished(wv, sw.getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.findViewById(R.id.closebtn).getVisibility());
        // With back history, back steps the WebView back once instead of closing the screen; only
        // the close button finishes it.
        click(a, R.id.ibBack);
        assertEquals(1, sw.getGoBackInvocations());
        assertFalse(a.isFinishing());
        click(a, R.id.closebtn);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPageAskingForTheTokenGetsItInItsUrlAfterTheLoadingGif() {
        String token = loginAs("13800000001");
        Activity host = open(Activity.class, new Intent());
        CloseWebViewActivity.actionStart(host, 0, base + "/h5/about.html", "1", "0", true);
        CloseWebViewActivity a = open(CloseWebViewActivity.class, next(host));
        assertNotNull(a.findViewById(R.id.gif_reload));
        // Right after start only the loading gif exists; the WebView is not yet in the layout.
        assertNull(web(a));
        // Moves the looper clock forward 3 seconds, running the delayed task that swaps the gif
        // for the WebView.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(a.findViewById(R.id.gif_reload));
        // The stored login token is appended to the requested URL as a query parameter.
        assertEquals(base + "/h5/about.html?token=" + token, shadowOf(web(a)).getLastLoadedUrl());
    }

    @Test
    public void offlineThePageUsesTheCacheAndAFailedLoadShowsTheRetryView() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app switches the WebView to LOAD_CACHE_ELSE_NETWORK.
        shadowOf(cm).setActiveNetworkInfo(null);
        CloseWebViewActivity a = customerPage();
        BridgeWebView wv = web(a);
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, wv.getSettings().getCacheMode());

        // A failed load shows the connect-to-network toast and replaces the WebView in
        // webviewlayout with a retry view.
        shadowOf(wv).getWebViewClient().onReceivedError(wv, -2, "net::ERR_INTERNET_DISCONNECTED", base + "/h5/custom.html");
        assertEquals("请链接网络后操作", ShadowToast.getTextOfLatestToast());
        ViewGroup box = a.findViewById(R.id.webviewlayout);
        View retry = box.findViewById(R.id.hinit_tv_btn);
        assertNull(box.findViewById(R.id.webView));
        // No looper idle is needed: the retry click reloads at once and puts the same WebView back
        // as the first child.
        retry.performClick();
        assertEquals(1, shadowOf(wv).getReloadInvocations());
        assertEquals(wv, box.getChildAt(0));
    }

    @Test
    public void aPageThatAllowsSharingOffersTheChoicesAndReportsTheResult() {
        CloseWebViewActivity a = customerPage();
        View share = a.findViewById(R.id.igRegist);
        // The share button stays hidden until the page answers the share-options request with
        // share:true.
        assertTrue(share.getVisibility() != View.VISIBLE);
        answer(web(a), "{\"share\":true,\"title\":\"在线客服\",\"content\":\"客服\",\"cover\":\"" + base + "/img/c.png\",\"href\":\"" + base + "/h5/custom.html\"}");
        assertEquals(View.VISIBLE, share.getVisibility());
        shareTo(a, 0);
        // The share stub reports every share as cancelled, so the toast shows the cancel outcome
        // for Wechat.
        assertEquals("Wechat 取消 ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFileChooserAnswersThePagesUploadOrCancel() {
        // A front camera is registered, but no CAMERA permission is granted here; the chooser
        // below is an image pick, unlike the next test, where the permission is granted and a
        // capture intent starts.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        CloseWebViewActivity a = customerPage();
        BridgeWebView wv = web(a);
        Uri[][] got = new Uri[2][];
        // The first delivery lands in got[0] and the second in got[1]; a null result is stored as
        // an empty array, so a cancel shows up as length 0, while a callback that never fires
        // leaves got[1] null and fails the assertion with an exception.
        ValueCallback<Uri[]> cb = uris -> got[got[0] == null ? 0 : 1] = uris == null ? new Uri[0] : uris;

        // Returning true tells the WebView the app will invoke the callback itself.
        assertTrue(shadowOf(wv).getWebChromeClient().onShowFileChooser(wv, cb, null));
        // The started intent is a chooser whose EXTRA_INTENT holds the actual pick intent.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // Feeds the result back to the activity as the answer to that request, which passes the
        // picked Uri to the callback.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, got[0]);

        shadowOf(wv).getWebChromeClient().onShowFileChooser(wv, cb, null);
        // A cancelled result with no data must still answer the page, with an empty or null array.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, got[1].length);
    }

    @Test
    public void jumpWebviewOpensTheSecondPageWhoseUploadUsesTheCamera() {
        CloseWebViewActivity a = customerPage();
        String href = base + "/h5/passport.html";
        // The jumpWebview target opens the second web screen on the given href.
        page(web(a), "targetWebView", "{\"target\":\"jumpWebview\",\"href\":\"" + href + "\",\"param\":\"\"}");
        CloseWebViewSecondActivity second = open(CloseWebViewSecondActivity.class, next(a));
        BridgeWebView wv = web(second);
        assertEquals(href, shadowOf(wv).getLastLoadedUrl());

        // With CAMERA granted, the upload starts an image capture instead of a pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Uri[][] got = new Uri[1][];
        shadowOf(wv).getWebChromeClient().onShowFileChooser(wv, uris -> got[0] = uris, null);
        Intent capture = shadowOf(second).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A capture returns no data, so the Uri the app put in EXTRA_OUTPUT is what the page
        // receives.
        shadowOf(second).receiveResult(capture, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{out}, got[0]);
    }

    @Test
    public void eachBridgeTargetOpensTheScreenItNames() {
        CloseWebViewActivity a = customerPage();
        BridgeWebView wv = web(a);
        // Escaped twice: the Java string holds {\"country\"...}, which the outer JSON's param
        // string decodes to the object {"country":"日本",...}.
        String place = "{\\\"country\\\":\\\"日本\\\",\\\"city\\\":\\\"东京\\\",\\\"geo\\\":\\\"139.69,35.68\\\"}";
        // Each row gives the bridge handler, the target, the param and the expected activity class
        // name after app.gds.one.activity.
        String[][] cases = {
                {"targetNative", "punchTimeCard", "", "actlogin.phonecheck.LoginUserActivity"},
                {"targetNative", "showCountryEmbassy", place, "actsafe.allocation.CheckEmbassyActivity"},
                {"targetNative", "awakenPay", "{\\\"amount\\\":99.5,\\\"orderId\\\":\\\"A1\\\"}", "actpay.PayActivity"},
                {"targetNative", "commitConsultation", "", "actques.ActivityQuestion"},
                {"targetNative", "moreArticleNews", place, "actsafe.safenews.SafeNewsActivity"},
                {"targetNative", "moreArticleGuide", place, "actsafe.safeguide.SafeGuideActivity"},
                {"targetNative", "showArticleDetail", "", "webview.CloseWebViewActivity"},
                {"targetWebView", "showConsultationDetail", "", "webview.CloseWebViewActivity"},
                {"targetWebView", "safetyCountry", "", "webview.CloseWebViewActivity"},
        };
        Map<String, Intent> opened = new HashMap<>();
        for (String[] c : cases) {
            page(wv, c[0], "{\"target\":\"" + c[1] + "\",\"href\":\"" + base + "/h5/news.html\",\"param\":\"" + c[2] + "\"}");
            Intent i = next(a);
            // The target name is the assertion message, so a failing row names itself.
            assertEquals(c[1], "app.gds.one.activity." + c[3], i.getComponent().getClassName());
            opened.put(c[1], i);
        }
        // Targets carry their param as extras: the place is passed as a parcelable "data", the
        // amount 99.5 becomes the float "price", orderId becomes "orderid", the city goes alone,
        // and the href becomes "weburl".
        assertEquals("日本", ((LocationMessageBean) opened.get("showCountryEmbassy").getParcelableExtra("data")).getCountry());
        assertEquals(99.5f, opened.get("awakenPay").getFloatExtra("price", 0), 0);
        assertEquals("A1", opened.get("awakenPay").getStringExtra("orderid"));
        assertEquals("东京", opened.get("moreArticleGuide").getStringExtra("city"));
        assertEquals(base + "/h5/news.html", opened.get("showConsultationDetail").getExtras().getString("weburl"));
        // searchCountry only shows a toast and starts no screen.
        page(wv, "targetNative", "{\"target\":\"searchCountry\",\"href\":\"\",\"param\":\"\"}");
        assertEquals("搜索国家", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));

        // No login was made earlier in this test, and punchTimeCard opened the login screen above;
        // once logged in, the same target opens the card list.
        loginAs("13800000002");
        page(wv, "targetNative", "{\"target\":\"punchTimeCard\",\"href\":\"\",\"param\":\"\"}");
        assertEquals("app.gds.one.activity.cardlist.ActivityCardList", next(a).getComponent().getClassName());
    }

    @Test
    public void setUpOpensTheGuideAndTheLegalPagesWhichCanBeShared() {
        waitFor(() -> !SharedPreferenceInstance.getInstance().getAppConfig().isEmpty());
        SetUpActivity setUp = open(SetUpActivity.class, new Intent());
        click(setUp, R.id.setup_legal_provisions);
        // The legal provisions entry opens clause.html in an AdWebView.
        assertEquals(base + "/h5/clause.html", shadowOf(web(open(AdWebView.class, next(setUp)))).getLastLoadedUrl());
        click(setUp, R.id.setup_User_guide);
        AdWebView guide = open(AdWebView.class, next(setUp));
        BridgeWebView wv = web(guide);
        assertEquals(base + "/h5/guide.html", shadowOf(wv).getLastLoadedUrl());
        shadowOf(wv).getWebChromeClient().onReceivedTitle(wv, "用户指南");
        assertEquals("用户指南", ((TextView) guide.findViewById(R.id.title_top)).getText().toString());

        // This reply has no cover, and the share button still works.
        answer(wv, "{\"share\":true,\"title\":\"用户指南\",\"content\":\"说明\",\"href\":\"" + base + "/h5/guide.html\"}");
        shareTo(guide, 2);
        // Choice 2 is Facebook; here the cancel toast also names the action.
        assertEquals("Facebook 取消 ACTION_SHARE", ShadowToast.getTextOfLatestToast());
        // No back history was set on this shadow, so back closes the guide screen.
        click(guide, R.id.ibBack);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void pushRegistersTheDeviceAndAnOpenedNotificationOpensItsPage() {
        String device = DeviceUtils.getAndroidID();
        // Device registration is asynchronous; the test waits until the backend holds a token for
        // this Android ID and then checks it equals the push service's device id.
        waitFor(() -> Backend.deviceToken(device) != null);
        assertEquals(PushServiceFactory.getCloudPushService().getDeviceId(), Backend.deviceToken(device));

        String target = base + "/h5/ad1.html";
        Intent push = new Intent("opened").putExtra("activity", CloseWebViewActivity.class.getName())
                .putExtra("title", "平安出行季").putExtra("summary", "一键求助")
                .putExtra("extraMap", "{\"needrequer\":\"1\",\"target\":\"" + target + "\"}");
        // An "opened" intent makes the push service stub start the named activity with these
        // extras before it calls onNotificationOpened.
        Robolectric.buildService(MyMessageIntentService.class, push).create().startCommand(0, 1);
        // The service works off the test thread, so the test waits for the app's GDS log line for
        // this notification.
        waitFor(() -> ShadowLog.getLogsForTag("GDS").stream().anyMatch(l -> l.msg.startsWith("onNotificationOpened") && l.msg.contains("平安出行季")));
        // The page was started from the service, not from an activity, so its intent is taken from
        // the application shadow.
        CloseWebViewActivity a = open(CloseWebViewActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The target in extraMap is the URL the opened page loads.
        assertEquals(target, shadowOf(web(a)).getLastLoadedUrl());
        page(web(a), "targetNative", "{\"target\":\"commitConsultation\",\"href\":\"\",\"param\":\"\"}");
        assertEquals("app.gds.one.activity.actques.ActivityQuestion", next(a).getComponent().getClassName());
    }
}
