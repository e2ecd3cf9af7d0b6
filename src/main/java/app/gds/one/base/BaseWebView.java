/*
 * Abstract activity base that inflates the error_view layout at most once and caches it in
 * threeView; it also keeps a timer and a counter starting at 3.
 */
package app.gds.one.base;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import app.gds.one.R;

public abstract class BaseWebView extends BaseActivity {

    private CountDownTimer timer;
    View threeView = null;
    private int num = 3;
    private void initThred() {
        if (threeView == null) {
            threeView = View.inflate(this, R.layout.error_view, null);
        }
    }

    private void shouThredView(RelativeLayout view) {
        initThred();
    }
}
