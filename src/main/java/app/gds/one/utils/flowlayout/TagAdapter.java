/*
 * Holds the data list and a set of positions to start selected. The TagFlowLayout registered
 * through attach rebuilds all its tags on every notifyDataChanged. That rebuild reads getCount,
 * getItem, getView and the preselected set.
 */
package app.gds.one.utils.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout and the positions to show as selected.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> selected = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list counts as empty, so no tags are built.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(Set<Integer> positions) {
        selected.clear();
        if (positions != null) {
            // Replaces the preselection and rebuilds the tags. Nothing changes on screen until
            // attach has run.
            selected.addAll(positions);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        // Returns the live set, so later setSelectedList calls change what callers hold.
        return selected;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }
}
