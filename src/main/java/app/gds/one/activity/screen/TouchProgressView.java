/*
 * Draws a light gray track, a colored fill and a round handle, and maps each touch's x coordinate
 * to an integer progress from 0 to 100. Both ends of the track are inset by half the view height,
 * so the handle stays inside the view. onDraw and onTouchEvent use the same inset, so the handle
 * lands under the finger. Every touch event updates progress and redraws the view, and lifting the
 * finger also performs a click.
 */
package app.gds.one.activity.screen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal track with a round handle; touching or dragging moves the handle and sets the
 * progress (0 to 100).
 */
public class TouchProgressView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thickness in pixels of the track and fill bars, centred on the view's middle line.
     */
    private int lineHeight = 6;
    private int progress;

    public TouchProgressView(Context context) {
        this(context, null);
    }

    public TouchProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.LTGRAY);
        progressPaint.setColor(Color.parseColor("#FFC83E"));
    }

    public void setLineColor(int colorRes) {
        linePaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setLineHeight(int height) {
        lineHeight = height;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        float start = radius;
        float end = getWidth() - radius;
        float cy = getHeight() / 2f;
        // Example: with width 200 and height 40, radius is 20, the track runs from 20 to 180, and
        // progress 50 puts the handle at x 100.
        float x = start + (end - start) * progress / 100f;
        canvas.drawRect(start, cy - lineHeight / 2f, end, cy + lineHeight / 2f, linePaint);
        canvas.drawRect(start, cy - lineHeight / 2f, x, cy + lineHeight / 2f, progressPaint);
        // The handle radius is 80% of half the height, so the circle fits vertically with a small
        // margin.
        canvas.drawCircle(x, cy, radius * 0.8f, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = getHeight() / 2f;
        float span = getWidth() - 2 * radius;
        // When the view is no wider than its height, the span is zero or negative; progress is
        // then left unchanged, which avoids dividing by zero.
        if (span > 0) {
            // Example: with width 200 and height 40, a touch at x 100 gives (100 - 20) / 160 * 100
            // = 50. Touches left of the track clamp to 0 and touches right of it clamp to 100.
            progress = Math.max(0, Math.min(100, Math.round((event.getX() - radius) / span * 100)));
            invalidate();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Returning true claims the whole gesture, so move and up events keep arriving here.
        return true;
    }
}
