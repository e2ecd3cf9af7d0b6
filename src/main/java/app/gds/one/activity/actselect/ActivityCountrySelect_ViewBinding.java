/*
 * Finds the views of ActivityCountrySelect in the given tree, by default the decor view, stores
 * them in its fields and sends clicks on the back icon and search area to onViewClicked. The two
 * clickable views are also kept here so unbind can remove their listeners. unbind clears all six
 * fields and may run only once, after which target is null and a further call throws
 * IllegalStateException.
 */
package app.gds.one.activity.actselect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.weight.ControlScrollViewPager;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityCountrySelect_ViewBinding implements Unbinder {
  private ActivityCountrySelect target;

  private View tripBackIconView;
  private View searchLayoutView;

  @UiThread
  public ActivityCountrySelect_ViewBinding(ActivityCountrySelect target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCountrySelect_ViewBinding(ActivityCountrySelect target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain every bound view;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.trip_back_icon, "field 'tripBackIcon' and method 'onViewClicked'");
    target.tripBackIcon = Utils.castView(view, R.id.trip_back_icon, "field 'tripBackIcon'", ImageButton.class);
    tripBackIconView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tripBill = Utils.findRequiredViewAsType(source, R.id.trip_bill, "field 'tripBill'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", RelativeLayout.class);
    target.citytab = Utils.findRequiredViewAsType(source, R.id.citytab, "field 'citytab'", MyTabLayout.class);
    target.cityvpager = Utils.findRequiredViewAsType(source, R.id.cityvpager, "field 'cityvpager'", ControlScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCountrySelect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripBackIcon = null;
    target.searchLayout = null;
    target.tripBill = null;
    target.topTitle = null;
    target.citytab = null;
    target.cityvpager = null;

    // Removing the listeners drops their hold on the activity, which each listener reaches through
    // target.
    tripBackIconView.setOnClickListener(null);
    tripBackIconView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
