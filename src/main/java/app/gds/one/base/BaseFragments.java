/*
 * Defers each page's data load until the fragment has a view and is visible, tracking both in
 * shared flags. viewCreated is set in onViewCreated; visible follows setUserVisibleHint for pager
 * use and onHiddenChanged for show and hide. All three callbacks call lazyLoad, which runs
 * initData once, or again after forceLoad is set. The root view is inflated once and reused when
 * the view is recreated, so initViews runs only the first time. Arguments feed initVariables in
 * onCreate and again before a forced reload.
 */
package app.gds.one.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.gds.one.R;

import butterknife.ButterKnife;

/**
 * Base of the pager fragments: inflates and binds rootView, then calls initData once the page is
 * first visible (lazy load), or again after setForceLoad(true).
 */
public abstract class BaseFragments extends Fragment {
    protected View rootView;
    protected View webError;
    /**
     * onCreate passes the current value to setDefaultFragmentTitle; it is null there unless
     * setTitle was called before onCreate.
     */
    private String title;
    private boolean viewCreated;
    private boolean visible;
    private boolean loaded;
    private boolean forceLoad;
    private ProgressDialog loadingPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initVariables(getArguments());
        }
        setDefaultFragmentTitle(title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates, binds and runs initViews; later calls return the same rootView.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            initViews(savedInstanceState);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // Both the pager hint and the hidden state must allow it; for example, a hidden fragment
        // whose hint is true counts as not visible.
        visible = getUserVisibleHint() && !isHidden();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visible = !hidden;
        lazyLoad();
    }

    private void lazyLoad() {
        // Example: a page created off screen has viewCreated true but visible false, so nothing
        // loads. Swiping it in calls setUserVisibleHint(true) and loads it. Swiping away and back
        // does nothing more, because loaded is true. After setForceLoad(true), the next visible
        // event loads again.
        if (viewCreated && visible && (!loaded || forceLoad)) {
            // A forced reload first rebuilds subclass state from the arguments.
            if (forceLoad && getArguments() != null) {
                initVariables(getArguments());
            }
            // The flags are updated before initData, so a visibility callback fired during
            // initData does not start a second load.
            loaded = true;
            forceLoad = false;
            initData();
        }
    }

    public boolean isFragmentVisible() {
        return viewCreated && visible;
    }

    /**
     * This only sets the flag; the reload waits until the next view-created or visibility callback
     * calls lazyLoad.
     */
    public void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void initVariables(Bundle args) {
    }

    protected abstract int getLayoutId();

    protected abstract View initViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void setDefaultFragmentTitle(String title);

    protected void initWebError() {
        if (webError == null) {
            webError = View.inflate(getActivity(), R.layout.error_view, null);
        }
    }

    public void displayLoadingPopup() {
        // Without an attached activity there is no context for the dialog, so the call returns
        // without showing anything.
        if (getActivity() == null) {
            return;
        }
        if (loadingPopup == null) {
            loadingPopup = new ProgressDialog(getActivity());
            loadingPopup.setMessage("加载中...");
        }
        if (!loadingPopup.isShowing()) {
            loadingPopup.show();
        }
    }

    public void hideLoadingPopup() {
        if (loadingPopup != null && loadingPopup.isShowing()) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        hideLoadingPopup();
        super.onDestroy();
    }
}
