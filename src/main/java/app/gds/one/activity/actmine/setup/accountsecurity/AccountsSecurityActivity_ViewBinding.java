/*
 * Binds AccountsSecurityActivity's eight annotated views and forwards clicks on five of them to
 * onViewClicked, undoing both on unbind. The three TextViews are fetched with
 * findRequiredViewAsType and get no listener. So only the five clickable views are kept in private
 * fields for later listener removal. Lookups run against the given source view and throw if an id
 * is missing or has the wrong view type.
 */
package app.gds.one.activity.actmine.setup.accountsecurity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountsSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as already released.
   */
  private AccountsSecurityActivity target;

  /**
   * Private copies of the five clickable views, needed to detach their listeners after the
   * activity's fields are nulled.
   */
  private View accountBackIconView;
  private View accountAuthenticationView;
  private View accountLoginPasswordView;
  private View accountModifyNumberView;
  private View accountCancellationView;

  /**
   * Searches the whole window, so the activity's content view must already be set.
   */
  @UiThread
  public AccountsSecurityActivity_ViewBinding(AccountsSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountsSecurityActivity_ViewBinding(final AccountsSecurityActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception message if the lookup or the ImageButton
    // cast fails.
    view = Utils.findRequiredView(source, R.id.account_back_icon, "field 'accountBackIcon' and method 'onViewClicked'");
    target.accountBackIcon = Utils.castView(view, R.id.account_back_icon, "field 'accountBackIcon'", ImageButton.class);
    accountBackIconView = view;
    // Each debouncing listener captures target and passes the clicked view, and onViewClicked
    // dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only text view, looked up and cast in one call, with no listener and no private
    // copy.
    target.typesign = Utils.findRequiredViewAsType(source, R.id.type_sigin, "field 'typesign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_authentication, "field 'accountAuthentication' and method 'onViewClicked'");
    target.accountAuthentication = Utils.castView(view, R.id.account_authentication, "field 'accountAuthentication'", LinearLayout.class);
    accountAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_Login_password, "field 'accountLoginPassword' and method 'onViewClicked'");
    target.accountLoginPassword = Utils.castView(view, R.id.account_Login_password, "field 'accountLoginPassword'", LinearLayout.class);
    accountLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_modify_number, "field 'accountModifyNumber' and method 'onViewClicked'");
    target.accountModifyNumber = Utils.castView(view, R.id.account_modify_number, "field 'accountModifyNumber'", LinearLayout.class);
    accountModifyNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both password texts are updated later by upSetPwdHint, so they must exist in the layout as
    // TextViews.
    target.setpassword = Utils.findRequiredViewAsType(source, R.id.setpassword, "field 'setpassword'", TextView.class);
    target.setpasshint = Utils.findRequiredViewAsType(source, R.id.setpass_hint, "field 'setpasshint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_cancellation, "field 'accountCancellation' and method 'onViewClicked'");
    target.accountCancellation = Utils.castView(view, R.id.account_cancellation, "field 'accountCancellation'", LinearLayout.class);
    accountCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means a subclass overriding unbind must call this so fields and listeners are
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountsSecurityActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight activity fields are nulled, including the three TextViews that never had
    // listeners.
    target.accountBackIcon = null;
    target.typesign = null;
    target.accountAuthentication = null;
    target.accountLoginPassword = null;
    target.accountModifyNumber = null;
    target.setpassword = null;
    target.setpasshint = null;
    target.accountCancellation = null;

    // Listeners capture target, so they are removed through the private copies to keep the views
    // from holding the activity.
    accountBackIconView.setOnClickListener(null);
    accountBackIconView = null;
    accountAuthenticationView.setOnClickListener(null);
    accountAuthenticationView = null;
    accountLoginPasswordView.setOnClickListener(null);
    accountLoginPasswordView = null;
    accountModifyNumberView.setOnClickListener(null);
    accountModifyNumberView = null;
    accountCancellationView.setOnClickListener(null);
    accountCancellationView = null;
  }
}
