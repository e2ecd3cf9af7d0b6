// Stand-in for AndroidPicker (com.utils.picker): year-month-day picker dialog returning the pick as strings.
package com.utils.picker.library.pickeraction;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePicker extends ConfirmPicker {
    private int startY = 1900, startM = 1, startD = 1, endY = 2100, endM = 12, endD = 31, year, month, day;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener pickListener;
    private OnWheelListener wheelListener;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Ignored in this stub. In AndroidPicker this flag makes the wheels share the row's width by
     * layout weight.
     */
    public void setUseWeight(boolean useWeight) {
    }

    /**
     * Ignored in this stub: when a higher wheel turns, refresh passes the old month and day back
     * as the selection. In AndroidPicker this flag chooses between keeping them and resetting them
     * to the first item.
     */
    public void setResetWhileWheel(boolean reset) {
    }

    public void setRangeStart(int y, int m, int d) {
        startY = y; startM = m; startD = d;
    }

    public void setRangeEnd(int y, int m, int d) {
        endY = y; endM = m; endD = d;
    }

    public void setSelectedItem(int y, int m, int d) {
        year = y; month = m; day = d;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return fill(month);
    }

    public String getSelectedDay() {
        return fill(day);
    }

    private static String fill(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    private static String[] range(int from, int to, boolean pad) {
        String[] s = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < s.length; i++) s[i] = pad ? fill(from + i) : String.valueOf(from + i);
        return s;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        yearWheel = wheel(row, (p, o, n) -> {
            year = startY + n;
            refresh();
            if (wheelListener != null) wheelListener.onYearWheeled(yearWheel.getValue(), getSelectedYear());
        });
        monthWheel = wheel(row, (p, o, n) -> {
            month = (year == startY ? startM : 1) + n;
            refresh();
            if (wheelListener != null) wheelListener.onMonthWheeled(monthWheel.getValue(), getSelectedMonth());
        });
        dayWheel = wheel(row, (p, o, n) -> {
            day = (year == startY && month == startM ? startD : 1) + n;
            if (wheelListener != null) wheelListener.onDayWheeled(n, getSelectedDay());
        });
        refresh();
        return row;
    }

    private void refresh() {
        year = startY + setValues(yearWheel, range(startY, endY, false), year - startY);
        int minM = year == startY ? startM : 1, maxM = year == endY ? endM : 12;
        month = minM + setValues(monthWheel, range(minM, maxM, true), month - minM);
        int minD = year == startY && month == startM ? startD : 1;
        int maxD = year == endY && month == endM ? endD : new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        day = minD + setValues(dayWheel, range(minD, maxD, true), day - minD);
    }

    @Override
    protected void onSubmit() {
        if (pickListener != null) pickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
