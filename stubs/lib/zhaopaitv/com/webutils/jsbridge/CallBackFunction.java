// Stand-in for the local JsBridge (zhaopaitv.com.webutils): answer to a bridge call.
package zhaopaitv.com.webutils.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
