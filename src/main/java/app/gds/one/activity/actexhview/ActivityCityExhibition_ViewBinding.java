/*
 * Binds the exhibition activity's views to its fields and routes clicks on the back icon and the
 * title to onViewClicked; unbind later undoes all of it.
 */
package app.gds.one.activity.actexhview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.weight.ControlScrollViewPager;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityCityExhibition_ViewBinding implements Unbinder {
  private ActivityCityExhibition target;

  private View view2131755487;

  private View view2131755489;

  @UiThread
  public ActivityCityExhibition_ViewBinding(ActivityCityExhibition target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCityExhibition_ViewBinding(final ActivityCityExhibition target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.trip_back_icon, "field 'tripBackIcon' and method 'onViewClicked'");
    target.tripBackIcon = Utils.castView(view, R.id.trip_back_icon, "field 'tripBackIcon'", ImageButton.class);
    // The clickable view is kept so that unbind can detach its listener later.
    view2131755487 = view;
    // The debouncing listener ignores a click that follows too closely on an earlier one, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_name, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.title_name, "field 'titleName'", TextView.class);
    view2131755489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.citytab = Utils.findRequiredViewAsType(source, R.id.citytab, "field 'citytab'", MyTabLayout.class);
    target.cityvpager = Utils.findRequiredViewAsType(source, R.id.cityvpager, "field 'cityvpager'", ControlScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCityExhibition target = this.target;
    // A second unbind finds target already null and throws, so unbind must run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripBackIcon = null;
    target.titleName = null;
    target.citytab = null;
    target.cityvpager = null;

    // Listeners are removed so that the views no longer hold a reference back to the activity.
    view2131755487.setOnClickListener(null);
    view2131755487 = null;
    view2131755489.setOnClickListener(null);
    view2131755489 = null;
  }
}
