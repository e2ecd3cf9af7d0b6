// Stand-in for the local JsBridge (zhaopaitv.com.webutils): page load events forwarded by BridgeWebView.
package zhaopaitv.com.webutils.jsbridge;

public interface WebViewCallback {
    void startLoading();
    void endLoading();
    void loadError();
    void progress(int value);
    void titleTop(String title);
}
