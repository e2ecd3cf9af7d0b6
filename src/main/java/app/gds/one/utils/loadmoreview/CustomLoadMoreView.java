/*
 * Tells the adapter library's load-more footer which layout to inflate. It also gives the ids of
 * the views inside it for the loading, failed and ended states, and the library switches between
 * those views.
 */
package app.gds.one.utils.loadmoreview;

import app.gds.one.R;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The app's list footer: loading, failed (tap to retry) and no-more states.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
