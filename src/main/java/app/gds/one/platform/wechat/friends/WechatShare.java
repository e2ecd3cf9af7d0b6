package app.gds.one.platform.wechat.friends;

import app.gds.one.entity.ResourcesManager;
import app.gds.one.platform.facebook.FacebookShare;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Shares a web page to WeChat friends through the share service; the result goes to the listener.
 */
public class WechatShare extends FacebookShare {

    public WechatShare(PlatformActionListener listener, ResourcesManager resources) {
        super(listener, resources, Wechat.NAME);
    }

    public void shareWebpager() {
        shareWebPage();
    }
}
