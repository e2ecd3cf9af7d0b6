// Stand-in for AMap location SDK 4.7.2: after startLocation reports AMapLocation.fromSettings() on the main thread, once or every interval.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!option.onceLocation) main.postDelayed(this, option.interval);
            if (listener != null) listener.onLocationChanged(AMapLocation.fromSettings());
        }
    };

    /**
     * The context is unused; no system location service or permission is involved, unlike the real
     * client.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void startLocation() {
        main.removeCallbacks(tick);
        main.post(tick);
    }

    public void stopLocation() { main.removeCallbacks(tick); }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
