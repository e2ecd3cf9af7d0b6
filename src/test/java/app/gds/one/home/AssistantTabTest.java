/*
 * Tests the launcher's third tab, the travel assistant, against the test backend. Each test opens
 * the tab through the bar entry and waits until the daily question text arrives, which marks the
 * catalogue as loaded. The tests check the rendered sections, answering the daily question, which
 * services need a login, the section shortcuts that scroll the list, and what the tab shows
 * offline, with and without an earlier load. Started screens are read through next and target from
 * HomeCase.
 */
package app.gds.one.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.gds.one.R;
import app.gds.one.activity.actbespoke.BespokeActivitys;
import app.gds.one.activity.acthome.fragment.FragmentAssistant;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.webview.CloseWebViewActivity;

import backend.Backend;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AssistantTabTest extends HomeCase {
    /**
     * JUnit creates a new instance for each test, so the backend is started per test; the returned
     * string is the base from which the expected web URLs are built.
     */
    private final String base = Backend.start();

    /** The launcher, switched to its third tab by the bar's 出行助手 entry, with the server's catalogue shown. */
    private View assistant() {
        launch();
        click(home.getWindow().getDecorView(), R.id.main_classify_pulish);
        assertEquals("出行助手", text(home.getWindow().getDecorView(), R.id.title_name));
        View v = tab(FragmentAssistant.class);
        // The question text is empty until the catalogue has loaded, so a non-empty text marks the
        // tab as ready.
        waitFor(() -> text(v, R.id.hint_tv).length() > 0);
        return v;
    }

    @Test
    public void sectionsShowTheAdTheDailyQuestionAndTheServices() {
        View v = assistant();
        assertEquals("您出行时最担心的是什么？", text(v, R.id.hint_tv));
        assertEquals("出行安全", text(v, R.id.tv_one));
        assertEquals("安全资讯", text(v, R.id.tv_thr));
        assertEquals(View.GONE, v.findViewById(R.id.empty_layout).getVisibility());
        assertEquals("财物丢失", text(item(v.findViewById(R.id.more_recycle), 1), R.id.contact_anwer));
        RecyclerView services = v.findViewById(R.id.bottom_recycle);
        // The service list holds 8 rows, with headers and entries mixed: position 3 is the 证件服务
        // header and position 4 is its first entry, which shows a top-right badge.
        assertEquals(8, services.getAdapter().getItemCount());
        assertEquals("证件服务", text(item(services, 3), R.id.def_header_text));
        assertEquals("证件协助", text(item(services, 4), R.id.name));
        assertEquals(View.VISIBLE, item(services, 4).findViewById(R.id.top_right).getVisibility());

        click(v, R.id.top_img);
        assertEquals(base + "/h5/ad2.html", next().getStringExtra("weburl"));
        click(v, R.id.hint_tv_bottom);
        assertEquals("开发中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answeringTheDailyQuestionNeedsALoginAndLocksTheAnswers() throws Exception {
        View v = assistant();
        RecyclerView answers = v.findViewById(R.id.more_recycle);
        // When signed out, tapping an answer starts the login screen instead of selecting.
        item(answers, 0).performClick();
        assertEquals(LoginUserActivity.class.getName(), target(next()));

        loginAs("13800000004");
        // Submit is tapped once before and once after choosing an answer. The checks that follow
        // are that submit becomes GONE and that no toast asking for a choice was ever shown.
        click(v, R.id.tv_btn_submit);
        item(answers, 1).performClick();
        click(v, R.id.tv_btn_submit);
        waitFor(() -> v.findViewById(R.id.tv_btn_submit).getVisibility() == View.GONE);
        assertFalse(ShadowToast.showedToast("请选择一个答案"));
        // Once the answer is submitted, the choice buttons are hidden and tapping another answer
        // starts nothing; next returns an empty intent, so target is null.
        assertEquals(View.INVISIBLE, item(answers, 1).findViewById(R.id.select_btn).getVisibility());
        item(answers, 0).performClick();
        assertNull(target(next()));

        // Reopening the tab and pulling to refresh must still show the question as answered.
        View again = assistant();
        pull(again);
        waitFor(() -> again.findViewById(R.id.tv_btn_submit).getVisibility() == View.GONE);
    }

    @Test
    public void servicesNeedALoginAndOpenByKind() {
        View v = assistant();
        RecyclerView services = v.findViewById(R.id.bottom_recycle);
        // Position 2 starts the login screen while signed out.
        item(services, 2).performClick();
        assertEquals(LoginUserActivity.class.getName(), target(next()));

        loginAs("13800000005");
        // Position 7 only shows a toast and starts nothing.
        item(services, 7).performClick();
        assertEquals("服务即将开放", ShadowToast.getTextOfLatestToast());
        assertNull(target(next()));
        item(services, 1).performClick();
        Intent bespoke = next();
        assertEquals(BespokeActivitys.class.getName(), target(bespoke));
        // The booking screen receives the service id 11 and the located city 北京市.
        assertEquals("11", bespoke.getStringExtra("id"));
        assertEquals("北京市", bespoke.getStringExtra("city"));
        item(services, 2).performClick();
        Intent driving = next();
        assertEquals(CloseWebViewActivity.class.getName(), target(driving));
        assertEquals(base + "/h5/driving.html", driving.getStringExtra("weburl"));
        item(services, 4).performClick();
        // Position 4 opens its screen with the thred flag set to true.
        assertTrue(next().getBooleanExtra("thred", false));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void sectionShortcutsScrollTheListToTheirHeader() {
        View v = assistant();
        RecyclerView services = v.findViewById(R.id.bottom_recycle);
        LinearLayoutManager lm = (LinearLayoutManager) services.getLayoutManager();
        assertEquals(0, lm.findFirstVisibleItemPosition());
        click(v, R.id.tv_thr);
        // Three seconds of looper time let the scroll finish before the first visible position is
        // read; the 安全资讯 shortcut brings position 5 to the top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(5, lm.findFirstVisibleItemPosition());
        click(v, R.id.tv_one);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, lm.findFirstVisibleItemPosition());
    }

    @Test
    public void offlineShowsTheCachedCatalogueOrTheErrorView() {
        // With no active network, the launch shows the offline toast, and the tab's content view
        // is absent, which leaves the error view in its place.
        network(false);
        launch();
        click(home.getWindow().getDecorView(), R.id.main_classify_pulish);
        View v = tab(FragmentAssistant.class);
        assertEquals("网络信息不可用，请联网后操作", ShadowToast.getTextOfLatestToast());
        assertNull(v.findViewById(R.id.views));
        network(true);
        // With the network back on, the retry button loads the catalogue into the same tab.
        click(v, R.id.hinit_tv_btn);
        waitFor(() -> text(v, R.id.hint_tv).length() > 0);

        // After one successful load, a fresh launch while offline is expected to show the
        // catalogue anyway.
        network(false);
        View cached = assistant();
        assertEquals("出行安全", text(cached, R.id.tv_one));
        assertFalse(text(cached, R.id.hint_tv).isEmpty());
    }
}
