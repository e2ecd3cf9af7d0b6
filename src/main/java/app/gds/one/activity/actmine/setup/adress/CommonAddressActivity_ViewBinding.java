/*
 * Connects CommonAddressActivity's three views to its fields and sends their clicks to setOnClick.
 * The constructor finds each required view under the source view, casts it, and stores it both on
 * the target and in a private field here. It then attaches a debouncing click listener. unbind
 * undoes each step, and a second call throws IllegalStateException because target is already
 * cleared.
 */
package app.gds.one.activity.actmine.setup.adress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommonAddressActivity_ViewBinding implements Unbinder {
  private CommonAddressActivity target;

  private View view2131755400;

  private View view2131755401;

  private View view2131755402;

  @UiThread
  public CommonAddressActivity_ViewBinding(CommonAddressActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonAddressActivity_ViewBinding(final CommonAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.address_back_icon, "field 'address_back_icon' and method 'setOnClick'");
    target.address_back_icon = Utils.castView(view, R.id.address_back_icon, "field 'address_back_icon'", ImageButton.class);
    // Kept so that unbind can later detach this view's listener.
    view2131755400 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_family, "field 'addressFamily' and method 'setOnClick'");
    target.addressFamily = Utils.castView(view, R.id.address_family, "field 'addressFamily'", LinearLayout.class);
    view2131755401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_company, "field 'addressCompany' and method 'setOnClick'");
    target.addressCompany = Utils.castView(view, R.id.address_company, "field 'addressCompany'", LinearLayout.class);
    view2131755402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.address_back_icon = null;
    target.addressFamily = null;
    target.addressCompany = null;

    // Removing each listener drops the view's reference back to the activity through the anonymous
    // listener.
    view2131755400.setOnClickListener(null);
    view2131755400 = null;
    view2131755401.setOnClickListener(null);
    view2131755401 = null;
    view2131755402.setOnClickListener(null);
    view2131755402 = null;
  }
}
