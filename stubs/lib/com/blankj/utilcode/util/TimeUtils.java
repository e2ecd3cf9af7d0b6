// Stand-in for blankj utilcode: current time and millis formatting.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.util.Date;

public final class TimeUtils {
    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }
}
