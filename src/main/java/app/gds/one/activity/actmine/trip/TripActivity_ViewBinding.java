/*
 * Looks up the trip screen's views by id, stores them in its fields and routes back-button clicks
 * to onViewClicked; unbind clears them so the activity no longer holds those views.
 */
package app.gds.one.activity.actmine.trip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TripActivity_ViewBinding implements Unbinder {
  private TripActivity target;

  private View tripBackIconView;

  @UiThread
  public TripActivity_ViewBinding(TripActivity target) {
    // Uses the window's decor view as the root to search for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripActivity_ViewBinding(final TripActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.trip_back_icon, "field 'tripBackIcon' and method 'onViewClicked'");
    target.tripBackIcon = Utils.castView(view, R.id.trip_back_icon, "field 'tripBackIcon'", ImageButton.class);
    tripBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tripBill = Utils.findRequiredViewAsType(source, R.id.trip_bill, "field 'tripBill'", TextView.class);
    target.yueRecycle = Utils.findRequiredViewAsType(source, R.id.yue_recycle, "field 'yueRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripBackIcon = null;
    target.tripBill = null;
    target.yueRecycle = null;

    // The listener is removed through the kept view reference as well, dropping the listener's
    // hold on target.
    tripBackIconView.setOnClickListener(null);
    tripBackIconView = null;
  }
}
