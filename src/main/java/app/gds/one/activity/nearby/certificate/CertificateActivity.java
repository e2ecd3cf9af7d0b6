/*
 * Shows the certificate screen by inflating activity_certificate in onCreate. The BaseActivity
 * hooks are all empty, getActivityLayoutId returns 0, and the layout is set by the explicit
 * setContentView call.
 */
package app.gds.one.activity.nearby.certificate;

import android.os.Bundle;

import app.gds.one.R;
import app.gds.one.base.BaseActivity;

public class CertificateActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate);
    }




    @Override
    protected int getActivityLayoutId() {
        return 0;
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void refreshView() {

    }
}
