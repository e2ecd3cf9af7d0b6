// Stand-in for Android-PickerView (com.utils.picker): options of the time picker dialog (cosmetic ones are accepted and ignored).
package com.utils.picker.pickerview.builder;

import android.content.Context;

import com.utils.picker.pickerview.listener.CustomListener;
import com.utils.picker.pickerview.listener.OnTimeSelectListener;
import com.utils.picker.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    public Calendar date, startDate, endDate;
    public int layoutRes;
    public CustomListener customListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) { this.startDate = startDate; this.endDate = endDate; return this; }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) { layoutRes = res; customListener = listener; return this; }

    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }

    public TimePickerBuilder setLabel(String... labels) { this.labels = labels; return this; }

    /**
     * This setter and the next four ignore their argument in this stub. In Android-PickerView they
     * set the wheel text size, line spacing, per-wheel text offsets, centre-only labels and
     * divider colour.
     */
    public TimePickerBuilder setContentTextSize(int size) { return this; }

    public TimePickerBuilder setLineSpacingMultiplier(float m) { return this; }

    public TimePickerBuilder setTextXOffset(int y, int mo, int d, int h, int mi, int s) { return this; }

    public TimePickerBuilder isCenterLabel(boolean b) { return this; }

    public TimePickerBuilder setDividerColor(int color) { return this; }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
