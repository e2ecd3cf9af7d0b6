/*
 * Base for the home-screen tests. launch builds MainActivity and keeps it in home, which tab and
 * next then read, so launch must run before either is used. The remaining helpers click and let
 * the main looper run, trigger pull-to-refresh through the layout's private listener, read texts
 * and started intents, and switch the emulated network on or off.
 */
package app.gds.one.home;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.instance.SharedPreferenceInstance;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

/** The home screen as the launcher opens it (guide already seen), with lookups into its tabs. */
abstract class HomeCase extends AppTestCase {
    /**
     * Null until launch runs.
     */
    MainActivity home;

    MainActivity launch() {
        // Saved before the activity is built, so the launch finds it set.
        SharedPreferenceInstance.getInstance().saveIsFirstUse(false);
        return home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    View tab(Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of the requested type. If none is
        // attached, an AssertionError fails the test; a fragment without a view gives null.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type + " not attached");
    }

    /** Clicks the view and lets the main looper run (ButterKnife re-enables clicks from it). */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Pull to refresh: what SwipeRefreshLayout calls when the user drags the list down. */
    static void pull(View root) throws Exception {
        // Reads the private listener field of the support SwipeRefreshLayout and calls onRefresh
        // directly. If no listener has been set, the call throws NullPointerException.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(root.findViewById(R.id.swipeLayout))).onRefresh();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    Intent next() {
        // Each call takes the next started intent from the activity's queue. When none is left, an
        // empty Intent comes back, so extras read as absent and target gives null.
        Intent i = shadowOf(home).getNextStartedActivity();
        return i == null ? new Intent() : i;
    }

    static String target(Intent i) {
        // Null when the intent has no component, for example the empty one that next returns.
        return i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network stands for online; null active-network info stands for
        // offline.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}
