// Stand-in for the local JsBridge (zhaopaitv.com.webutils): WebView with a JS bridge. Page -> native: bridge.handler(name, data, callbackId),
// answered by window.bridgeCallback(callbackId, data). Native -> page: window.bridgeInvoke(name, data, callbackId), answered by bridge.callback(callbackId, data).
package zhaopaitv.com.webutils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import zhaopaitv.com.webutils.jsbridge.BridgeHandler;
import zhaopaitv.com.webutils.jsbridge.CallBackFunction;
import zhaopaitv.com.webutils.jsbridge.WebViewCallback;
import zhaopaitv.com.webutils.jsbridge.WebViewFile;

public class BridgeWebView extends WebView {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> pending = new HashMap<>();
    private BridgeHandler defaultHandler;
    private WebViewCallback webViewCallback;
    private WebViewFile webViewFile;
    private int nextId;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsBridge(), "bridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (webViewCallback != null) webViewCallback.startLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webViewCallback != null) webViewCallback.endLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (webViewCallback != null) webViewCallback.loadError();
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (webViewCallback != null) webViewCallback.progress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (webViewCallback != null) webViewCallback.titleTop(title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (webViewFile == null) return false;
                webViewFile.showFileChooser(null, callback);
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                if (webViewFile != null) webViewFile.showFileChooser(callback, null);
            }
        });
    }

    public class JsBridge {
        @JavascriptInterface
        public void handler(String name, String data, String callbackId) {
            main.post(() -> {
                BridgeHandler h = handlers.containsKey(name) ? handlers.get(name) : defaultHandler;
                if (h != null) h.handler(data, callbackId == null || callbackId.isEmpty() ? null
                        : answer -> runJs("window.bridgeCallback(" + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ")"));
            });
        }

        @JavascriptInterface
        public void callback(String callbackId, String data) {
            main.post(() -> {
                CallBackFunction f = pending.remove(callbackId);
                if (f != null) f.onCallBack(data);
            });
        }
    }

    public void setDefaultHandler(BridgeHandler handler) { defaultHandler = handler; }
    public void setWebViewCallback(WebViewCallback callback) { webViewCallback = callback; }
    public void setWebViewFile(WebViewFile file) { webViewFile = file; }
    public void on(String name, BridgeHandler handler) { handlers.put(name, handler); }

    public void invoke(String name, String data, CallBackFunction callback) {
        String id = "native_" + (++nextId);
        if (callback != null) pending.put(id, callback);
        runJs("window.bridgeInvoke && window.bridgeInvoke(" + JSONObject.quote(name) + "," + JSONObject.quote(data) + "," + JSONObject.quote(id) + ")");
    }

    private void runJs(String js) {
        main.post(() -> evaluateJavascript(js, null));
    }
}
