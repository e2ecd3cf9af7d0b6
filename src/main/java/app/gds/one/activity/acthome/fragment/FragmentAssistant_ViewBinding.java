/*
 * Connects a FragmentAssistant to its inflated layout. The constructor looks up sixteen views by
 * id in the source view and stores each in a field of the fragment. Seven of them also get a click
 * listener that passes the clicked view to the fragment's onViewClicked. unbind undoes this by
 * nulling the same fields and removing those seven listeners, and it can run only once per binding
 * object because a second call throws.
 */
package app.gds.one.activity.acthome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentAssistant_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private FragmentAssistant target;

  /**
   * Each clickable view is kept here as well, so unbind can still reach it to detach its listener
   * after the fragment's own field has been nulled.
   */
  private View topImgBound;
  private View hintTvBound;
  private View btnsubmitBound;
  private View hintTvBottomBound;
  private View tvOneBound;
  private View tvTwoBound;
  private View tvThrBound;

  @UiThread
  public FragmentAssistant_ViewBinding(final FragmentAssistant target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Clickable views take two steps: findRequiredView returns the plain View, which is kept for
    // the listener, and castView types it for the fragment field.
    view = Utils.findRequiredView(source, R.id.top_img, "field 'topImg' and method 'onViewClicked'");
    target.topImg = Utils.castView(view, R.id.top_img, "field 'topImg'", ImageView.class);
    topImgBound = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap reaches onViewClicked
    // once. Passing p0 through lets the single handler tell the seven views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hint_tv, "field 'hintTv' and method 'onViewClicked'");
    target.hintTv = Utils.castView(view, R.id.hint_tv, "field 'hintTv'", TextView.class);
    hintTvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'btnsubmit' and method 'onViewClicked'");
    target.btnsubmit = Utils.castView(view, R.id.tv_btn_submit, "field 'btnsubmit'", TextView.class);
    btnsubmitBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click binding is found and cast in one call by findRequiredViewAsType.
    target.moreRecycle = Utils.findRequiredViewAsType(source, R.id.more_recycle, "field 'moreRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hint_tv_bottom, "field 'hintTvBottom' and method 'onViewClicked'");
    target.hintTvBottom = Utils.castView(view, R.id.hint_tv_bottom, "field 'hintTvBottom'", TextView.class);
    hintTvBottomBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreConsiderLayout = Utils.findRequiredViewAsType(source, R.id.more_consider_layout, "field 'moreConsiderLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thr, "field 'tvThr' and method 'onViewClicked'");
    target.tvThr = Utils.castView(view, R.id.tv_thr, "field 'tvThr'", TextView.class);
    tvThrBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btoomTitleLayout = Utils.findRequiredViewAsType(source, R.id.btoom_title_layout, "field 'btoomTitleLayout'", LinearLayout.class);
    target.bottomRecycle = Utils.findRequiredViewAsType(source, R.id.bottom_recycle, "field 'bottomRecycle'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptylayout'", LinearLayout.class);
    target.contents = Utils.findRequiredViewAsType(source, R.id.content, "field 'contents'", RelativeLayout.class);
    target.linviews = Utils.findRequiredViewAsType(source, R.id.views, "field 'linviews'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing this.target first means a second call stops at the null
    // check and does not touch the fields again.
    FragmentAssistant target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be freed while the fragment object
    // lives on, so fragment code that uses these fields must run only while bound.
    target.swipeRefreshLayout = null;
    target.topImg = null;
    target.hintTv = null;
    target.btnsubmit = null;
    target.moreRecycle = null;
    target.hintTvBottom = null;
    target.moreConsiderLayout = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThr = null;
    target.btoomTitleLayout = null;
    target.bottomRecycle = null;
    target.bottomLayout = null;
    target.emptylayout = null;
    target.contents = null;
    target.linviews = null;

    // Removing the listeners drops the anonymous listener objects, which hold the fragment through
    // the captured target.
    topImgBound.setOnClickListener(null);
    topImgBound = null;
    hintTvBound.setOnClickListener(null);
    hintTvBound = null;
    btnsubmitBound.setOnClickListener(null);
    btnsubmitBound = null;
    hintTvBottomBound.setOnClickListener(null);
    hintTvBottomBound = null;
    tvOneBound.setOnClickListener(null);
    tvOneBound = null;
    tvTwoBound.setOnClickListener(null);
    tvTwoBound = null;
    tvThrBound.setOnClickListener(null);
    tvThrBound = null;
  }
}
