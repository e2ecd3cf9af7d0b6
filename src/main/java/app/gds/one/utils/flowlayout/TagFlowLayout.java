/*
 * setAdapter links the adapter back to this layout and calls changeAdapter. changeAdapter removes
 * all child views, seeds its own selection set from the adapter's preselection, and builds one
 * view per item. Each view gets a click listener that toggles its position. mark applies the
 * selected state and background colour, plus the text colour for TextViews. getSelectedList
 * returns a copy of the current set.
 */
package app.gds.one.utils.flowlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter; tapping a tag toggles its selection. Selected tags
 * are marked with setSelected(true) and a tinted background.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // Links the adapter back so its notifyDataChanged rebuilds this layout.
        adapter.attach(this);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        // Each rebuild drops clicks made since the last one; selection restarts from the adapter's
        // preselected set.
        selected.clear();
        selected.addAll(adapter.getPreCheckedList());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(v -> {
                // remove returns false when the position was not selected. So this one call either
                // deselects the position or shows that it must be added.
                if (!selected.remove(position)) {
                    selected.add(position);
                }
                mark(v, selected.contains(position));
            });
            addView(tag);
            mark(tag, selected.contains(i));
        }
    }

    private void mark(View tag, boolean on) {
        tag.setSelected(on);
        tag.setBackgroundColor(on ? Color.parseColor("#FFC83E") : Color.parseColor("#F6F6F6"));
        if (tag instanceof TextView) {
            ((TextView) tag).setTextColor(on ? Color.WHITE : Color.parseColor("#333333"));
        }
    }

    public Set<Integer> getSelectedList() {
        // A copy, so callers cannot change the layout's selection through it.
        return new HashSet<>(selected);
    }
}
