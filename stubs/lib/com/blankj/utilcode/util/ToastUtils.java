// Stand-in for blankj utilcode: short toasts shown on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    public static void showShort(CharSequence text) {
        // Each call shows a new toast; the library cancels the one it showed before.
        Runnable r = () -> Toast.makeText(Utils.getApp(), text == null ? "null" : text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    public static void showShort(int resId) {
        showShort(Utils.getApp().getText(resId));
    }
}
