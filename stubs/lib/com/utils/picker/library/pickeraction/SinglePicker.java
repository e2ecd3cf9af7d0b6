// Stand-in for AndroidPicker (com.utils.picker): one-wheel picker dialog returning the picked item (shown by getName() or toString()).
package com.utils.picker.library.pickeraction;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class SinglePicker<T> extends ConfirmPicker {
    private final List<T> items;
    private int selectedIndex;
    private boolean cycleDisable;
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * In this stub, any item whose class has a public no-argument getName is shown by that
     * method's result. AndroidPicker calls getName only on items that implement its WheelItem
     * interface and uses toString for the rest.
     */
    private static String name(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getName").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        NumberPicker np = wheel(row, (p, o, n) -> selectedIndex = n);
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = name(items.get(i));
        selectedIndex = setValues(np, names, selectedIndex);
        np.setWrapSelectorWheel(!cycleDisable);
        return row;
    }

    @Override
    protected void onSubmit() {
        if (listener != null && !items.isEmpty()) listener.onItemPicked(selectedIndex, items.get(selectedIndex));
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
