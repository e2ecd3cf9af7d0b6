package app.gds.one.platform.wechat.moments;

import app.gds.one.MyApplication;
import app.gds.one.entity.ResourcesManager;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Shares a web page to WeChat moments through the share service; the result goes to the listener.
 */
public class WechatMomentsShare {
    private final PlatformActionListener listener;
    private final ResourcesManager resources;

    public WechatMomentsShare(PlatformActionListener listener, ResourcesManager resources) {
        this.listener = listener;
        this.resources = resources;
    }

    public void shareWebpager() {
        OnekeyShare share = new OnekeyShare();
        share.setPlatform("WechatMoments");
        share.setTitle(resources.getTitle());
        share.setTitleUrl(resources.getTitleUrl());
        share.setText(resources.getText());
        share.setUrl(resources.getUrl());
        share.setSilent(true);
        share.setCallback(listener);
        share.show(MyApplication.getApp());
    }
}
