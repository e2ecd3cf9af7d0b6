/*
 * Butter Knife binding for AdWebView. It assigns the title, buttons, web view, container and
 * progress bar to the activity's fields. It also gives both image buttons debouncing click
 * listeners that forward to onViewClicked. The two clickable views are kept in fields of their
 * own, so unbind can remove their listeners after it sets the activity's fields to null.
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

public class AdWebView_ViewBinding implements Unbinder {
  private AdWebView target;

  /**
   * Held apart from the activity's field so unbind can still detach the listener after it nulls
   * target.ibBack.
   */
  private View ibBackView;

  private View igRegistView;

  @UiThread
  public AdWebView_ViewBinding(AdWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdWebView_ViewBinding(final AdWebView target, View source) {
    this.target = target;

    View view;
    target.titlename = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'titlename'", TextView.class);
    // This is a findRequiredView plus castView pair, not findRequiredViewAsType, because the
    // untyped view also needs a click listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach doClick, which
    // forwards the tapped view to onViewClicked.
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
    target.ibRegist = Utils.findRequiredViewAsType(source, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
    target.webViewlayout = Utils.findRequiredViewAsType(source, R.id.webviewlayout, "field 'webViewlayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdWebView target = this.target;
    // A repeated unbind throws here, before the listener references are used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlename = null;
    target.ibBack = null;
    target.igregist = null;
    target.ibRegist = null;
    target.webView = null;
    target.webViewlayout = null;
    target.progressBar = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    igRegistView.setOnClickListener(null);
    igRegistView = null;
  }
}
