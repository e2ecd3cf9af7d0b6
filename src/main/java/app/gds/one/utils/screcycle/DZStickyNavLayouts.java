/*
 * Watches touches passing through to a horizontal RecyclerView child and calls onStart when the
 * user drags leftward beyond the list's end. On down, dispatchTouchEvent records the start X. On
 * move, it marks a pull once the list cannot scroll further and the finger has gone far enough. On
 * up, it fires the listener. Events always continue to super, so the list keeps scrolling
 * normally.
 */
package app.gds.one.utils.screcycle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds a horizontal list; pulling left past the list's end reports onStart once the finger is
 * lifted after a pull of 60dp or more.
 */
public class DZStickyNavLayouts extends LinearLayout {
    private OnStartActivityListener listener;
    private float downX;
    private boolean pulling;

    public DZStickyNavLayouts(Context context) {
        super(context);
    }

    public DZStickyNavLayouts(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStartActivity(OnStartActivityListener listener) {
        this.listener = listener;
    }

    /**
     * Checks only the first RecyclerView child; with none, the layout counts as being at the end.
     */
    private boolean atEnd() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                return !child.canScrollHorizontally(1);
            }
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The threshold is 60dp in pixels, e.g. 180px at density 3. Once set, pulling
                // stays true until the finger lifts, even if it moves back.
                if (atEnd() && downX - ev.getX() > 60 * getResources().getDisplayMetrics().density) {
                    pulling = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pulling && listener != null) {
                    listener.onStart();
                }
                pulling = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnStartActivityListener {
        void onStart();
    }
}
