// Stand-in for blankj utilcode: looks up and finishes activities on the stack kept by Utils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils {
    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        for (Activity a : Utils.ACTIVITIES) if (a.getClass() == clz) return true;
        return false;
    }

    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity a : Utils.ACTIVITIES) if (a.getClass() == clz) a.finish();
    }
}
