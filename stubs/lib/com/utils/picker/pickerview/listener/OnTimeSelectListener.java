// Stand-in for Android-PickerView (com.utils.picker): receives the picked time.
package com.utils.picker.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
