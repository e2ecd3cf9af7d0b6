/*
 * A ViewPager whose touch handling is gated by one flag. When the flag is false, both handlers
 * return false without calling super, so the pager neither takes touches from its pages nor drags
 * itself. setCurrentItem calls are not gated.
 */
package app.gds.one.utils.weight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping between pages can be turned off with setScanScroll(false).
 */
public class ControlScrollViewPager extends ViewPager {
    private boolean enabled = true;

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enabled && super.onTouchEvent(ev);
    }
}
