// Stand-in for circleDialog: subtitle parameters (the app sets no subtitle).
package com.mylhyl.circledialog.params;

public class SubTitleParams {
    public int height;
    public int[] padding;
    public int textSize;
}
