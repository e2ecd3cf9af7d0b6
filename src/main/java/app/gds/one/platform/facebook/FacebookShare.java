package app.gds.one.platform.facebook;

import app.gds.one.MyApplication;
import app.gds.one.entity.ResourcesManager;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Shares a web page to Facebook through the share service; the result goes to the listener.
 * The WeChat shares send the same page to their own platform.
 */
public class FacebookShare {
    private final PlatformActionListener listener;
    private final ResourcesManager resources;
    private final String platform;

    public FacebookShare(PlatformActionListener listener, ResourcesManager resources) {
        this(listener, resources, "Facebook");
    }

    protected FacebookShare(PlatformActionListener listener, ResourcesManager resources, String platform) {
        this.listener = listener;
        this.resources = resources;
        this.platform = platform;
    }

    public void shareWebPage() {
        OnekeyShare share = new OnekeyShare();
        share.setPlatform(platform);
        share.setTitle(resources.getTitle());
        share.setTitleUrl(resources.getTitleUrl());
        share.setText(resources.getText());
        share.setUrl(resources.getUrl());
        share.setSilent(true);
        share.setCallback(listener);
        share.show(MyApplication.getApp());
    }
}
