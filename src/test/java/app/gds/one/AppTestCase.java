package app.gds.one;

import android.os.Looper;

import app.gds.one.instance.SharedPreferenceInstance;

import backend.Backend;

import java.util.concurrent.Callable;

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

    @Before
    public void resetBackend() {
        Backend.reset();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on it). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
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

    /** Signs a user in on the backend and stores its token as the login screens do; the guide is marked as seen. */
    protected static String loginAs(String phone) {
        String token = Backend.login("86", phone, "secret12");
        SharedPreferenceInstance.getInstance().saveToken(token);
        SharedPreferenceInstance.getInstance().saveIsFirstUse(false);
        return token;
    }
}
