/*
 * Lazily created single instance that drives JS bridge traffic on a BridgeWebView. It sends the
 * stored token to the page, asks the page for share data and passes the reply to a
 * WebviewInterface, and registers two page-to-native handlers that forward their data to
 * WebViewActionUtils. Each method returns at once for a null web view.
 */
package app.gds.one.activity.webview;

import android.content.Context;
import android.util.Log;

import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.WebViewActionUtils;

import com.google.gson.Gson;

import zhaopaitv.com.webutils.jsbridge.BridgeHandler;
import zhaopaitv.com.webutils.jsbridge.CallBackFunction;
import zhaopaitv.com.webutils.view.BridgeWebView;

public class InjectionJsView {
    private static InjectionJsView INSTANCE;

    public static InjectionJsView getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InjectionJsView();
        }
        return INSTANCE;
    }

    private InjectionJsView() {

    }

    public void injectionToken(BridgeWebView bridgeWebView) {
        if (bridgeWebView == null) return;
        Gson gson = new Gson();
        String token = SharedPreferenceInstance.getInstance().getToken();
        // Gson turns the token into a quoted, escaped JSON string before it is sent.
        String json = gson.toJson(token);
        bridgeWebView.invoke(InjectionName.XAUTHTOKEN_INVOCK, json, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.v("MAC", "DATA" + data);
            }
        });
    }

    public void injectionShare(BridgeWebView bridgeWebView, WebviewInterface webviewInterface) {
        if (bridgeWebView == null) return;
        Gson gson = new Gson();
        String token = SharedPreferenceInstance.getInstance().getToken();
        String json = gson.toJson(token);
        // The share request also carries the token, and the page's reply string goes straight to
        // the given interface.
        bridgeWebView.invoke(InjectionName.SHARE_CONTENT, json, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                webviewInterface.shareActionSetValue(data);
            }
        });
    }

    public void injectionSafeFragment(Context context, BridgeWebView bridgeWebView) {
        if (bridgeWebView == null) return;
        // Both handlers keep the given context for later navigation calls and never use the
        // bridge's response function.
        bridgeWebView.on(InjectionName.SAFE_FRAGMENT_NATIVE, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.v("MAC", "SAFE_FRAGMENT_NATIVE" + data);
                WebViewActionUtils.getInstance().actionTarget(context, data);
            }
        });
        bridgeWebView.on(InjectionName.CONS_FRAGMENT_WEBVIEW, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.v("MAC", "CONS_FRAGMENT_WEBVIEW" + data);
                WebViewActionUtils.getInstance().actionWebView(context, data);
            }
        });
    }
}
