// Stand-in for circleDialog: message padding (left, top, right, bottom).
package com.mylhyl.circledialog.params;

public class TextParams {
    public int[] padding;
}
