/*
 * Loads the location web page into a bridge web view, shows its load progress, and replaces it
 * with an error view when loading fails. It follows the same flow as the counsel fragment:
 * initViews prepares the base class's error view, and initData builds the URL, registers this
 * fragment as the callback, loads the page and injects the token and page handlers. loadError
 * swaps the error view into contelayout. Its retry button reloads the web view and puts the same
 * instance back. This page adds no ask button.
 */
package app.gds.one.activity.actexhview.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.gds.one.R;
import app.gds.one.activity.webview.InjectionJsView;
import app.gds.one.base.BaseFragments;
import app.gds.one.utils.GdsUtils;
import app.gds.one.utils.WebViewUrlGet;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import zhaopaitv.com.webutils.jsbridge.DefaultHandler;
import zhaopaitv.com.webutils.jsbridge.WebViewCallback;
import zhaopaitv.com.webutils.view.BridgeWebView;

public class CitySafeFragment extends BaseFragments implements WebViewCallback {

    @BindView(R.id.webView)
    BridgeWebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progress;
    @BindView(R.id.content_layout)
    RelativeLayout contelayout;

    /**
     * initData replaces this value before the first load.
     */
    private String url = "https://h5.m.sample.example/location.html";

    public static CitySafeFragment newInstance() {
        return new CitySafeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_citysafe;
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {
        initWebError();
        return null;
    }

    @Override
    protected void initData() {
        // The location endpoint is followed directly by the location parameters from GdsUtils.
        url = WebViewUrlGet.getInstance().getLocationURL() + GdsUtils.getInstance().webViewLocationParments();
        // The callback is registered before loadUrl so the first load reports progress and errors
        // here.
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebViewCallback(this);
        webView.loadUrl(url);
        if (webView!=null) {
            InjectionJsView.getInstance().injectionToken(webView);
            InjectionJsView.getInstance().injectionSafeFragment(getActivity(), webView);
        }
    }

    @Override
    public void titleTop(String title) {

    }

    @Override
    public void progress(int count) {
        // Exactly 100 hides the bar. For example, 100 sets the bar full and hides it, while 99
        // keeps it visible at 99.
        if (count == 100){
            progress.setProgress(count);
            progress.setVisibility(View.GONE);
        }else {
            progress.setVisibility(View.VISIBLE);
            progress.setProgress(count);
        }
    }

    /**
     * Start and end notifications are not used. Visibility depends only on progress values.
     */
    @Override
    public void startLoading() {

    }

    @Override
    public void endLoading() {

    }

    @Override
    public void loadError() {
        // These params make both the error view and the reattached web view fill the container.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The toast warns only when there is no connection, but the error view replaces the page
        // on every failed load.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请链接网络后操作");
        }
        if (webView != null) {
            // Clearing the container detaches the web view so that only the error view is shown.
            contelayout.removeAllViews();
            contelayout.addView(webError,layoutParams);
            webError.findViewById(R.id.hinit_tv_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 重新连接后，刷新webview 并且把原来的webview再次挂载上去
                    webView.reload();
                    // The reload has already been started on the same web view, and that instance
                    // is now swapped back in for the error view.
                    contelayout.removeAllViews();
                    contelayout.addView(webView, layoutParams);
                }
            });
        }
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

}
