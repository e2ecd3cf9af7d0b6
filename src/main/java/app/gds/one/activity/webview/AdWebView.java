/*
 * Activity that loads one of three web pages into a JS-bridge web view, chosen by the "wbtype" int
 * extra, and wraps it with a back button, a share button and a progress bar. obtainData reads the
 * extra into type, and fillWidget turns type into a URL, attaches callbacks, loads the page and
 * injects the token, share and fragment scripts. The page's share script returns JSON that shows
 * or hides the share button and fills a ResourcesManager; tapping share opens the share panel with
 * it. Share results come back through the PlatformActionListener methods, which post toast text to
 * a main-looper Handler.
 */
package app.gds.one.activity.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.base.BaseWebView;
import app.gds.one.entity.ResourcesManager;
import app.gds.one.entity.ShareActionBean;
import app.gds.one.utils.ShareActionUtils;
import app.gds.one.utils.WebViewUrlGet;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import zhaopaitv.com.webutils.jsbridge.DefaultHandler;
import zhaopaitv.com.webutils.jsbridge.WebViewCallback;
import zhaopaitv.com.webutils.view.BridgeWebView;

/**
 * ad web
 */

public class AdWebView extends BaseWebView implements WebViewCallback, PlatformActionListener, Handler.Callback {


    String url = "http://h5.m.example/guide.html";

    @BindView(R.id.title_top)
    TextView titlename;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.igRegist)
    ImageButton igregist;
    @BindView(R.id.ibRegist)
    TextView ibRegist;

    @BindView(R.id.webView)
    BridgeWebView webView;
    @BindView(R.id.webviewlayout)
    RelativeLayout webViewlayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Stays -1 until obtainData reads "wbtype". 0, 1 and 2 pick the about, guide and clause URLs,
     * and any other value loads an empty string.
     */
    private int type = -1;
    /**
     * Null until the page sends share data; a tap on the share button does nothing while it is
     * null.
     */
    private ResourcesManager resourcesManager = null;
    private Handler handler = null;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.layout_adview;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The handler is tied to the main looper with this as callback, so handleMessage shows
        // toasts on the UI thread whatever thread sends the message.
        handler = new Handler(Looper.getMainLooper(), this);
        initWebError();
    }

    @Override
    protected void loadData() {

    }

    /**
     * Puts wbtype under the same "wbtype" key that obtainData reads back.
     */
    public static void actionStart(Context context, int wbtype) {
        Intent intent = new Intent(context, AdWebView.class);
        Bundle bundle = new Bundle();
        bundle.putInt("wbtype", wbtype);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void fillWidget() {
        // Example: type 1 loads getGuideUrl(), while type -1 falls through and loadUrl gets "".
        String url = "";
        if (type == 0) {
            url = WebViewUrlGet.getInstance().getAboutUrl();
        } else if (type == 1) {
            url = WebViewUrlGet.getInstance().getGuideUrl();
        } else if (type == 2) {
            url = WebViewUrlGet.getInstance().getClauseURL();
        }
        // The handler and callback are attached before loadUrl so titleTop, progress and loadError
        // calls from the first load reach this activity.
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebViewCallback(this);
        webView.loadUrl(url);
        InjectionJsView.getInstance().injectionToken(webView);
        InjectionJsView.getInstance().injectionShare(webView, new WebviewInterface() {
            @Override
            public void shareActionSetValue(String data) {
                if (data != null) {
                    // Parses the page's JSON into ShareActionBean. isShare sets the share button's
                    // visibility, and title, cover, content and href become the shared title,
                    // image, text and link.
                    ShareActionBean shareActionBean = new Gson().fromJson(data, ShareActionBean.class);
                    if (shareActionBean != null) {
                        // This checks igregist for null because the script callback may run after
                        // unbind has cleared the field.
                        if (igregist != null) {
                            igregist.setVisibility(shareActionBean.isShare() ? View.VISIBLE : View.INVISIBLE);
                        }
                        // A new ResourcesManager replaces the old one each time the page sends
                        // data, so the latest values win.
                        resourcesManager = new ResourcesManager(AdWebView.this);
                        resourcesManager.setTitle(shareActionBean.getTitle());
                        resourcesManager.setImageUrl(shareActionBean.getCover());
                        resourcesManager.setText(shareActionBean.getContent());
                        resourcesManager.setUrl(shareActionBean.getHref());
                    }
                }
            }
        });
        if (webView != null) {
            InjectionJsView.getInstance().injectionSafeFragment(this, webView);
        }
    }

    @Override
    protected void obtainData() {
        try {
            // getExtras() returns null when the intent has no extras; the exception is caught and
            // type stays -1.
            type = this.getIntent().getExtras().getInt("wbtype");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void endLoading() {

    }

    @Override
    public void startLoading() {

    }

    @OnClick({R.id.ibBack, R.id.igRegist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back moves through the web history first and finishes the activity only when there
            // is none.
            case R.id.ibBack:
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.igRegist:
                if (resourcesManager != null) {
                    // Passes this as the platform listener, so the share result arrives in
                    // onComplete, onError or onCancel.
                    ShareActionUtils.getInstance().shareViewShow(this, findViewById(R.id.content_layout), this, resourcesManager);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void titleTop(String title) {
        titlename.setText(title);
    }

    @Override
    public void progress(int progress) {
        if (progressBar == null) {
            return;
        }
        // At 100 the bar is filled and hidden; for example, 40 makes it visible at 40.
        if (progress == 100) {
            progressBar.setProgress(progress);
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void loadError() {
        // One full-size params object is used both for the error view and for putting the web view
        // back.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The offline toast is only a hint; the error view replaces the page either way.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请链接网络后操作");
        }
        if (webView != null) {
            // webView stays referenced after removal, so the retry button can reload it and add it
            // back.
            webViewlayout.removeAllViews();
            webViewlayout.addView(webError, params);
            webError.findViewById(R.id.hinit_tv_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reload starts before the view is re-attached, and the error view is removed
                    // so only the web view remains.
                    webView.reload();
                    webViewlayout.removeAllViews();
                    webViewlayout.addView(webView, params);
                }
            });
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj is cast to String; the three share callbacks are the only senders shown, and
        // each stores a String.
        ToastUtils.showShort((String) msg.obj);
        return false;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // ResourcesManager.actionToString turns the action code i into text that is added to the
        // platform name, for example "<platform>分享成功<action>".
        String s = ResourcesManager.actionToString(i);
        String str = platform.getName() + "分享成功" + s;
        Message msg = new Message();
        msg.obj = str;
        handler.sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        String s = ResourcesManager.actionToString(i);
        String str = platform.getName() + "失败 " + s;
        Message msg = new Message();
        msg.obj = str;
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        String s = ResourcesManager.actionToString(i);
        String str = platform.getName() + " 取消 " + s;
        Message msg = new Message();
        msg.obj = str;
        handler.sendMessage(msg);
    }
}
