/*
 * Placeholder page for the session tab: it supplies only its layout id and a factory with no
 * arguments, and every lifecycle hook is empty.
 */
package app.gds.one.activity.actmine.setup.imcontect.fragment;

import android.os.Bundle;
import android.view.View;

import app.gds.one.R;
import app.gds.one.base.BaseFragments;

public class FragmentSessionList extends BaseFragments {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_session_list;
    }

    public static FragmentSessionList newInstance() {
        return new FragmentSessionList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    public void initVariables(Bundle arguments) {

    }

    @Override
    protected View initViews(Bundle savedInstanceState) {
        return null;
    }


}
