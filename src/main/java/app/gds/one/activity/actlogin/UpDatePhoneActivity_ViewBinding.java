/*
 * Connects UpDatePhoneActivity's annotated fields to views in its layout and routes clicks on the
 * back and action buttons to onViewClicked. The constructor looks up each view by id, checks its
 * type and stores it on the activity. unbind reverses this by clearing the fields and listeners,
 * and it can run only once per binding.
 */
package app.gds.one.activity.actlogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpDatePhoneActivity_ViewBinding implements Unbinder {
  private UpDatePhoneActivity target;

  private View ibBackView;
  private View passwordForgetActionView;

  @UiThread
  public UpDatePhoneActivity_ViewBinding(UpDatePhoneActivity target) {
    // The window's decor view serves as the root, so the activity's layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDatePhoneActivity_ViewBinding(final UpDatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text if the id is missing from the layout. A
    // layout without these ids therefore breaks at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setphonenumber = Utils.findRequiredViewAsType(source, R.id.setphonenumber, "field 'setphonenumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.password_forget_action, "field 'passwordForgetAction' and method 'onViewClicked'");
    target.passwordForgetAction = Utils.castView(view, R.id.password_forget_action, "field 'passwordForgetAction'", Button.class);
    passwordForgetActionView = view;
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
    UpDatePhoneActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.setphonenumber = null;
    target.passwordForgetAction = null;

    // Removing the listeners stops the views from holding references back to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    passwordForgetActionView.setOnClickListener(null);
    passwordForgetActionView = null;
  }
}
