package app.gds.one.utils.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ViewPager whose swiping between pages can be turned off with setPagingEnabled(false).
 */
public class ForbidSlideViewPager extends ControlScrollViewPager {

    public ForbidSlideViewPager(Context context) {
        super(context);
    }

    public ForbidSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        setScanScroll(enabled);
    }
}
