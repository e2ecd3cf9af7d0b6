/*
 * Assigns BespokeActivity's six annotated view fields from a root view. ibBack, ibRegistbtn, tab
 * and vpager also get click listeners that call onViewClicked with the clicked view, and that
 * method branches on the view's id. unbind clears all six fields and removes those four listeners.
 */
package app.gds.one.activity.actbespoke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BespokeActivity_ViewBinding implements Unbinder {
  private BespokeActivity target;

  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  @UiThread
  public BespokeActivity_ViewBinding(BespokeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BespokeActivity_ViewBinding(final BespokeActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is stored in its own viewSource slot so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id. The debouncing base
        // class ignores rapid repeat clicks.
        target.onViewClicked(p0);
      }
    });
    target.cardToptitle = Utils.findRequiredViewAsType(source, R.id.card_toptitle, "field 'cardToptitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibRegistbtn, "field 'ibRegistbtn' and method 'onViewClicked'");
    target.ibRegistbtn = Utils.castView(view, R.id.ibRegistbtn, "field 'ibRegistbtn'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tab, "field 'tab' and method 'onViewClicked'");
    target.tab = Utils.castView(view, R.id.tab, "field 'tab'", MyTabLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vpager, "field 'vpager' and method 'onViewClicked'");
    target.vpager = Utils.castView(view, R.id.vpager, "field 'vpager'", ViewPager.class);
    viewSource4 = view;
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
    BespokeActivity target = this.target;
    // unbind may run only once; after the first call target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.cardToptitle = null;
    target.ibRegistbtn = null;
    target.llTitle = null;
    target.tab = null;
    target.vpager = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
