// Stand-in for circleDialog: corner radius of the dialog background in px.
package com.mylhyl.circledialog.res.values;

public class CircleDimen {
    public static int DIALOG_RADIUS = 30;
}
