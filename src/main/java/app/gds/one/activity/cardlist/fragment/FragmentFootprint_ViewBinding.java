/*
 * Binds FragmentFootprint's views to its fields and routes clicks on the back and check-in buttons
 * to onViewClicked; unbind undoes both. The constructor looks up each id in source, failing when a
 * view is missing or has the wrong type, and keeps the two clickable views so their listeners can
 * be removed later.
 */
package app.gds.one.activity.cardlist.fragment;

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

import com.amap.api.maps.MapView;

public class FragmentFootprint_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private FragmentFootprint target;

  private View ibBackView;
  private View ibRegistbtnView;

  @UiThread
  public FragmentFootprint_ViewBinding(final FragmentFootprint target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores a repeated click that comes in quick succession, so a
    // double tap does not finish the activity twice or post two check-ins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardToptitle = Utils.findRequiredViewAsType(source, R.id.card_toptitle, "field 'cardToptitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibRegistbtn, "field 'ibRegistbtn' and method 'onViewClicked'");
    target.ibRegistbtn = Utils.castView(view, R.id.ibRegistbtn, "field 'ibRegistbtn'", TextView.class);
    ibRegistbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapviews = Utils.findRequiredViewAsType(source, R.id.mapviews, "field 'mapviews'", MapView.class);
    target.cityCountry = Utils.findRequiredViewAsType(source, R.id.hint_city_country, "field 'cityCountry'", TextView.class);
    target.signRecycle = Utils.findRequiredViewAsType(source, R.id.sign_recycle, "field 'signRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFootprint target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.cardToptitle = null;
    target.ibRegistbtn = null;
    target.mapviews = null;
    target.cityCountry = null;
    target.signRecycle = null;

    // Removing the listeners stops the views from keeping references to the fragment after
    // unbinding.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibRegistbtnView.setOnClickListener(null);
    ibRegistbtnView = null;
  }
}
