/*
 * Connects AddemergencycontactActivity to its layout. It finds the back button, the address row
 * and the recycler view by id, stores them in the activity's fields, and routes clicks on the
 * first two to setOnClick. The two clickable views are also kept here so unbind can detach their
 * listeners. After unbind, the activity's view fields are null.
 */
package app.gds.one.activity.actmine.setup.safetyalert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddemergencycontactActivity_ViewBinding implements Unbinder {
  private AddemergencycontactActivity target;

  private View view7f100101;

  private View view7f100103;

  @UiThread
  public AddemergencycontactActivity_ViewBinding(AddemergencycontactActivity target) {
    // With only the activity given, the window's decor view is used as the root, so the ids are
    // searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddemergencycontactActivity_ViewBinding(final AddemergencycontactActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that carries this description if the id is not present
    // under source.
    view = Utils.findRequiredView(source, R.id.addcontact_back_icon, "field 'addcontact_back_icon' and method 'setOnClick'");
    target.addcontact_back_icon = Utils.castView(view, R.id.addcontact_back_icon, "field 'addcontact_back_icon'", ImageButton.class);
    view7f100101 = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession, so a quick double tap
    // reaches setOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addcontact_address, "field 'addcontact_address' and method 'setOnClick'");
    target.addcontact_address = Utils.castView(view, R.id.addcontact_address, "field 'addcontact_address'", LinearLayout.class);
    view7f100103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // The recycler view has no click handler, so no reference to it is kept for unbinding.
    target.addmergency_recycle = Utils.findRequiredViewAsType(source, R.id.addemergency_recycle, "field 'addmergency_recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddemergencycontactActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addcontact_back_icon = null;
    target.addcontact_address = null;
    target.addmergency_recycle = null;

    // Listeners are removed through the references held here, because the activity's fields were
    // cleared just above.
    view7f100101.setOnClickListener(null);
    view7f100101 = null;
    view7f100103.setOnClickListener(null);
    view7f100103 = null;
  }
}
