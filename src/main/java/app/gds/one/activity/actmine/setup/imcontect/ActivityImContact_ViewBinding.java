/*
 * Binds the activity's tab strip and pager fields to views looked up by id, and sets them back to
 * null on unbind; the binding can be used once, because the first unbind drops the target and a
 * second unbind throws.
 */
package app.gds.one.activity.actmine.setup.imcontect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import app.gds.one.R;
import app.gds.one.utils.weight.ControlScrollViewPager;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityImContact_ViewBinding implements Unbinder {
  private ActivityImContact target;

  @UiThread
  public ActivityImContact_ViewBinding(ActivityImContact target) {
    // With no source view given, the lookup runs over the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityImContact_ViewBinding(ActivityImContact target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, fails here at bind time instead of later on first
    // use.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", MyTabLayout.class);
    target.vpager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'vpager'", ControlScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityImContact target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vpager = null;
  }
}
