/*
 * A TabLayout whose scrollable tabs get a minimum width of one third of the screen, so about three
 * tabs fill the screen. Each constructor writes the private TabLayout field named in
 * SCROLLABLE_TAB_MIN_WIDTH by reflection. If that field is absent or cannot be written, the stack
 * trace is printed and the default width stays.
 */
package app.gds.one.utils.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import java.lang.reflect.Field;

/**
 * This class is to adjust the TabLayout for three tabs in one screen.
 */
public class MyTabLayout extends TabLayout{
    private static final String SCROLLABLE_TAB_MIN_WIDTH = "scrollableTabMinWidth";
    private static final int TabViewNumber = 3;

    public MyTabLayout(Context context) {
        super(context);
        initTabMinWidth();
    }



    public MyTabLayout(Context context,
                       @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTabMinWidth();
    }

    public MyTabLayout(Context context,
                       @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabMinWidth();
    }

    /**
     * Runs after the super constructor, so it overwrites whatever minimum width the superclass
     * set. The screen width is read only here, so the value is not updated later.
     */
    private void initTabMinWidth() {

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Integer division truncates. For example, 1080 px gives 360 px, and 1081 px also gives
        // 360 px.
        int tabMinWidth = screenWidth / TabViewNumber;


        // set mScrollableTabMinWidth of super class TabLayout at run time
        try {
            Field tabMinWidthField = TabLayout.class.getDeclaredField(SCROLLABLE_TAB_MIN_WIDTH);
            tabMinWidthField.setAccessible(true);
            // The int is auto-boxed to Integer, and Field.set unboxes it again to fill the int
            // field.
            tabMinWidthField.set(this, tabMinWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


    }
}
