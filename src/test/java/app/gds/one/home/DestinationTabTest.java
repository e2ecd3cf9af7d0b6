/*
 * Tests the launcher's second tab, the destination page. Each test first waits for the first tab
 * to settle, then switches by clicking the parent of the bar's 目的地 title and reads the tab's view.
 * The tests cover the safe-country tabs and grid, the located city and country selection returned
 * through an activity result, the no-location prompt when the gds.locerror property is set, and
 * which entries need a login.
 */
package app.gds.one.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.gds.one.R;
import app.gds.one.activity.actexhview.ActivityCityExhibition;
import app.gds.one.activity.acthome.fragment.FragmentDestination;
import app.gds.one.activity.acthome.fragment.FragmentLocation;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.actselect.ActivityCountrySelect;
import app.gds.one.activity.cardlist.ActivityCardList;
import app.gds.one.activity.webview.CloseWebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DestinationTabTest extends HomeCase {

    /** The launcher, switched to its second tab by the bar's 目的地 entry once the first tab has its safety list. */
    private View destination() {
        launch();
        View first = tab(FragmentLocation.class);
        // The first tab counts as settled once it shows either its tabs or its empty layout; the
        // switch is made only after that.
        waitFor(() -> ((TabLayout) first.findViewById(R.id.tab)).getTabCount() > 0 || first.findViewById(R.id.enpty_layout).getVisibility() == View.VISIBLE);
        ((View) home.findViewById(R.id.tt_titles_fou).getParent()).performClick();
        // Lets the main looper run once after the click, as HomeCase.click does.
        waitFor(() -> true);
        assertEquals("目的地", text(home.getWindow().getDecorView(), R.id.title_name));
        return tab(FragmentDestination.class);
    }

    @Test
    public void safeCountryTabsShowFromTheSavedList() {
        View v = destination();
        TabLayout tabs = v.findViewById(R.id.tab);
        // Three tabs are expected, the second of which is labelled 欧洲(1); grid position 1 is 泰国,
        // and tapping it opens a web page.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("欧洲(1)", tabs.getTabAt(1).getText());
        RecyclerView grid = v.findViewById(R.id.city_recycle);
        assertEquals("泰国", text(item(grid, 1), R.id.name));
        item(grid, 1).performClick();
        assertEquals(CloseWebViewActivity.class.getName(), target(next()));
    }

    @Test
    public void choosingACountryShowsItAndTheExhibitionOpensForIt() {
        View v = destination();
        // The city label is polled until it shows the located 中国/北京市, and tapping the location row
        // opens a page titled with that city.
        waitFor(() -> text(v, R.id.city_name).equals("中国/北京市"));
        click(v, R.id.location_layout);
        assertEquals("北京市", next().getStringExtra("title"));

        click(v, R.id.seletc_city);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ActivityCountrySelect.class.getName(), target(pick));
        // The picker's result, with code 20 and country and city extras, is fed back by hand; the
        // label then reads 泰国/曼谷, and the exhibition opens for 曼谷.
        shadowOf(home).receiveResult(pick, 20, new Intent().putExtra("country", "泰国").putExtra("city", "曼谷"));
        assertEquals("泰国/曼谷", text(v, R.id.city_name));
        click(v, R.id.city_name);
        Intent exhibition = next();
        assertEquals(ActivityCityExhibition.class.getName(), target(exhibition));
        assertEquals("曼谷", exhibition.getStringExtra("title"));
    }

    @Test
    public void withoutALocationThePromptOpensTheCountryChoice() {
        // The test expects the no-location prompt while this property is set. The finally block
        // clears it so that other tests in the same JVM are not affected.
        System.setProperty("gds.locerror", "12");
        try {
            View v = destination();
            assertEquals(View.VISIBLE, v.findViewById(R.id.no_location).getVisibility());
            assertEquals(View.GONE, v.findViewById(R.id.location_layout).getVisibility());
            click(v, R.id.no_location);
            assertEquals(ActivityCountrySelect.class.getName(), target(shadowOf(home).getNextStartedActivityForResult().intent));
        } finally {
            System.clearProperty("gds.locerror");
        }
    }

    @Test
    public void registrationOpensWithoutALoginButPunchInNeedsOne() {
        View v = destination();
        // Registration opens its web page while signed out, whereas the punch-in entry starts the
        // login screen until a user signs in.
        click(v, R.id.my_btv);
        assertEquals("https://h5.app.example/registration.html", next().getStringExtra("weburl"));
        click(v, R.id.safe_img);
        assertEquals(LoginUserActivity.class.getName(), target(next()));
        loginAs("13800000003");
        click(v, R.id.safe_layout);
        assertEquals(ActivityCardList.class.getName(), target(next()));
    }
}
