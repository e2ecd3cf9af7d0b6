// Stand-in for GSYVideoPlayer: a player view that draws nothing and records the url and the play state; GSYVideoManager tracks the playing one.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * setUp keeps only the url, ignores cacheWithPlay and title, and always gives true, unlike
 * GSYVideoPlayer, which uses them for caching during play and for the title bar.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PLAYING = 2, CURRENT_STATE_PAUSE = 5;

    private String url, playTag = "";
    private int playPosition = -1, state = CURRENT_STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context) { super(context); }
    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    public void startPlayLogic() {
        if (url == null || url.isEmpty()) return;
        GSYVideoManager.setCurrent(this);
        state = CURRENT_STATE_PLAYING;
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) state = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE) state = CURRENT_STATE_PLAYING;
    }

    public void release() { state = CURRENT_STATE_NORMAL; }

    public String getPlayTag() { return playTag; }
    public void setPlayTag(String playTag) { this.playTag = playTag; }
    public int getPlayPosition() { return playPosition; }
    public void setPlayPosition(int playPosition) { this.playPosition = playPosition; }
}
