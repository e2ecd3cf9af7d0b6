package app.gds.one.platform.wechat.moments;

import app.gds.one.entity.ResourcesManager;
import app.gds.one.platform.facebook.FacebookShare;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * Shares a web page to WeChat moments through the share service; the result goes to the listener.
 */
public class WechatMomentsShare extends FacebookShare {

    public WechatMomentsShare(PlatformActionListener listener, ResourcesManager resources) {
        super(listener, resources, "WechatMoments");
    }

    public void shareWebpager() {
        shareWebPage();
    }
}
