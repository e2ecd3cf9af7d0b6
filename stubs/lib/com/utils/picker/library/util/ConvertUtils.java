// Stand-in for AndroidPicker (com.utils.picker): dp to px.
package com.utils.picker.library.util;

import android.content.Context;

public final class ConvertUtils {
    public static int toPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
