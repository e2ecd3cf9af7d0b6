/*
 * An EditText that hides its hint while it has focus and shows it again when focus leaves. The
 * hint is copied once at construction, so a hint set later in code is replaced by that copy on the
 * next loss of focus.
 */
package app.gds.one.utils.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class EditTextHint extends EditText {
    private String hint;

    public EditTextHint(Context context) {
        super(context);
        init();
    }

    public EditTextHint(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        CharSequence currentHint = getHint();
        // A null hint is stored as null, so on blur setHint(null) leaves the field without a hint.
        hint = currentHint == null ? null : currentHint.toString();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        if (focused) {
            setHint("");
        } else {
            setHint(hint);
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }
}
