/*
 * Connects ActivityCardBagList's fields to views found under a root view and sends clicks on the
 * back and add buttons to its onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. The two clickable views are kept in fields so unbind can detach their
 * listeners, and unbind may run only once.
 */
package app.gds.one.activity.cardbag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.loopeer.cardstack.CardStackView;

public class ActivityCardBagList_ViewBinding implements Unbinder {
  private ActivityCardBagList target;

  private View ibBackView;
  private View ibRegistView;

  @UiThread
  public ActivityCardBagList_ViewBinding(ActivityCardBagList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCardBagList_ViewBinding(final ActivityCardBagList target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that follows another too closely, so
    // a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRegist, "field 'ibRegist' and method 'onViewClicked'");
    target.ibRegist = Utils.castView(view, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    ibRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.stackviewMain = Utils.findRequiredViewAsType(source, R.id.stackview_main, "field 'stackviewMain'", CardStackView.class);
    target.emptyIncludeview = Utils.findRequiredViewAsType(source, R.id.empty_includeview, "field 'emptyIncludeview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCardBagList target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ibRegist = null;
    target.llTitle = null;
    target.stackviewMain = null;
    target.emptyIncludeview = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it after unbind.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibRegistView.setOnClickListener(null);
    ibRegistView = null;
  }
}
