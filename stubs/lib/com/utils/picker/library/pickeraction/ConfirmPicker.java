// Stand-in for AndroidPicker (com.utils.picker): bottom dialog with cancel / title / confirm over wheels (NumberPicker).
package com.utils.picker.library.pickeraction;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class ConfirmPicker {
    protected final Activity activity;
    private Dialog dialog;
    private TextView title;
    private CharSequence titleText = "";
    private boolean canceledOnTouchOutside = true;
    private int topPadding;

    protected ConfirmPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanceledOnTouchOutside(boolean b) {
        canceledOnTouchOutside = b;
    }

    public void setTopPadding(int px) {
        topPadding = px;
    }

    public void setTitleText(CharSequence text) {
        titleText = text;
        if (title != null) title.setText(text);
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消"), ok = button("确定");
        title = button(titleText);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(ok);
        root.addView(bar);
        View center = makeCenterView();
        center.setPadding(0, topPadding, 0, 0);
        root.addView(center);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(-1, -2);
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit();
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private TextView button(CharSequence text) {
        TextView t = new TextView(activity);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setPadding(40, 30, 40, 30);
        return t;
    }

    protected NumberPicker wheel(LinearLayout parent, NumberPicker.OnValueChangeListener listener) {
        NumberPicker np = new NumberPicker(activity);
        np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np.setOnValueChangedListener(listener);
        parent.addView(np, new LinearLayout.LayoutParams(0, -2, 1));
        return np;
    }

    protected static int setValues(NumberPicker np, String[] values, int selected) {
        if (values.length == 0) values = new String[]{""};
        int sel = Math.max(0, Math.min(selected, values.length - 1));
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(values.length - 1);
        np.setDisplayedValues(values);
        np.setValue(sel);
        return sel;
    }
}
