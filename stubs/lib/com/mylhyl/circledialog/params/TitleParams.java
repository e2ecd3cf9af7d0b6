// Stand-in for circleDialog: title height (used as the top gap when the title is empty).
package com.mylhyl.circledialog.params;

public class TitleParams {
    public int height;
}
