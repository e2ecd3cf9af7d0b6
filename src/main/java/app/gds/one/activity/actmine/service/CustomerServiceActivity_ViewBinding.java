/*
 * Finds the customer-service screen's five views by id under a root view and assigns them to the
 * activity's fields. Four of them are wired to call its onViewClicked and are kept in view fields.
 * The constructor runs on the UI thread once the layout exists, because each lookup is required.
 * unbind nulls the activity's fields, removes the four listeners and refuses to run a second time.
 */
package app.gds.one.activity.actmine.service;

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

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on this.
   */
  private CustomerServiceActivity target;

  /**
   * Holds the back icon so unbind can remove its listener. The next three fields do the same for
   * the feedback row, the button row and the phone row.
   */
  private View view2131755305;

  private View view2131755457;

  private View view2131755458;

  private View view2131755459;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if customer_back_icon is missing, and
    // castView throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.customer_back_icon, "field 'customerBackIcon' and method 'onViewClicked'");
    target.customerBackIcon = Utils.castView(view, R.id.customer_back_icon, "field 'customerBackIcon'", ImageButton.class);
    view2131755305 = view;
    // Every listener calls the single onViewClicked, which switches on the view id. Debouncing
    // drops a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cust_feedback_advice, "field 'custFeedbackAdvice' and method 'onViewClicked'");
    target.custFeedbackAdvice = Utils.castView(view, R.id.cust_feedback_advice, "field 'custFeedbackAdvice'", LinearLayout.class);
    view2131755457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_btn, "field 'customerBtn' and method 'onViewClicked'");
    target.customerBtn = Utils.castView(view, R.id.customer_btn, "field 'customerBtn'", LinearLayout.class);
    view2131755458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone number text is only displayed, so it gets a typed lookup and no listener or saved
    // view.
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customer_line, "field 'customerline' and method 'onViewClicked'");
    target.customerline = Utils.castView(view, R.id.customer_line, "field 'customerline'", LinearLayout.class);
    view2131755459 = view;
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
    CustomerServiceActivity target = this.target;
    // Calling unbind again after bindings are cleared throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerBackIcon = null;
    target.custFeedbackAdvice = null;
    target.customerBtn = null;
    target.phoneNumber = null;
    target.customerline = null;

    // Detaching the listeners stops the views from referring to the activity through the anonymous
    // listener classes.
    view2131755305.setOnClickListener(null);
    view2131755305 = null;
    view2131755457.setOnClickListener(null);
    view2131755457 = null;
    view2131755458.setOnClickListener(null);
    view2131755458 = null;
    view2131755459.setOnClickListener(null);
    view2131755459 = null;
  }
}
