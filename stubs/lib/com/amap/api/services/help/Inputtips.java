// Stand-in for AMap search SDK 6.9.2: answers a keyword with one tip named after it, on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.Collections;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener { void onGetInputtips(List<Tip> tips, int rCode); }

    private final InputtipsListener listener;

    public Inputtips(Context context, InputtipsListener listener) { this.listener = listener; }

    public void requestInputtips(String keyword, String city) {
        Tip tip = new Tip();
        tip.setName(keyword);
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetInputtips(Collections.singletonList(tip), AMapException.CODE_AMAP_SUCCESS));
    }
}
