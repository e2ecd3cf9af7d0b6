// Stand-in for BaseRecyclerViewAdapterHelper 2.x: binds items via convert, item/child clicks, load more, empty view, expand/collapse, load animation, full-width special rows in grids.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int ALPHAIN = 1, SCALEIN = 2, SLIDEIN_BOTTOM = 3, SLIDEIN_LEFT = 4, SLIDEIN_RIGHT = 5;
    public static final int LOADING_VIEW = 0x222, EMPTY_VIEW = 0x555;
    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    OnItemClickListener itemClickListener;
    OnItemChildClickListener childClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private LoadMoreView loadMoreView;
    private boolean loadMoreEnable, nextLoadEnable, loading;
    private FrameLayout emptyLayout;
    private int animType, lastPosition = -1;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            nextLoadEnable = loadMoreEnable = true;
            loading = false;
            if (loadMoreView != null) loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        lastPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        if (emptyLayout == null) emptyLayout = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, lp == null ? -1 : lp.height));
        emptyLayout.removeAllViews();
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        emptyLayout.addView(view);
        notifyDataSetChanged();
    }

    public void setLoadMoreView(LoadMoreView view) {
        loadMoreView = view;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        nextLoadEnable = loadMoreEnable = true;
        loading = false;
    }

    public void setEnableLoadMore(boolean enable) {
        int old = loadMoreCount();
        loadMoreEnable = enable;
        if (old == 0 && loadMoreCount() == 1) loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        if (loadMoreCount() == 0) return;
        loading = false;
        nextLoadEnable = true;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    public void loadMoreFail() {
        if (loadMoreCount() == 0) return;
        loading = false;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
        notifyDataSetChanged();
    }

    public void loadMoreEnd(boolean gone) {
        if (loadMoreCount() == 0) return;
        loading = nextLoadEnable = false;
        loadMoreView.setLoadMoreEndGone(gone);
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        notifyDataSetChanged();
    }

    public void openLoadAnimation() {
        animType = ALPHAIN;
    }

    public void openLoadAnimation(int animationType) {
        animType = animationType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    private boolean showEmpty() {
        return emptyLayout != null && mData.isEmpty();
    }

    private int loadMoreCount() {
        return loadMoreListener == null || loadMoreView == null || !loadMoreEnable || mData.isEmpty()
                || (!nextLoadEnable && loadMoreView.isLoadEndMoreGone()) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return showEmpty() ? 1 : mData.size() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) return EMPTY_VIEW;
        return position < mData.size() ? getDefItemViewType(position) : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        recyclerView = rv;
        mContext = rv.getContext();
        if (rv.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) rv.getLayoutManager();
            // Only GridLayoutManager gets full-width fixed rows here; the library also marks them
            // full span under a StaggeredGridLayoutManager.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFixedViewType(getItemViewType(position)) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    protected boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        final K h;
        if (viewType == EMPTY_VIEW) {
            h = createBaseViewHolder(emptyLayout);
        } else if (viewType == LOADING_VIEW) {
            h = createBaseViewHolder(parent, loadMoreView.getLayoutId());
            h.itemView.setOnClickListener(v -> {
                // A tap on the fail view asks for the same page again.
                if (loadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_FAIL) return;
                loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                notifyDataSetChanged();
            });
        } else {
            h = onCreateDefViewHolder(parent, viewType);
            h.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(this, v, h.getLayoutPosition());
            });
        }
        h.adapter = this;
        return h;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Always a plain BaseViewHolder cast to K, unlike the library, which builds the declared K
        // subclass by reflection; with a subclass as K, the cast throws ClassCastException where
        // the holder is used as that subclass.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT) {
                loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
                if (!loading) {
                    loading = true;
                    if (recyclerView != null) recyclerView.post(loadMoreListener::onLoadMoreRequested);
                    else loadMoreListener.onLoadMoreRequested();
                }
            }
            loadMoreView.convert(holder);
        } else if (type != EMPTY_VIEW) {
            convert(holder, getItem(position));
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        int p = holder.getLayoutPosition(), type = holder.getItemViewType();
        if (animType == 0 || type == EMPTY_VIEW || type == LOADING_VIEW || p <= lastPosition) return;
        lastPosition = p;
        View v = holder.itemView;
        int w = v.getRootView().getWidth();
        if (animType == ALPHAIN) v.setAlpha(0);
        else if (animType == SCALEIN) { v.setScaleX(.5f); v.setScaleY(.5f); }
        else if (animType == SLIDEIN_BOTTOM) v.setTranslationY(v.getMeasuredHeight());
        else v.setTranslationX(animType == SLIDEIN_LEFT ? -w : w);
        v.animate().alpha(1).scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(300).start();
    }

    private IExpandable expandable(int position) {
        T item = getItem(position);
        return item instanceof IExpandable ? (IExpandable) item : null;
    }

    private int expand(int position, boolean notify) {
        IExpandable e = expandable(position);
        if (e == null) return 0;
        int n = 0;
        if (!e.isExpanded()) {
            @SuppressWarnings("unchecked") List<T> subs = e.getSubItems();
            if (subs != null) {
                mData.addAll(position + 1, subs);
                n = subs.size();
            }
            e.setExpanded(true);
        }
        if (notify) notifyDataSetChanged();
        return n;
    }

    public int expand(int position) {
        return expand(position, true);
    }

    public int expandAll(int position, boolean animate) {
        // Expands only the one level at position and ignores animate, while the library's
        // expandAll also expands the sub items' own expandable children.
        return expand(position, true);
    }

    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) expand(i, false);
        notifyDataSetChanged();
    }

    public int collapse(int position) {
        IExpandable e = expandable(position);
        if (e == null) return 0;
        // Removes just the count of direct sub items; the library collapses expanded sub items
        // recursively and removes their rows as well.
        int n = e.isExpanded() && e.getSubItems() != null ? e.getSubItems().size() : 0;
        mData.subList(position + 1, position + 1 + n).clear();
        e.setExpanded(false);
        notifyDataSetChanged();
        return n;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
