// Stand-in for ShareSDK OnekeyShare: no share service here, so show() reports the share to the set platform as cancelled, on the main thread.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private String platform;
    private PlatformActionListener callback;

    public void setPlatform(String platform) { this.platform = platform; }
    public void setCallback(PlatformActionListener callback) { this.callback = callback; }
    public void setTitle(String title) { }
    public void setText(String text) { }
    public void setUrl(String url) { }
    /**
     * Like the other content setters here, this drops its argument; ShareSDK's OnekeyShare keeps
     * these values as share content.
     */
    public void setAddress(String address) { }
    public void setFilePath(String filePath) { }
    public void setTitleUrl(String titleUrl) { }
    public void setMusicUrl(String musicUrl) { }
    public void setComment(String comment) { }
    public void setSite(String site) { }
    public void setSiteUrl(String siteUrl) { }
    public void setVenueName(String venueName) { }
    public void setVenueDescription(String venueDescription) { }
    public void setSilent(boolean silent) { }
    public void setLatitude(float latitude) { }
    public void setLongitude(float longitude) { }

    public void show(Context context) {
        String name = platform;
        PlatformActionListener l = callback;
        // Without a callback the stub does nothing, where ShareSDK would still open its share UI.
        if (l == null) return;
        Platform p = new Platform() {
            @Override
            public String getName() { return name; }
        };
        new Handler(Looper.getMainLooper()).post(() -> l.onCancel(p, Platform.ACTION_SHARE));
    }
}
