/*
 * Links CloseWebViewSecondActivity's annotated fields to views found by id under a source view,
 * and sends clicks on the back, close and share buttons to onViewClicked. The constructor must run
 * before those fields are used. unbind clears the fields and listeners and can run only once.
 */
package app.gds.one.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zhaopaitv.com.webutils.view.BridgeWebView;

public class CloseWebViewSecondActivity_ViewBinding implements Unbinder {
  private CloseWebViewSecondActivity target;

  /**
   * Kept so unbind can remove the click listeners it installed.
   */
  private View ibBackView;
  private View closebtnView;
  private View igRegistView;

  @UiThread
  public CloseWebViewSecondActivity_ViewBinding(CloseWebViewSecondActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseWebViewSecondActivity_ViewBinding(final CloseWebViewSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, and castView checks
    // the view type before assignment.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.closebtn, "field 'closebtn' and method 'onViewClicked'");
    target.closebtn = Utils.castView(view, R.id.closebtn, "field 'closebtn'", ImageButton.class);
    closebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.igRegist, "field 'igregist' and method 'onViewClicked'");
    target.igregist = Utils.castView(view, R.id.igRegist, "field 'igregist'", ImageButton.class);
    igRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are only looked up and type-checked.
    target.titleTop = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'titleTop'", TextView.class);
    target.ibRegist = Utils.findRequiredViewAsType(source, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webViewlayout = Utils.findRequiredViewAsType(source, R.id.webviewlayout, "field 'webViewlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseWebViewSecondActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.closebtn = null;
    target.igregist = null;
    target.titleTop = null;
    target.ibRegist = null;
    target.webView = null;
    target.progressBar = null;
    target.webViewlayout = null;

    // Listeners are removed so the views no longer call into the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    closebtnView.setOnClickListener(null);
    closebtnView = null;
    igRegistView.setOnClickListener(null);
    igRegistView = null;
  }
}
