/*
 * Binds PayActivity's seven view fields to its layout. Clicks on the back icon and the pay button
 * go to onViewClicked with the clicked view, which switches on its id. The one-argument
 * constructor uses the window's decor view as the root, and a missing id makes the required-view
 * lookups throw. unbind may run only once: it nulls the fields and removes both click listeners.
 */
package app.gds.one.activity.actpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * The back icon and pay button views are kept so unbind can detach their listeners.
   */
  private View tripBackIconView;

  private View btnTopayView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.trip_back_icon, "field 'tripBackIcon' and method 'onViewClicked'");
    target.tripBackIcon = Utils.castView(view, R.id.trip_back_icon, "field 'tripBackIcon'", ImageButton.class);
    tripBackIconView = view;
    // The debouncing listener ignores rapid repeat clicks. On the pay button this stops a double
    // tap from sending two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two channel rows and radio buttons get no listener here; PayActivity wires the rows
    // itself in initViews.
    target.tvPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_total, "field 'tvPayTotal'", TextView.class);
    target.rbPaymethodAli = Utils.findRequiredViewAsType(source, R.id.rb_paymethod_ali, "field 'rbPaymethodAli'", RadioButton.class);
    target.vgAlipay = Utils.findRequiredViewAsType(source, R.id.vg_alipay, "field 'vgAlipay'", RelativeLayout.class);
    target.rbPaymethodWx = Utils.findRequiredViewAsType(source, R.id.rb_paymethod_wx, "field 'rbPaymethodWx'", RadioButton.class);
    target.vgWxpay = Utils.findRequiredViewAsType(source, R.id.vg_wxpay, "field 'vgWxpay'", RelativeLayout.class);
    // The pay button is both a field and a click source, so it uses the same lookup-then-cast path
    // as the back icon.
    view = Utils.findRequiredView(source, R.id.btn_topay, "field 'btnTopay' and method 'onViewClicked'");
    target.btnTopay = Utils.castView(view, R.id.btn_topay, "field 'btnTopay'", Button.class);
    btnTopayView = view;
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
    PayActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripBackIcon = null;
    target.tvPayTotal = null;
    target.rbPaymethodAli = null;
    target.vgAlipay = null;
    target.rbPaymethodWx = null;
    target.vgWxpay = null;
    target.btnTopay = null;

    // Removing both listeners drops the anonymous classes that still reference the activity.
    tripBackIconView.setOnClickListener(null);
    tripBackIconView = null;
    btnTopayView.setOnClickListener(null);
    btnTopayView = null;
  }
}
