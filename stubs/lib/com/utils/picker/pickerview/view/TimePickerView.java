// Stand-in for Android-PickerView (com.utils.picker): bottom dialog with the custom layout over year..second wheels; returnData reports the pick.
package com.utils.picker.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.utils.picker.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder b;
    private final Calendar cur;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final String[] labels = {"", "", "", "", "", ""};
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        b = builder;
        cur = b.date == null ? Calendar.getInstance() : (Calendar) b.date.clone();
        LinearLayout root = new LinearLayout(b.context), row = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        if (b.layoutRes != 0) {
            View custom = LayoutInflater.from(b.context).inflate(b.layoutRes, root, false);
            root.addView(custom);
            if (b.customListener != null) b.customListener.customLayout(custom);
        }
        root.addView(row);
        for (int i = 0, l = 0; i < 6; i++) {
            if (!b.type[i]) continue;
            labels[i] = b.labels.length == 6 ? b.labels[i] : l < b.labels.length ? b.labels[l++] : "";
            final int f = i;
            NumberPicker np = wheels[i] = new NumberPicker(b.context);
            np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            np.setOnValueChangedListener((p, o, n) -> {
                int d = cur.get(Calendar.DAY_OF_MONTH);
                cur.set(Calendar.DAY_OF_MONTH, 1);
                cur.set(FIELDS[f], min(f) + n);
                if (f != 2) cur.set(Calendar.DAY_OF_MONTH, Math.min(d, cur.getActualMaximum(Calendar.DAY_OF_MONTH)));
                refresh();
            });
            row.addView(np, new LinearLayout.LayoutParams(0, -2, 1));
        }
        refresh();
        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(-1, -2);
    }

    private int min(int i) {
        return i == 0 ? (b.startDate != null ? b.startDate.get(Calendar.YEAR) : 1900) : i == 2 ? 1 : 0;
    }

    private int max(int i) {
        if (i == 0) return b.endDate != null ? b.endDate.get(Calendar.YEAR) : 2100;
        return i == 1 ? 11 : i == 2 ? cur.getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59;
    }

    private void refresh() {
        if (b.startDate != null && cur.before(b.startDate)) cur.setTimeInMillis(b.startDate.getTimeInMillis());
        if (b.endDate != null && cur.after(b.endDate)) cur.setTimeInMillis(b.endDate.getTimeInMillis());
        // In this stub the month wheel always spans twelve months and the day wheel the whole
        // month, and a pick outside the range date is pulled back by the clamp above.
        // Android-PickerView narrows those wheels in the range's first and last year.
        for (int i = 0; i < 6; i++) {
            NumberPicker np = wheels[i];
            if (np == null) continue;
            String[] v = new String[max(i) - min(i) + 1];
            for (int j = 0; j < v.length; j++) v[j] = (min(i) + j + (i == 1 ? 1 : 0)) + labels[i];
            np.setDisplayedValues(null);
            np.setMinValue(0);
            np.setMaxValue(v.length - 1);
            np.setDisplayedValues(v);
            np.setValue(cur.get(FIELDS[i]) - min(i));
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * This stub passes null as the view and calls the listener without a null check.
     * Android-PickerView skips the call when no OnTimeSelectListener is set.
     */
    public void returnData() {
        b.listener.onTimeSelect(cur.getTime(), null);
    }
}
