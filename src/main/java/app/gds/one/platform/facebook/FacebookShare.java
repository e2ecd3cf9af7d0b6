package app.gds.one.platform.facebook;

import app.gds.one.MyApplication;
import app.gds.one.entity.ResourcesManager;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Shares a web page to Facebook through the share service; the result goes to the listener.
 */
public class FacebookShare {
    private final PlatformActionListener listener;
    private final ResourcesManager resources;

    public FacebookShare(PlatformActionListener listener, ResourcesManager resources) {
        this.listener = listener;
        this.resources = resources;
    }

    public void shareWebPage() {
        OnekeyShare share = new OnekeyShare();
        share.setPlatform("Facebook");
        share.setTitle(resources.getTitle());
        share.setTitleUrl(resources.getTitleUrl());
        share.setText(resources.getText());
        share.setUrl(resources.getUrl());
        share.setSilent(true);
        share.setCallback(listener);
        share.show(MyApplication.getApp());
    }
}
