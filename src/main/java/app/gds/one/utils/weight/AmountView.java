/*
 * Builds a row of a "-" button, a numeric EditText and a "+" button in code, and keeps one int
 * amount clamped to [min, max]. Clicks and typed text both go through change, which clamps,
 * stores, redraws via show, and notifies the listener only when the stored value really moved.
 * show writes the field only when its text differs. Since amount is updated before that, the text
 * watcher fires again, sees an equal value and stops.
 */
package app.gds.one.utils.weight;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A number field between "-" and "+" buttons, kept within [min, max].
 */
public class AmountView extends LinearLayout {
    private final EditText etAmount;
    private final Button btnDecrease;
    private final Button btnIncrease;
    private int min = 0;
    private int max = Integer.MAX_VALUE;
    private int amount = 0;
    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnDecrease = new Button(context);
        btnDecrease.setText("-");
        etAmount = new EditText(context);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setMinEms(2);
        btnIncrease = new Button(context);
        btnIncrease.setText("+");
        addView(btnDecrease);
        addView(etAmount);
        addView(btnIncrease);
        btnDecrease.setOnClickListener(v -> change(amount - 1, false));
        btnIncrease.setOnClickListener(v -> change(amount + 1, true));
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty text, or a number too large for int, throws and is ignored, leaving
                    // both the amount and the typed text as they are.
                    int value = Integer.parseInt(s.toString());
                    if (value != amount) {
                        // Typing 150 with max 100 stores 100 and rewrites the field to 100.
                        change(value, value > amount);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        });
        show();
    }

    public void setAmountNum(int min, int max, int value) {
        this.min = min;
        this.max = max;
        // Clamps without notifying the listener; e.g. value 9 with range 1..5 stores 5.
        amount = Math.max(min, Math.min(max, value));
        show();
    }

    /**
     * Only stops typing into the field; the buttons keep working.
     */
    public void setEtClickable(boolean clickable) {
        etAmount.setFocusable(clickable);
        etAmount.setFocusableInTouchMode(clickable);
        etAmount.setClickable(clickable);
    }

    public int getAmount() {
        return amount;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    private void change(int value, boolean increase) {
        int bounded = Math.max(min, Math.min(max, value));
        boolean changed = bounded != amount;
        amount = bounded;
        show();
        if (changed && listener != null) {
            // With range 1..5, "+" from 4 reports (true, true, 5). Typing 9 while at 5 clamps back
            // to 5, changes nothing and reports nothing.
            listener.onAmountChange(increase, amount == (increase ? max : min), amount);
        }
    }

    private void show() {
        String text = String.valueOf(amount);
        if (!text.equals(etAmount.getText().toString())) {
            etAmount.setText(text);
            etAmount.setSelection(text.length());
        }
        // Disabling the buttons at the limits means clicks cannot step past them.
        btnDecrease.setEnabled(amount > min);
        btnIncrease.setEnabled(amount < max);
    }

    public interface OnAmountChangeListener {
        /** isIncrease: the change went up; isLimit: the amount reached max (up) or min (down). */
        void onAmountChange(boolean isIncrease, boolean isLimit, int amount);
    }
}
