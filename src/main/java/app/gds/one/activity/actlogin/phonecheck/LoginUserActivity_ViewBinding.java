/*
 * Attaches LoginUserActivity's layout widgets to its fields and routes their clicks. The
 * constructor finds each required view by id under a source view, casts it to the field's widget
 * type and stores it on the activity. Six of them also get a debouncing click listener that
 * forwards to target.onViewClicked, and those views are kept here as well. unbind() clears the
 * activity's fields, removes the listeners and drops the stored views, and it may run only once.
 */
package app.gds.one.activity.actlogin.phonecheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is what makes a second unbind() throw.
   */
  private LoginUserActivity target;

  /**
   * Each of these fields keeps a view that has a click listener, so unbind() can still detach the
   * listener after the activity's own field has been cleared.
   */
  private View ibBackView;

  private View tvCountryView;

  private View passwordLoginActionView;

  private View loginWxView;

  private View loginFacebookView;

  private View tvBtnAgreementView;

  @UiThread
  public LoginUserActivity_ViewBinding(LoginUserActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginUserActivity_ViewBinding(final LoginUserActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing; the found
    // view is then cast for the field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // All six listeners pass the clicked view to the single onViewClicked, so that handler has to
    // tell them apart by the view. The debouncing listener drops repeat clicks that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCountry, "field 'tvCountry' and method 'onViewClicked'");
    target.tvCountry = Utils.castView(view, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    tvCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views only get a lookup and cast, with no listener, so unbind() clears just the
    // activity's field for them.
    target.phonehint = Utils.findRequiredViewAsType(source, R.id.phone_hint, "field 'phonehint'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_login_action, "field 'passwordLoginAction' and method 'onViewClicked'");
    target.passwordLoginAction = Utils.castView(view, R.id.password_login_action, "field 'passwordLoginAction'", Button.class);
    passwordLoginActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx, "field 'loginWx' and method 'onViewClicked'");
    target.loginWx = Utils.castView(view, R.id.login_wx, "field 'loginWx'", ImageView.class);
    loginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_facebook, "field 'loginFacebook' and method 'onViewClicked'");
    target.loginFacebook = Utils.castView(view, R.id.login_facebook, "field 'loginFacebook'", ImageView.class);
    loginFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_agreement, "field 'tvBtnAgreement' and method 'onViewClicked'");
    target.tvBtnAgreement = Utils.castView(view, R.id.tv_btn_agreement, "field 'tvBtnAgreement'", TextView.class);
    tvBtnAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.threeLayout = Utils.findRequiredViewAsType(source, R.id.three_login, "field 'threeLayout'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it, or the fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before any other step, so later calls fail the check above.
    this.target = null;

    target.ibBack = null;
    target.tvCountry = null;
    target.phonehint = null;
    target.etPhone = null;
    target.passwordLoginAction = null;
    target.loginWx = null;
    target.loginFacebook = null;
    target.tvBtnAgreement = null;
    target.threeLayout = null;

    // The anonymous listeners hold the activity, so removing them keeps the stored views from
    // keeping the activity alive.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvCountryView.setOnClickListener(null);
    tvCountryView = null;
    passwordLoginActionView.setOnClickListener(null);
    passwordLoginActionView = null;
    loginWxView.setOnClickListener(null);
    loginWxView = null;
    loginFacebookView.setOnClickListener(null);
    loginFacebookView = null;
    tvBtnAgreementView.setOnClickListener(null);
    tvBtnAgreementView = null;
  }
}
