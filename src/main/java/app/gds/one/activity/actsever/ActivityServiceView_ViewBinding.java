/*
 * Binds ActivityServiceView's views with ButterKnife. It finds the back button and the list inside
 * the source view, assigns them to the activity's fields, and routes back-button clicks through a
 * debouncing listener to onViewClicked. unbind clears the fields and the listener and may be
 * called only once.
 */
package app.gds.one.activity.actsever;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityServiceView_ViewBinding implements Unbinder {
  private ActivityServiceView target;

  private View ibBackView;

  @UiThread
  public ActivityServiceView_ViewBinding(ActivityServiceView target) {
    // With no source view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityServiceView_ViewBinding(final ActivityServiceView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recylist = Utils.findRequiredViewAsType(source, R.id.recylist, "field 'recylist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityServiceView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.recylist = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
