/*
 * Connects AdminContactActivity to its layout. It finds the back button, the right-hand title text
 * and the recycler view by id, assigns them to the activity's fields, and sends clicks on all
 * three to onViewClicked. Each clickable view is held here so unbind can remove its listener and
 * clear the activity's references.
 */
package app.gds.one.activity.actmine.setup.safetyalert;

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

public class AdminContactActivity_ViewBinding implements Unbinder {
  private AdminContactActivity target;

  private View view7f1000eb;

  private View view7f1000ec;

  private View view7f1002d1;

  @UiThread
  public AdminContactActivity_ViewBinding(AdminContactActivity target) {
    // Using the window's decor view as the root means the ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminContactActivity_ViewBinding(final AdminContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception with this description when the id is missing under
    // source.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    view7f1000eb = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRegist, "field 'ibRegist' and method 'onViewClicked'");
    target.ibRegist = Utils.castView(view, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    view7f1000ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view also gets a click listener, which reaches the safety_recycle case of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.safety_recycle, "field 'safetyRecycle' and method 'onViewClicked'");
    target.safetyRecycle = Utils.castView(view, R.id.safety_recycle, "field 'safetyRecycle'", RecyclerView.class);
    view7f1002d1 = view;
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
    AdminContactActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ibRegist = null;
    target.safetyRecycle = null;

    // Listeners are detached through the references stored here, since the activity's own view
    // fields were nulled just above.
    view7f1000eb.setOnClickListener(null);
    view7f1000eb = null;
    view7f1000ec.setOnClickListener(null);
    view7f1000ec = null;
    view7f1002d1.setOnClickListener(null);
    view7f1002d1 = null;
  }
}
