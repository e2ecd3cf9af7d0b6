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

/**
 * Links SafetyAlertActivity's fields to its layout and routes clicks on the four clickable views
 * into setOnClick. Each clickable view is found, cast to its declared type and given a
 * DebouncingOnClickListener, and the view is kept in a field of its own. unbind nulls the
 * activity's fields and removes those listeners through the kept references. The recycler view
 * only gets its field set and gets no listener.
 */
public class SafetyAlertActivity_ViewBinding implements Unbinder {
  private SafetyAlertActivity target;

  /**
   * Kept so unbind can detach the listener from the management-contact row; the three fields below
   * do the same for their views.
   */
  private View view2131755730;

  private View view2131755728;

  private View view2131755731;

  private View view2131755725;

  @UiThread
  public SafetyAlertActivity_ViewBinding(SafetyAlertActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyAlertActivity_ViewBinding(final SafetyAlertActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names both the field and the
    // click method it feeds.
    view = Utils.findRequiredView(source, R.id.setup_Administrative_Contact, "field 'setup_Administrative_Contact' and method 'setOnClick'");
    target.setup_Administrative_Contact = Utils.castView(view, R.id.setup_Administrative_Contact, "field 'setup_Administrative_Contact'", LinearLayout.class);
    view2131755730 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so a double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_full_name, "field 'safety_full_name' and method 'setOnClick'");
    target.safety_full_name = Utils.castView(view, R.id.safety_full_name, "field 'safety_full_name'", LinearLayout.class);
    view2131755728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_time_slot, "field 'setup_time_slot' and method 'setOnClick'");
    target.setup_time_slot = Utils.castView(view, R.id.setup_time_slot, "field 'setup_time_slot'", LinearLayout.class);
    view2131755731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_back_icon, "field 'safety_back_icon' and method 'setOnClick'");
    target.safety_back_icon = Utils.castView(view, R.id.safety_back_icon, "field 'safety_back_icon'", ImageButton.class);
    view2131755725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.safety_recycleview = Utils.findRequiredViewAsType(source, R.id.safety_recycle, "field 'safety_recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyAlertActivity target = this.target;
    // Unbinding twice throws because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setup_Administrative_Contact = null;
    target.safety_full_name = null;
    target.setup_time_slot = null;
    target.safety_back_icon = null;
    target.safety_recycleview = null;

    // Removing each listener releases the click handlers, which hold a reference to the activity.
    view2131755730.setOnClickListener(null);
    view2131755730 = null;
    view2131755728.setOnClickListener(null);
    view2131755728 = null;
    view2131755731.setOnClickListener(null);
    view2131755731 = null;
    view2131755725.setOnClickListener(null);
    view2131755725 = null;
  }
}
