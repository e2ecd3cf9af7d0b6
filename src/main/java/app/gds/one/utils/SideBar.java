/*
 * Splits the view's height into equal cells, one per entry of indexes, and draws each entry
 * centred in its cell. onTouchEvent maps the touch y to a cell. It reports a letter only when the
 * finger enters a different cell, tracked in current, and clears that on up or cancel.
 */
package app.gds.one.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical index of letters (A–Z, plus what addIndex adds). Touching or dragging over it reports
 * the letter under the finger; lifting the finger reports onReset.
 */
public class SideBar extends View {
    public final List<String> indexes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener listener;
    /**
     * Index of the cell last reported, or -1 when no finger is down. It stops repeated callbacks
     * while the finger stays in one cell.
     */
    private int current = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (char c = 'A'; c <= 'Z'; c++) {
            indexes.add(String.valueOf(c));
        }
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        // Size is 12 scaled pixels, so the text follows the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void addIndex(String letter, int position) {
        // Inserts at position and shifts the later entries down. Adding "#" at 0 puts it above A.
        // An out-of-range position makes List.add throw.
        indexes.add(position, letter);
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            // Offsetting the baseline by half of ascent plus descent centres the glyphs vertically
            // in the cell.
            canvas.drawText(indexes.get(i), getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty() || getHeight() == 0) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
            if (listener != null) {
                listener.onReset();
            }
            return true;
        }
        // The clamp keeps the index in range when a drag leaves the view. With 26 entries on a
        // 520-pixel view, y=115 gives 115/520*26 = 5.75, so cell 5, "F".
        int index = Math.max(0, Math.min(indexes.size() - 1, (int) (event.getY() / getHeight() * indexes.size())));
        if (index != current) {
            current = index;
            if (listener != null) {
                listener.onLetterChange(indexes.get(index));
            }
        }
        return true;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);

        void onReset();
    }
}
