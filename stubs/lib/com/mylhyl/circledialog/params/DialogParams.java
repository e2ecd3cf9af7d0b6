// Stand-in for circleDialog: dialog background, pressed colour and window animation.
package com.mylhyl.circledialog.params;

public class DialogParams {
    public int backgroundColor = 0xFFFFFFFF;
    public int backgroundColorPress;
    public int animStyle;
}
