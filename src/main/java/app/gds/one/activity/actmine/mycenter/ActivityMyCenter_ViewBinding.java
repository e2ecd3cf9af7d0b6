/*
 * Binds views in an ActivityMyCenter layout to the activity's fields and sends clicks on ten of
 * them to its onViewClicked method, then undoes all of this in unbind. The constructor finds each
 * view by id under a root view, casts it to the field's type and assigns it to the target. For
 * each clickable view it also keeps its own reference and attaches a listener. Create the binding
 * once after the content view is set, and call unbind at most once; a second call throws.
 */
package app.gds.one.activity.actmine.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityMyCenter_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind uses null here to mean the bindings are already
   * cleared.
   */
  private ActivityMyCenter target;

  /**
   * These private view fields are kept only for the clickable views, so unbind can remove their
   * listeners even after it has nulled the matching activity fields.
   */
  private View personalBackIconView;
  private View personalDataView;
  private View iconUserView;
  private View rzhView;
  private View gobangView;
  private View zhiyeView;
  /**
   * Holds the view bound to the activity's topView field, the top_view id.
   */
  private View topBarView;
  private View ivbtnCannelView;
  private View safeLayoutleftView;
  private View safeLayoutrightView;

  @UiThread
  public ActivityMyCenter_ViewBinding(ActivityMyCenter target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyCenter_ViewBinding(final ActivityMyCenter target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view, since the same object is both cast
    // into the activity and stored for listener cleanup.
    View view;
    // The description string only feeds the error message thrown when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.personal_back_icon, "field 'personalBackIcon' and method 'onViewClicked'");
    target.personalBackIcon = Utils.castView(view, R.id.personal_back_icon, "field 'personalBackIcon'", ImageButton.class);
    personalBackIconView = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views share one handler, so onViewClicked has to tell them apart by
        // the passed view, usually by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data, "field 'personalData' and method 'onViewClicked'");
    target.personalData = Utils.castView(view, R.id.personal_data, "field 'personalData'", ImageView.class);
    personalDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_user, "field 'iconUser' and method 'onViewClicked'");
    target.iconUser = Utils.castView(view, R.id.icon_user, "field 'iconUser'", CircleImageView.class);
    iconUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in a single call and get no backing field,
    // because there is no listener to remove later.
    target.tvusername = Utils.findRequiredViewAsType(source, R.id.username, "field 'tvusername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rzh, "field 'rzh' and method 'onViewClicked'");
    target.rzh = Utils.castView(view, R.id.rzh, "field 'rzh'", ImageView.class);
    rzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvsafecity = Utils.findRequiredViewAsType(source, R.id.safe_city, "field 'tvsafecity'", TextView.class);
    target.tvsafeday = Utils.findRequiredViewAsType(source, R.id.safe_days, "field 'tvsafeday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_bang, "field 'gobang' and method 'onViewClicked'");
    target.gobang = Utils.castView(view, R.id.go_bang, "field 'gobang'", TextView.class);
    gobangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhiye, "field 'zhiye' and method 'onViewClicked'");
    target.zhiye = Utils.castView(view, R.id.zhiye, "field 'zhiye'", TextView.class);
    zhiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gexinsigin = Utils.findRequiredViewAsType(source, R.id.gexinsigin, "field 'gexinsigin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_view, "field 'topView' and method 'onViewClicked'");
    target.topView = Utils.castView(view, R.id.top_view, "field 'topView'", LinearLayout.class);
    topBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.safeCityLayout = Utils.findRequiredViewAsType(source, R.id.safe_city_layout, "field 'safeCityLayout'", LinearLayout.class);
    target.tvHinit = Utils.findRequiredViewAsType(source, R.id.tv_hinit, "field 'tvHinit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivbtn_cannel, "field 'ivbtnCannel' and method 'onViewClicked'");
    target.ivbtnCannel = Utils.castView(view, R.id.ivbtn_cannel, "field 'ivbtnCannel'", ImageView.class);
    ivbtnCannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mycenterRecylerview = Utils.findRequiredViewAsType(source, R.id.mycenter_recylerview, "field 'mycenterRecylerview'", RecyclerView.class);
    target.bandlayout = Utils.findRequiredViewAsType(source, R.id.band_layout, "field 'bandlayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.safelayout_left, "field 'safeLayoutleft' and method 'onViewClicked'");
    target.safeLayoutleft = Utils.castView(view, R.id.safelayout_left, "field 'safeLayoutleft'", LinearLayout.class);
    safeLayoutleftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.safelayout_right, "field 'safeLayoutright' and method 'onViewClicked'");
    target.safeLayoutright = Utils.castView(view, R.id.safelayout_right, "field 'safeLayoutright'", LinearLayout.class);
    safeLayoutrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyCenter target = this.target;
    // Guards against a double unbind: the second call sees the null set by the first and throws
    // instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call, even one made after a failure partway through, sees
    // the binding as released.
    this.target = null;

    // Nulling the activity's view fields stops it from reaching views of a layout that may already
    // be detached.
    target.personalBackIcon = null;
    target.personalData = null;
    target.iconUser = null;
    target.tvusername = null;
    target.rzh = null;
    target.tvsafecity = null;
    target.tvsafeday = null;
    target.gobang = null;
    target.zhiye = null;
    target.gexinsigin = null;
    target.topView = null;
    target.safeCityLayout = null;
    target.tvHinit = null;
    target.ivbtnCannel = null;
    target.mycenterRecylerview = null;
    target.bandlayout = null;
    target.safeLayoutleft = null;
    target.safeLayoutright = null;

    // Uses the stored views because the activity fields are already null; removing each listener
    // drops the anonymous class that references the activity, so a view that lives longer does not
    // keep the activity alive.
    personalBackIconView.setOnClickListener(null);
    personalBackIconView = null;
    personalDataView.setOnClickListener(null);
    personalDataView = null;
    iconUserView.setOnClickListener(null);
    iconUserView = null;
    rzhView.setOnClickListener(null);
    rzhView = null;
    gobangView.setOnClickListener(null);
    gobangView = null;
    zhiyeView.setOnClickListener(null);
    zhiyeView = null;
    topBarView.setOnClickListener(null);
    topBarView = null;
    ivbtnCannelView.setOnClickListener(null);
    ivbtnCannelView = null;
    safeLayoutleftView.setOnClickListener(null);
    safeLayoutleftView = null;
    safeLayoutrightView.setOnClickListener(null);
    // After this every field of the binding is null, so the instance cannot be rebound and should
    // be discarded.
    safeLayoutrightView = null;
  }
}
