/*
 * Binds NearSidebarFragment's views by id into its fields and routes clicks on both buttons to
 * onViewClicked. The constructor runs on the UI thread with the inflated layout, and
 * findRequiredView throws if an id is missing, naming the field in its message. unbind nulls every
 * field and removes both click listeners; a second call throws IllegalStateException.
 */
package app.gds.one.activity.nearby.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.weight.BubbleSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NearSidebarFragment_ViewBinding implements Unbinder {
  private NearSidebarFragment target;

  /**
   * Keeps the cancel button so unbind can remove its listener; view2131756110 does the same for
   * OK.
   */
  private View view2131756109;

  private View view2131756110;

  @UiThread
  public NearSidebarFragment_ViewBinding(final NearSidebarFragment target, View source) {
    this.target = target;

    View view;
    target.numberview = Utils.findRequiredViewAsType(source, R.id.number, "field 'numberview'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.colorSlider = Utils.findRequiredViewAsType(source, R.id.colorSlider, "field 'colorSlider'", BubbleSeekBar.class);
    target.screenKm = Utils.findRequiredViewAsType(source, R.id.screen_km, "field 'screenKm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cannel, "field 'btnCannel' and method 'onViewClicked'");
    target.btnCannel = Utils.castView(view, R.id.btn_cannel, "field 'btnCannel'", Button.class);
    view2131756109 = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131756110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearSidebarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.numberview = null;
    target.titleName = null;
    target.colorSlider = null;
    target.screenKm = null;
    target.btnCannel = null;
    target.btnOk = null;

    view2131756109.setOnClickListener(null);
    view2131756109 = null;
    view2131756110.setOnClickListener(null);
    view2131756110 = null;
  }
}
