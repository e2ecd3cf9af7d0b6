/*
 * Binds the wallet screen's back icon and three rows to its fields and sends each of their clicks,
 * with the tapped view, to the single onViewClicked handler. Each view is also kept in a field
 * here so unbind can detach its listener after clearing the activity's references.
 */
package app.gds.one.activity.actmine.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View walletBackIconView;

  private View walletBalanceView;

  private View walletAccountBalanceView;

  private View walletPaymentView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing, and castView fails if
    // the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.wallet_back_icon, "field 'walletBackIcon' and method 'onViewClicked'");
    target.walletBackIcon = Utils.castView(view, R.id.wallet_back_icon, "field 'walletBackIcon'", ImageButton.class);
    walletBackIconView = view;
    // A debounced listener that passes the tapped view through, which lets onViewClicked switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_balance, "field 'walletBalance' and method 'onViewClicked'");
    target.walletBalance = Utils.castView(view, R.id.wallet_balance, "field 'walletBalance'", LinearLayout.class);
    walletBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_account_balance, "field 'walletAccountBalance' and method 'onViewClicked'");
    target.walletAccountBalance = Utils.castView(view, R.id.wallet_account_balance, "field 'walletAccountBalance'", LinearLayout.class);
    walletAccountBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_payment, "field 'walletPayment' and method 'onViewClicked'");
    target.walletPayment = Utils.castView(view, R.id.wallet_payment, "field 'walletPayment'", LinearLayout.class);
    walletPaymentView = view;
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
    WalletActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletBackIcon = null;
    target.walletBalance = null;
    target.walletAccountBalance = null;
    target.walletPayment = null;

    // Listeners are detached through the saved views, since the activity's fields were already set
    // to null above.
    walletBackIconView.setOnClickListener(null);
    walletBackIconView = null;
    walletBalanceView.setOnClickListener(null);
    walletBalanceView = null;
    walletAccountBalanceView.setOnClickListener(null);
    walletAccountBalanceView = null;
    walletPaymentView.setOnClickListener(null);
    walletPaymentView = null;
  }
}
