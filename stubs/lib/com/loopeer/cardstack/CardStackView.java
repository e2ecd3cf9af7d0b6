// Stand-in for loopeer CardStackView: scrollable stack of overlapping cards; tapping a card expands it fully, tapping again restacks.
package com.loopeer.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class CardStackView extends ScrollView {
    private final List<ViewHolder> holders = new ArrayList<>();
    /**
     * The overlap is fixed at 60dp here; the library lets it be configured.
     */
    private final int peek = (int) (60 * getResources().getDisplayMetrics().density);
    private final Stack stack;
    private StackAdapter<?> adapter;
    private ItemExpendListener listener;
    private int expanded = -1;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stack = new Stack(context);
        addView(stack, new LayoutParams(-1, -2));
    }

    public void setItemExpendListener(ItemExpendListener listener) {
        this.listener = listener;
    }

    public void setAdapter(StackAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.view = this;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        stack.removeAllViews();
        holders.clear();
        expanded = -1;
        StackAdapter<Object> a = (StackAdapter<Object>) adapter;
        for (int i = 0; i < a.getItemCount(); i++) {
            ViewHolder h = a.onCreateView(stack, a.getItemViewType(i));
            a.bindView(a.getItem(i), i, h);
            final int pos = i;
            h.itemView.setOnClickListener(v -> toggle(pos));
            holders.add(h);
            stack.addView(h.itemView);
        }
    }

    private void toggle(int pos) {
        int old = expanded;
        expanded = old == pos ? -1 : pos;
        if (old >= 0) holders.get(old).onItemExpand(false);
        if (expanded >= 0) holders.get(expanded).onItemExpand(true);
        if (listener != null) listener.onItemExpend(expanded >= 0);
        // The new layout applies at once, with no animation, unlike the library, which animates
        // the expand and collapse.
        stack.requestLayout();
    }

    private class Stack extends ViewGroup {
        Stack(Context context) {
            super(context);
        }

        private int top(int i) {
            return i <= expanded || expanded < 0 ? i * peek : expanded * peek + getChildAt(expanded).getMeasuredHeight() + (i - expanded - 1) * peek;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int n = getChildCount(), h = 0;
            for (int i = 0; i < n; i++) {
                View c = getChildAt(i);
                measureChild(c, widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                h = Math.max(h, top(i) + c.getMeasuredHeight());
            }
            setMeasuredDimension(MeasureSpec.getSize(widthSpec), h);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                c.layout(0, top(i), c.getMeasuredWidth(), top(i) + c.getMeasuredHeight());
            }
        }
    }

    public interface ItemExpendListener {
        void onItemExpend(boolean expend);
    }

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View view) {
            itemView = view;
        }

        public Context getContext() {
            return itemView.getContext();
        }

        public abstract void onItemExpand(boolean b);
    }
}
