// Stand-in for circleDialog: pressed colour of the item rows.
package com.mylhyl.circledialog.params;

public class ItemsParams {
    public int backgroundColorPress;
}
