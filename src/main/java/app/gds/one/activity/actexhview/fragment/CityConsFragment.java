/*
 * Loads the counsel web page into a bridge web view, mirrors its load progress on a progress bar,
 * and swaps in an error view when a load fails. initViews calls the base class's initWebError, and
 * loadError later shows the base class's webError view. initData builds the URL, registers this
 * fragment as the web view callback, starts the load, injects the token and page handlers, and
 * shows an ask button that opens the question activity. The retry button on the error view reloads
 * the same web view and puts it back in the container.
 */
package app.gds.one.activity.actexhview.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.gds.one.R;
import app.gds.one.activity.actques.ActivityQuestion;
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

public class CityConsFragment extends BaseFragments implements WebViewCallback {

    @BindView(R.id.progressBar)
    ProgressBar progress;
    @BindView(R.id.webView)
    BridgeWebView webView;
    @BindView(R.id.my_tiwen)
    LinearLayout tiwen;

    @BindView(R.id.content_layout)
    RelativeLayout contelayout;

    /**
     * This default is always overwritten in initData before any load starts.
     */
    private String url = "https://h5.m.sample.example/location.html";

    public static CityConsFragment newInstance() {
        return new CityConsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_citycons;
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {
        initWebError();
        return null;
    }

    @Override
    protected void initData() {
        // The counsel endpoint is followed directly by the location parameters from GdsUtils. Any
        // separator has to come from one of those two strings.
        url = WebViewUrlGet.getInstance().getCounselURL() + GdsUtils.getInstance().webViewLocationParments();
        // The handler and callback are set before loadUrl so that the first load already reports
        // progress and errors to this fragment.
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebViewCallback(this);
        webView.loadUrl(url);
        if (webView!=null) {
            InjectionJsView.getInstance().injectionToken(webView);
            InjectionJsView.getInstance().injectionSafeFragment(getActivity(), webView);
        }
        // The ask button is hidden in the layout by default and is shown only on this page.
        tiwen.setVisibility(View.VISIBLE);
        tiwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityQuestion.actionStart(getActivity());
            }
        });
    }

    @Override
    public void titleTop(String title) {

    }

    @Override
    public void progress(int count) {
        // Only a value of exactly 100 hides the bar. Any other value, such as 40, shows the bar at
        // that level, so a later update can make it visible again.
        if (count == 100){
            progress.setProgress(count);
            progress.setVisibility(View.GONE);
        }else {
            progress.setVisibility(View.VISIBLE);
            progress.setProgress(count);
        }
    }

    /**
     * Load start and end are ignored here. The progress callback alone drives the bar.
     */
    @Override
    public void startLoading() {

    }

    @Override
    public void endLoading() {

    }

    @Override
    public void loadError() {
        // One params object fills the container. It is used both for the error view and for
        // putting the web view back on retry.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The toast appears only when there is no connection. The error view is shown in either
        // case.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请链接网络后操作");
        }
        if (webView != null) {
            // Removing all children takes the web view out of the container, so the error view
            // replaces it instead of overlaying it.
            contelayout.removeAllViews();
            contelayout.addView(webError,layoutParams);
            // The retry listener is set again on each error. The newest listener replaces the
            // older one.
            webError.findViewById(R.id.hinit_tv_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 重新连接后，刷新webview 并且把原来的webview再次挂载上去
                    webView.reload();
                    // The reload is started before the same web view instance is reattached in
                    // place of the error view.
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
