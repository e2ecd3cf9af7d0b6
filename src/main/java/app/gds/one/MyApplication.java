/*
 * Starts process-wide services once, in onCreate. It keeps a static reference to itself for global
 * lookups, inits the utilcode library and the app's request helper, and registers for cloud push,
 * which on success reports the Android ID, the push device ID and the stored token to the server.
 * It also gives the screen size from display metrics, and a logout that resets the stored session
 * fields and drops the cached personal profile.
 */
package app.gds.one;

import android.app.Application;
import android.util.DisplayMetrics;
import android.util.Log;

import app.gds.one.cacheutils.ACache;
import app.gds.one.data.HttpAloneRelquerst;
import app.gds.one.factory.HttpBaseUrl;
import app.gds.one.instance.SharedPreferenceInstance;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The application: keeps itself as the global context, inits utilcode and loads the app config at start.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate, so getApp returns null before the application has been created.
     */
    private static MyApplication app;

    public static MyApplication getApp() {
        return app;
    }

    public static void setConsoleText(String text) {
        Log.i("GDS", text);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other init calls so that code they run can already reach getApp.
        app = this;
        Utils.init(this);
        HttpAloneRelquerst.getInstance().initView();
        PushServiceFactory.init(this);
        final CloudPushService push = PushServiceFactory.getCloudPushService();
        // Registration is asynchronous; the device ID is read from the push service only inside
        // the success callback, after registration has finished.
        push.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                // The token is sent as stored, so on a signed-out device this is the empty string
                // that logout saves.
                HttpAloneRelquerst.getInstance().putDeviceID(DeviceUtils.getAndroidID(), push.getDeviceId(), SharedPreferenceInstance.getInstance().getToken(), null);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                setConsoleText("push register failed: " + errorCode + " " + errorMessage);
            }
        });
    }

    public int getmHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public int getmWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Session fields are overwritten with empty or false values rather than removed, which matches
     * the empty-string token checks in screens such as MainActivity.
     */
    public void logout() {
        SharedPreferenceInstance sp = SharedPreferenceInstance.getInstance();
        sp.saveToken("");
        sp.saveOauth(false);
        sp.saveAvatar("");
        sp.saveNickName("");
        // The cached profile is keyed by the personal-message URL, so removal must use that same
        // key.
        getACacheInternet().remove(HttpBaseUrl.personalMessage());
    }

    public ACache getACacheInternet() {
        return ACache.get(this);
    }
}
