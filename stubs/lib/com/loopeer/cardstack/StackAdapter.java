// Stand-in for loopeer CardStackView: adapter that creates and binds the stacked cards.
package com.loopeer.cardstack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class StackAdapter<T> {
    private final LayoutInflater inflater;
    private final List<T> data = new ArrayList<>();
    CardStackView view;

    public StackAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    public void updateData(List<T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        if (view != null) view.rebuild();
    }

    public int getItemCount() {
        return data.size();
    }

    public int getItemViewType(int position) {
        return 0;
    }

    T getItem(int position) {
        return data.get(position);
    }

    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);

    protected abstract CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType);
}
