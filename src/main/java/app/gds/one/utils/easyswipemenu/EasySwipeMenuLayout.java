/*
 * onMeasure gives the first child the full width and the menu children their natural widths, and
 * onLayout places them side by side, so the menu starts past the right edge. The row reveals the
 * menu by scrolling its content with scrollTo. Touches are intercepted only after a horizontal
 * move beyond the touch slop. onTouchEvent then follows the finger between 0 and the menu width.
 * On release the Scroller animates fully open or shut, and computeScroll applies it frame by
 * frame.
 */
package app.gds.one.utils.easyswipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Swipe-to-reveal row: the first child is the content, the children after it form a menu laid
 * out to its right. Dragging left reveals the menu; releasing snaps it open or shut.
 */
public class EasySwipeMenuLayout extends ViewGroup {
    private final Scroller scroller;
    private final int touchSlop;
    /**
     * Gesture start, used for the slop test. lastX is the previous finger position, used for
     * incremental scroll deltas.
     */
    private float downX;
    private float lastX;
    /**
     * True once the current gesture counts as a swipe. Returning it from onInterceptTouchEvent
     * takes the rest of the events away from the children.
     */
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Menu children are measured UNSPECIFIED, so they keep their own width rather than
            // being squeezed into the row.
            int childWidth = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidth, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Row height is the tallest child's height, resolved against the parent's spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child is laid out at the full row height, whatever its measured height.
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Sums the measured widths of all children after the first; this is the scroll limit and the
     * basis for the snap threshold.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Stops a scrolling parent, such as a list, from taking over the rest of this
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Returning true keeps the gesture here when no child consumed the down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Follows the finger: moving left by 30 px raises scrollX by 30. The clamp on the
                // next line keeps it between closed (0) and fully open (menuWidth).
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to whichever end is nearer. With a 200 px menu, releasing at scrollX 120
                // opens fully (120 > 100), and releasing at 80 closes.
                smoothTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothTo(int x) {
        // Animates over 250 ms. The Scroller only computes positions; computeScroll applies them
        // and requests the next frame.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /** Closes the menu at once. */
    public void resetStatus() {
        // Stopping the scroller first keeps computeScroll from moving the row back toward an
        // earlier target.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }
}
