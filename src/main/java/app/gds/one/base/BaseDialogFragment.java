/*
 * Sets up dialog fragments in two stages. onCreateView removes the dialog title, inflates and
 * binds the layout and calls initView. onActivityCreated then stores the dialog window and calls
 * initLayout, fillWidget and loadData. Because window is set just before initLayout, subclasses
 * can size or style it there.
 */
package app.gds.one.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * Dialog fragment base: inflates and binds getLayoutId and calls initView; once the dialog window
 * exists it is kept in window and initLayout → fillWidget → loadData run.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected Window window;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog returns null when the fragment is shown as an embedded view rather than as a
        // dialog, and the title request is then skipped.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // window stays null until this point, so initView, which runs earlier, cannot use it.
        window = getDialog().getWindow();
        initLayout();
        fillWidget();
        loadData();
    }

    protected abstract int getLayoutId();

    protected abstract void initLayout();

    protected abstract void initView();

    protected abstract void fillWidget();

    protected abstract void loadData();
}
