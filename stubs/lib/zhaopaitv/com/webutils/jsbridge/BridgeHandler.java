// Stand-in for the local JsBridge (zhaopaitv.com.webutils): a native handler the page calls by name.
package zhaopaitv.com.webutils.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
