/*
 * Names of the JS bridge calls used by InjectionJsView; the page must use these exact strings.
 */
package app.gds.one.activity.webview;

public class InjectionName {
    public static final String XAUTHTOKEN_INVOCK="xAuthToken";//向html传输token
    public static final String SHARE_CONTENT="shareOptionContent";//获取share数据
    public static final String SAFE_FRAGMENT_NATIVE="targetNative";//安全中心两个方法 原生
    public static final String CONS_FRAGMENT_WEBVIEW="targetWebView";//安全中心两个方法web
}
