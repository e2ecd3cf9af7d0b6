// Stand-in for Android-PickerView (com.utils.picker): wires the custom layout's own buttons.
package com.utils.picker.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
