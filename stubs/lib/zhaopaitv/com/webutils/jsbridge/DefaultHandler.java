// Stand-in for the local JsBridge (zhaopaitv.com.webutils): handles page calls to unregistered names with a fixed answer.
package zhaopaitv.com.webutils.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) function.onCallBack("DefaultHandler response data");
    }
}
