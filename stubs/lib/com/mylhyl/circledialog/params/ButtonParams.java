// Stand-in for circleDialog: pressed colour of a button.
package com.mylhyl.circledialog.params;

public class ButtonParams {
    public int backgroundColorPress;
}
