/*
 * Concrete BaseActivity whose layout and lifecycle hooks have empty bodies and whose layout id is
 * 0, so it adds no screen content.
 */
package app.gds.one.base;

import android.os.Bundle;

public class ImBaseActivity extends BaseActivity {



    @Override
    protected int getActivityLayoutId() {
        return 0;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void refreshView() {

    }
}
