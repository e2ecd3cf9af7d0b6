/*
 * Connects PasLoginPage's fields to its layout: the back button, the password field, the action
 * button and the forget-password text. Three of these views route clicks to the single
 * onViewClicked method, which tells them apart by view id. The password field is only stored.
 * unbind clears all four fields and the three listeners, and it throws if called a second time.
 */
package app.gds.one.activity.actlogin.passloginpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PasLoginPage_ViewBinding implements Unbinder {
  private PasLoginPage target;

  private View ibBackView;
  private View passwordForgetActionView;
  private View forgetpasView;

  @UiThread
  public PasLoginPage_ViewBinding(PasLoginPage target) {
    // Because the decor view is the root, the content layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasLoginPage_ViewBinding(final PasLoginPage target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and type-checks the view in one step, since no listener needs
    // the untyped view.
    target.phonePassword = Utils.findRequiredViewAsType(source, R.id.phone_password, "field 'phonePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_forget_action, "field 'passwordForgetAction' and method 'onViewClicked'");
    target.passwordForgetAction = Utils.castView(view, R.id.password_forget_action, "field 'passwordForgetAction'", Button.class);
    passwordForgetActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // forget_pas is a TextView, yet it gets a click listener just like the buttons and is routed
    // to the same handler.
    view = Utils.findRequiredView(source, R.id.forget_pas, "field 'forgetpas' and method 'onViewClicked'");
    target.forgetpas = Utils.castView(view, R.id.forget_pas, "field 'forgetpas'", TextView.class);
    forgetpasView = view;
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
    PasLoginPage target = this.target;
    // Nulling target before the cleanup makes any repeated unbind throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.phonePassword = null;
    target.passwordForgetAction = null;
    target.forgetpas = null;

    // Each stored view reference exists only so its listener can be detached here; nulling it
    // afterwards lets the view be released.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    passwordForgetActionView.setOnClickListener(null);
    passwordForgetActionView = null;
    forgetpasView.setOnClickListener(null);
    forgetpasView = null;
  }
}
