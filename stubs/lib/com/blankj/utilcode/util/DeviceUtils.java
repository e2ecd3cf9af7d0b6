// Stand-in for blankj utilcode: the device's ANDROID_ID.
package com.blankj.utilcode.util;

import android.provider.Settings;

public final class DeviceUtils {
    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
