/*
 * Gives each screen a fixed startup sequence and a shared loading dialog. onCreate sets the layout
 * when getActivityLayoutId is nonzero and binds the annotated views. It then calls obtainData,
 * initViews, fillWidget and loadData in that order, so intent data is read before views are built
 * and widgets are filled before loading starts. The loading dialog is created on first use, reused
 * on later calls, and dismissed in onDestroy.
 */
package app.gds.one.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.gds.one.R;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds the views, then runs
 * obtainData → initViews → fillWidget → loadData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected View dataError;
    protected View webError;
    private ProgressDialog loadingPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 skips setContentView.
        if (getActivityLayoutId() != 0) setContentView(getActivityLayoutId());
        // Binding must follow setContentView so the annotated fields find their views.
        ButterKnife.bind(this);
        obtainData();
        initViews(savedInstanceState);
        fillWidget();
        loadData();
    }

    protected abstract int getActivityLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void obtainData();

    protected abstract void loadData();

    protected abstract void fillWidget();

    protected abstract void refreshView();

    public void displayLoadingPopup() {
        if (loadingPopup == null) {
            loadingPopup = new ProgressDialog(this);
            loadingPopup.setMessage("加载中...");
            // The back key can cancel the dialog.
            loadingPopup.setCancelable(true);
        }
        // The isFinishing check avoids showing a dialog on a closing activity; the isShowing check
        // makes repeated calls harmless.
        if (!isFinishing() && !loadingPopup.isShowing()) {
            loadingPopup.show();
        }
    }

    public void hideLoadingPopup() {
        if (loadingPopup != null && loadingPopup.isShowing()) {
            loadingPopup.dismiss();
        }
    }

    protected void checkPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    protected void initError() {
        if (dataError == null) {
            dataError = View.inflate(this, R.layout.error_view, null);
        }
    }

    protected void initWebError() {
        if (webError == null) {
            webError = View.inflate(this, R.layout.error_view, null);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so it is not left attached to
        // the activity's window.
        hideLoadingPopup();
        super.onDestroy();
    }
}
