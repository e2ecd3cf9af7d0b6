package app.gds.one;

import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.gds.one.instance.SharedPreferenceInstance;

import backend.Backend;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test under Robolectric against the backend replacement, reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Also clears statics that outlive a test in Robolectric's sandbox: FileProvider's roots (the app's dirs are new
     * each test) and ButterKnife's click debounce. */
    @Before
    public void resetBackend() throws Exception {
        Backend.reset();
        Field roots = FileProvider.class.getDeclaredField("sCache");
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        roots.setAccessible(true);
        clicks.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        clicks.setBoolean(null, true);
    }

    /** Lets posted work finish (ButterKnife re-enables clicks with a post that the next test would lose). */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on it). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("condition not met in time");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out at phone size, scrolled to the position, and returns that row. */
    protected static View item(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Signs a user in on the backend and stores its token as the login screens do; the guide is marked as seen. */
    protected static String loginAs(String phone) {
        String token = Backend.login("86", phone, "secret12");
        SharedPreferenceInstance.getInstance().saveToken(token);
        SharedPreferenceInstance.getInstance().saveIsFirstUse(false);
        return token;
    }
}
