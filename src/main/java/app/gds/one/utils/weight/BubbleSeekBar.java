/*
 * Wraps AppCompatSeekBar with range 0 to 100 and re-sends the platform's seek-bar events to one
 * OnProgressChangedListener, registering itself as the platform listener. A drag gives
 * onProgressChanged for each step, then on lift getProgressOnActionUp and
 * getProgressOnFinally(true). A change made in code gives onProgressChanged and
 * getProgressOnFinally(false) at once. The float argument always equals the int progress.
 */
package app.gds.one.utils.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar (0 to 100 by default) that reports its progress while it moves, when the finger is
 * lifted, and finally after each change.
 */
public class BubbleSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        // Calling setOnSeekBarChangeListener on this view would replace this registration and
        // silence every callback.
        super.setOnSeekBarChangeListener(this);
    }

    public void setProgress(float progress) {
        // Math.round rounds halves up, so 42.5 becomes 43.
        setProgress(Math.round(progress));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            listener.onProgressChanged(this, progress, progress, fromUser);
            if (!fromUser) {
                listener.getProgressOnFinally(this, progress, progress, false);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            // Reads the settled value from the bar, since this callback carries no progress.
            listener.getProgressOnActionUp(this, getProgress(), getProgress());
            listener.getProgressOnFinally(this, getProgress(), getProgress(), true);
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
