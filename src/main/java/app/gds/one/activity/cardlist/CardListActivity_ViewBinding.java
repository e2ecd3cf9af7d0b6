/*
 * Binds the views of a CardListActivity layout to the activity's fields and sends clicks on four
 * of them to its single onViewClicked method, then undoes both in unbind. The constructor looks up
 * each id in the source view, casts the view to the field's type and assigns it, failing with a
 * message that names the field if the view is absent or of another type. The clickable views are
 * also kept in this object's own fields, so their listeners can still be removed after the
 * activity's fields are cleared. unbind works once; a second call throws.
 */
package app.gds.one.activity.cardlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

public class CardListActivity_ViewBinding implements Unbinder {
  private CardListActivity target;

  /**
   * The four view fields hold the clickable views (ibBack, ibRegistbtn, mapviews, signRecycle)
   * only so that unbind can detach their listeners.
   */
  private View view2131755243;

  private View view2131755301;

  private View view2131755745;

  private View view2131755746;

  @UiThread
  public CardListActivity_ViewBinding(CardListActivity target) {
    // Defaults source to the window's decor view, so the activity's content must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardListActivity_ViewBinding(final CardListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    view2131755243 = view;
    // The debouncing listener drops any further debounced click until the main thread runs the
    // re-enable it posts, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRegistbtn, "field 'ibRegistbtn' and method 'onViewClicked'");
    target.ibRegistbtn = Utils.castView(view, R.id.ibRegistbtn, "field 'ibRegistbtn'", TextView.class);
    view2131755301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept here, since
    // unbind has no listener to remove from them.
    target.cardtopview = Utils.findRequiredViewAsType(source, R.id.card_toptitle, "field 'cardtopview'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mapviews, "field 'mapviews' and method 'onViewClicked'");
    target.mapviews = Utils.castView(view, R.id.mapviews, "field 'mapviews'", MapView.class);
    view2131755745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mapLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_recycle, "field 'signRecycle' and method 'onViewClicked'");
    target.signRecycle = Utils.castView(view, R.id.sign_recycle, "field 'signRecycle'", RecyclerView.class);
    view2131755746 = view;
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
    CardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the null check above rejects any later call.
    this.target = null;

    target.ibBack = null;
    target.ibRegistbtn = null;
    target.cardtopview = null;
    target.llTitle = null;
    target.mapviews = null;
    target.mapLayout = null;
    target.signRecycle = null;

    // Listeners are removed through this object's own copies because the activity's fields were
    // set to null just above.
    view2131755243.setOnClickListener(null);
    view2131755243 = null;
    view2131755301.setOnClickListener(null);
    view2131755301 = null;
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131755746.setOnClickListener(null);
    view2131755746 = null;
  }
}
