// Stand-in for circleDialog: callback that adjusts the button parameters before the dialog is shown.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {
    void onConfig(ButtonParams params);
}
