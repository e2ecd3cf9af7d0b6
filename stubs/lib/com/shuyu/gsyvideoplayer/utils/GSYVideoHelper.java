// Stand-in for GSYVideoPlayer: list-player helper, held by the adapter only as a type.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

public class GSYVideoHelper {
    public static class GSYVideoHelperBuilder {
    }

    public GSYVideoHelper(Context context) {
    }
}
