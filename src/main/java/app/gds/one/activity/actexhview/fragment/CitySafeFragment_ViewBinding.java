/*
 * Binds the web view, progress bar and content container of CitySafeFragment by id, and sets those
 * fields back to null when unbound. butterknife's findRequiredViewAsType stops binding with an
 * error naming the field if a view is missing or has the wrong type.
 */
package app.gds.one.activity.actexhview.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zhaopaitv.com.webutils.view.BridgeWebView;

public class CitySafeFragment_ViewBinding implements Unbinder {
  /**
   * A null target means unbind has already run.
   */
  private CitySafeFragment target;

  @UiThread
  public CitySafeFragment_ViewBinding(CitySafeFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progress'", ProgressBar.class);
    target.contelayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contelayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySafeFragment target = this.target;
    // Only the first unbind succeeds. Later calls throw because the target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progress = null;
    target.contelayout = null;
  }
}
