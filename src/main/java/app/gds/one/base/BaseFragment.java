/*
 * Fragment counterpart of the activity base: onCreateView inflates getLayoutId, binds the
 * annotated views to it, then runs obtainData, initViews, fillWidget and loadData in that order
 * before returning the view. Because all of this happens in onCreateView, it repeats each time the
 * fragment's view is recreated.
 */
package app.gds.one.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Plain fragment base: inflates and binds getLayoutId, then obtainData → initViews → fillWidget → loadData.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before the hooks so they can use the bound fields.
        ButterKnife.bind(this, view);
        obtainData();
        initViews(savedInstanceState);
        fillWidget();
        loadData();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void obtainData();

    protected abstract void loadData();

    protected abstract void fillWidget();
}
