/*
 * Receives the page's share-data reply from InjectionJsView.injectionShare.
 */
package app.gds.one.activity.webview;

public interface WebviewInterface {
    /**
     * 返回share数据
     * @param data
     */
    void shareActionSetValue(String data);
}
