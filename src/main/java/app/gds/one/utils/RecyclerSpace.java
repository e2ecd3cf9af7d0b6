/*
 * getItemOffsets reserves space pixels beside each child, and onDraw fills exactly that strip with
 * the colour resource. Both branch on the same type test, so the painted strip lines up with the
 * reserved gap.
 */
package app.gds.one.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A coloured gap of the given size after each item: below it for type 0 (vertical list), to its
 * right otherwise.
 */
public class RecyclerSpace extends RecyclerView.ItemDecoration {
    private final int space;
    private final int colorRes;
    private final int type;
    private final Paint paint = new Paint();

    public RecyclerSpace(int space, int colorRes, int type) {
        this.space = space;
        this.colorRes = colorRes;
        this.type = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (type == 0) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, space, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The colour resource is resolved from the RecyclerView's context on every draw pass.
        paint.setColor(ContextCompat.getColor(parent.getContext(), colorRes));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (type == 0) {
                // The strip starts at the child's bottom edge and is space pixels tall. A child
                // ending at y=200 with space 10 gets a strip from 200 to 210, matching the bottom
                // offset.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
            } else {
                // The strip starts at the child's right edge and is space pixels wide, matching
                // the right offset set for non-zero types.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
            }
        }
    }
}
