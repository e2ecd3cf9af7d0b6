/*
 * Robolectric tests that walk from the main screen through the my-center grid into the wallet and
 * customer-service screens. They check the wallet toasts, the hotline dial intent, the online
 * service page URL and feedback submission. Clicks never launch activities by themselves: each
 * click queues an intent on the activity's shadow, the test reads it with started(), and the next
 * activity is built from that intent, so that order of steps has to be kept. Four of the five
 * tests share the fromMyCenter path; the expired-login test builds the feedback screen directly.
 */
package app.gds.one.services;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.actmine.callback.FeedBackActivity;
import app.gds.one.activity.actmine.mycenter.ActivityMyCenter;
import app.gds.one.activity.actmine.service.CustomerServiceActivity;
import app.gds.one.activity.actmine.wallet.WalletActivity;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.instance.SharedPreferenceInstance;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static app.gds.one.services.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ServiceCentreTest extends AppTestCase {

    /** Launcher → my center → the grid entry at this position. */
    static <T extends Activity> T fromMyCenter(int position, Class<T> screen) {
        // Polls until some service config has been stored, so every screen built afterwards starts
        // with it in place.
        waitFor(() -> !SharedPreferenceInstance.getInstance().getServiceConfig().equals(""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.mine_sign);
        ActivityMyCenter c = Robolectric.buildActivity(ActivityMyCenter.class, started(main)).setup().get();
        RecyclerView grid = c.findViewById(R.id.mycenter_recylerview);
        // Only positions 2 and 4 are used: 2 must carry the wallet label and any other position
        // the customer-service label, and texts() brackets each label, so the name view must hold
        // exactly one TextView.
        assertEquals(position == 2 ? "[我的钱包]" : "[客服中心]", texts(item(grid, position).findViewById(R.id.name)));
        click(item(grid, position));
        // started() removes the intent from the center's queue; if the click started nothing, i is
        // null and the next line throws before any screen is built.
        Intent i = started(c);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void walletRowsAreNotReadyYet() {
        loginAs("13800000001");
        WalletActivity w = fromMyCenter(2, WalletActivity.class);
        for (int id : new int[]{R.id.wallet_balance, R.id.wallet_account_balance, R.id.wallet_payment}) {
            // Reset before each row so the latest toast belongs to this click: all three rows
            // expect the same text, so without the reset a row that showed nothing would still
            // pass on the previous row's toast.
            ShadowToast.reset();
            click(w, id);
            assertEquals("开发中", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void hotlineIsShownAndCalled() {
        loginAs("13800000001");
        // Position 4 is the customer-service entry in the grid.
        CustomerServiceActivity s = fromMyCenter(4, CustomerServiceActivity.class);
        assertEquals("400-800-1234", text(s, R.id.phone_number));
        click(s, R.id.customer_line);
        Intent dial = started(s);
        // The click has to open the dialer with the number, not place the call, so the action is
        // checked as well as the tel: data.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void onlineServiceOpensTheCustomerServicePage() {
        loginAs("13800000001");
        CustomerServiceActivity s = fromMyCenter(4, CustomerServiceActivity.class);
        click(s, R.id.customer_btn);
        CloseWebViewActivity web = Robolectric.buildActivity(CloseWebViewActivity.class, started(s)).setup().get();
        // The page view is searched for in the whole decor view tree, not looked up by id.
        WebView page = findWebView(web.getWindow().getDecorView());
        // Only the path is compared, so the assertion does not depend on the host part of the URL.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/h5/custom.html"));
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        loginAs("13800000001");
        CustomerServiceActivity s = fromMyCenter(4, CustomerServiceActivity.class);
        click(s, R.id.cust_feedback_advice);
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class, started(s)).setup().get();
        // Submit stays disabled while the content is empty.
        assertFalse(f.findViewById(R.id.submit_next).isEnabled());
        ((EditText) f.findViewById(R.id.et_querst_content)).setText("希望增加夜间服务");
        // The counter shows length over a limit of 200: the text set above has 8 characters, so it
        // reads 8/200.
        assertEquals("8/200", text(f, R.id.number));
        assertTrue(f.findViewById(R.id.submit_next).isEnabled());
        click(f, R.id.submit_next);
        // The submission finishes asynchronously, so the test waits for the screen to close before
        // it reads the thank-you toast.
        waitFor(f::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithAnExpiredLoginIsRefused() {
        // The screen is built with no intent and a token saved as "expired"; the refusal arrives
        // asynchronously, so the test waits on the login-prompt toast and then checks the screen
        // stayed open.
        SharedPreferenceInstance.getInstance().saveToken("expired");
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) f.findViewById(R.id.et_querst_content)).setText("x");
        click(f, R.id.submit_next);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(f.isFinishing());
    }
}
