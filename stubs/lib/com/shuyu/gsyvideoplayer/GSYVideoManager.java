// Stand-in for GSYVideoPlayer: tracks the one playing StandardGSYVideoPlayer (its list tag/position); no native player, nothing is decoded.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * isFullState and backFromWindowFull always give false in this stub, unlike GSYVideoPlayer, where
 * backFromWindowFull leaves full screen and gives true if a player was in it.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() { return INSTANCE; }

    public int getPlayPosition() { return current == null ? -1 : current.getPlayPosition(); }

    public String getPlayTag() { return current == null ? "" : current.getPlayTag(); }

    public static void setCurrent(StandardGSYVideoPlayer player) {
        if (INSTANCE.current != null && INSTANCE.current != player) INSTANCE.current.release();
        INSTANCE.current = player;
    }

    public static boolean isFullState(Activity activity) { return false; }

    public static boolean backFromWindowFull(Context context) { return false; }

    public static void releaseAllVideos() { setCurrent(null); }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume();
    }
}
