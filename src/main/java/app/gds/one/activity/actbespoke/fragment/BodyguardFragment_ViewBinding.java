/*
 * Connects BodyguardFragment's layout to its fields and click handler. The constructor looks up
 * eight views by id, assigns them to the target's fields, and sends clicks on four of them to
 * onViewClicked through debouncing listeners. Those four views are kept here so unbind can detach
 * their listeners. unbind clears every field it set and may run only once; a second call throws
 * IllegalStateException.
 */
package app.gds.one.activity.actbespoke.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.weight.AmountView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BodyguardFragment_ViewBinding implements Unbinder {
  private BodyguardFragment target;

  /**
   * Each of these fields holds one clicked view so unbind can remove its listener:
   * adress_location, select_time_start, select_time_end and guard_next, in the order they are
   * assigned below.
   */
  private View view2131755805;

  private View view2131755807;

  private View view2131755808;

  private View view2131755604;

  @UiThread
  public BodyguardFragment_ViewBinding(final BodyguardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.adress_location, "field 'adressLocation' and method 'onViewClicked'");
    target.adressLocation = Utils.castView(view, R.id.adress_location, "field 'adressLocation'", TextView.class);
    view2131755805 = view;
    // The debouncing listener drops a click that follows another too closely, then forwards to
    // onViewClicked, which switches on the view id.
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
    // The four counters get no click listener, so they are not kept in fields for unbind.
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
    BodyguardFragment target = this.target;
    // Because target is nulled right after this check, a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adressLocation = null;
    target.selectTimeStart = null;
    target.selectTimeEnd = null;
    target.avViewMen = null;
    target.avViewChild = null;
    target.avViewPrewomen = null;
    target.avViewOldmen = null;
    target.guardNext = null;

    // Detaching the listeners drops their references to the fragment.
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
