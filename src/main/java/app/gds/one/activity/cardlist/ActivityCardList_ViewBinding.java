/*
 * Binds ActivityCardList's tab strip and pager to views from its layout and clears them again on
 * unbind. The one-argument constructor looks them up in the window's decor view.
 * findRequiredViewAsType fails if either id is missing or of the wrong type.
 */
package app.gds.one.activity.cardlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import app.gds.one.R;
import app.gds.one.utils.weight.ControlScrollViewPager;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityCardList_ViewBinding implements Unbinder {
  private ActivityCardList target;

  @UiThread
  public ActivityCardList_ViewBinding(ActivityCardList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCardList_ViewBinding(ActivityCardList target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", MyTabLayout.class);
    target.vpager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'vpager'", ControlScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCardList target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vpager = null;
  }
}
