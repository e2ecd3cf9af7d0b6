// Stand-in for the local JsBridge (zhaopaitv.com.webutils): the page's file chooser request (one of the two callbacks is null).
package zhaopaitv.com.webutils.jsbridge;

import android.net.Uri;
import android.webkit.ValueCallback;

public interface WebViewFile {
    void showFileChooser(ValueCallback<Uri> callback, ValueCallback<Uri[]> callbackAboveL);
}
