/*
 * Binds the four view fields of CityConsFragment to views looked up by id in the inflated layout,
 * and sets them back to null on unbind. Each lookup uses butterknife's findRequiredViewAsType,
 * which fails fast if an id is missing or its view has another type. The quoted field name appears
 * in that error message.
 */
package app.gds.one.activity.actexhview.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zhaopaitv.com.webutils.view.BridgeWebView;

//咨询
public class CityConsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value here marks the bindings as already cleared.
   */
  private CityConsFragment target;

  @UiThread
  public CityConsFragment_ViewBinding(CityConsFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progress'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
    target.tiwen = Utils.findRequiredViewAsType(source, R.id.my_tiwen, "field 'tiwen'", LinearLayout.class);
    target.contelayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contelayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityConsFragment target = this.target;
    // unbind may run only once. A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.progress = null;
    target.webView = null;
    target.tiwen = null;
    target.contelayout = null;
  }
}
