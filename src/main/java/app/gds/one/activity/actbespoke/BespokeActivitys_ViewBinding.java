/*
 * Connects the BespokeActivitys fields to views in its layout. Each clickable view gets a
 * debounced click listener that forwards to onViewClicked, and it is kept in a field so unbind can
 * remove that listener. unbind clears the activity's view fields and those listeners, and is
 * allowed only once per binding.
 */
package app.gds.one.activity.actbespoke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.weight.AmountView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BespokeActivitys_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private BespokeActivitys target;

    /**
     * Only the five clickable views are kept; the counter views need no listener removal, so they
     * are not stored.
     */
    private View view2131755243;
    private View view2131755805;
    private View view2131755807;
    private View view2131755808;
    private View view2131755604;

    @UiThread
    public BespokeActivitys_ViewBinding(BespokeActivitys target) {
        // Binds against the window's decor view, so every id must be present in the activity's
        // inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BespokeActivitys_ViewBinding(final BespokeActivitys target, View source) {
        this.target = target;

        View view;
        // Fails when the view is absent from the layout; the description string names the field
        // and method used in that error message.
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibback' and method 'onViewClicked'");
        target.ibback = Utils.castView(view, R.id.ibBack, "field 'ibback'", ImageButton.class);
        view2131755243 = view;
        // DebouncingOnClickListener is meant to drop extra taps in quick succession, so a double
        // tap on a view should not open its screen or picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.adress_location, "field 'adressLocation' and method 'onViewClicked'");
        target.adressLocation = Utils.castView(view, R.id.adress_location, "field 'adressLocation'", TextView.class);
        view2131755805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_time_start, "field 'selectTimeStart' and method 'onViewClicked'");
        target.selectTimeStart = Utils.castView(view, R.id.select_time_start, "field 'selectTimeStart'", TextView.class);
        view2131755807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_time_end, "field 'selectTimeEnd' and method 'onViewClicked'");
        target.selectTimeEnd = Utils.castView(view, R.id.select_time_end, "field 'selectTimeEnd'", TextView.class);
        view2131755808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.avViewMen = Utils.findRequiredViewAsType(source, R.id.av_view_men, "field 'avViewMen'", AmountView.class);
        target.avViewChild = Utils.findRequiredViewAsType(source, R.id.av_view_child, "field 'avViewChild'", AmountView.class);
        target.avViewPrewomen = Utils.findRequiredViewAsType(source, R.id.av_view_prewomen, "field 'avViewPrewomen'", AmountView.class);
        target.avViewOldmen = Utils.findRequiredViewAsType(source, R.id.av_view_oldmen, "field 'avViewOldmen'", AmountView.class);
        view = Utils.findRequiredView(source, R.id.guard_next, "field 'guardNext' and method 'onViewClicked'");
        target.guardNext = Utils.castView(view, R.id.guard_next, "field 'guardNext'", Button.class);
        view2131755604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BespokeActivitys target = this.target;
        // A second call, or a call after a failed first one, throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibback = null;
        target.adressLocation = null;
        target.selectTimeStart = null;
        target.selectTimeEnd = null;
        target.avViewMen = null;
        target.avViewChild = null;
        target.avViewPrewomen = null;
        target.avViewOldmen = null;
        target.guardNext = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, so the
        // retained views no longer keep it reachable.
        view2131755243.setOnClickListener(null);
        view2131755243 = null;
        view2131755805.setOnClickListener(null);
        view2131755805 = null;
        view2131755807.setOnClickListener(null);
        view2131755807 = null;
        view2131755808.setOnClickListener(null);
        view2131755808 = null;
        view2131755604.setOnClickListener(null);
        view2131755604 = null;
    }
}
