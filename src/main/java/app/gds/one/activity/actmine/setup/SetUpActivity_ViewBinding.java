/*
 * Attaches SetUpActivity's nine annotated views to its fields, routes their clicks to setOnclick,
 * and undoes both on unbind. Each view is found by id under the source view, cast to its field's
 * type, and stored in a private field. It is then given a debouncing listener that forwards to the
 * activity. The private copies let unbind remove listeners after the activity's own fields are
 * already nulled. An instance binds one activity once, and a second unbind throws.
 */
package app.gds.one.activity.actmine.setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetUpActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; set to null there, which is how a repeated unbind is detected.
   */
  private SetUpActivity target;

  /**
   * Private references to the nine clickable views, kept only so unbind can detach their
   * listeners.
   */
  private View setupAccountSecurityView;
  private View setupAddressView;
  private View setupContactsPersonView;
  private View setupWarningCustomView;
  private View setupUserGuideView;
  private View setupLegalProvisionsView;
  private View setupShieldView;
  private View setupBackIconView;
  private View setupBtnView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * every required lookup fails.
   */
  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout and castView throws if the view is
    // not a LinearLayout; the quoted text names the field and method in that exception message.
    view = Utils.findRequiredView(source, R.id.setup_account_security, "field 'setup_account_security' and method 'setOnclick'");
    target.setup_account_security = Utils.castView(view, R.id.setup_account_security, "field 'setup_account_security'", LinearLayout.class);
    setupAccountSecurityView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debouncing listener is still pending, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_address, "field 'setup_address' and method 'setOnclick'");
    target.setup_address = Utils.castView(view, R.id.setup_address, "field 'setup_address'", LinearLayout.class);
    setupAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_contacts_person, "field 'setup_contacts_person' and method 'setOnclick'");
    target.setup_contacts_person = Utils.castView(view, R.id.setup_contacts_person, "field 'setup_contacts_person'", LinearLayout.class);
    setupContactsPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_Warning_custom, "field 'setup_Warning_custom' and method 'setOnclick'");
    target.setup_Warning_custom = Utils.castView(view, R.id.setup_Warning_custom, "field 'setup_Warning_custom'", LinearLayout.class);
    setupWarningCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_User_guide, "field 'setup_User_guide' and method 'setOnclick'");
    target.setup_User_guide = Utils.castView(view, R.id.setup_User_guide, "field 'setup_User_guide'", LinearLayout.class);
    setupUserGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_legal_provisions, "field 'setup_legal_provisions' and method 'setOnclick'");
    target.setup_legal_provisions = Utils.castView(view, R.id.setup_legal_provisions, "field 'setup_legal_provisions'", LinearLayout.class);
    setupLegalProvisionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // The id is setup_Shield, but the field it fills is the lower-case setup_shield, which is what
    // the message names.
    view = Utils.findRequiredView(source, R.id.setup_Shield, "field 'setup_shield' and method 'setOnclick'");
    target.setup_shield = Utils.castView(view, R.id.setup_Shield, "field 'setup_shield'", LinearLayout.class);
    setupShieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // Unlike the LinearLayout rows, the back icon is cast to ImageButton and setup_btn to Button;
    // changing either type in the layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.setup_back_icon, "field 'setup_back_icon' and method 'setOnclick'");
    target.setup_back_icon = Utils.castView(view, R.id.setup_back_icon, "field 'setup_back_icon'", ImageButton.class);
    setupBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_btn, "field 'setup_btn' and method 'setOnclick'");
    target.setup_btn = Utils.castView(view, R.id.setup_btn, "field 'setup_btn'", Button.class);
    setupBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  /**
   * CallSuper means a subclass overriding unbind must call this, or the fields and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetUpActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer references the old view hierarchy.
    target.setup_account_security = null;
    target.setup_address = null;
    target.setup_contacts_person = null;
    target.setup_Warning_custom = null;
    target.setup_User_guide = null;
    target.setup_legal_provisions = null;
    target.setup_shield = null;
    target.setup_back_icon = null;
    target.setup_btn = null;

    // Listeners are removed through the private copies because the activity's fields are already
    // null; each listener captures target, so a remaining one would keep the activity reachable
    // from its view.
    setupAccountSecurityView.setOnClickListener(null);
    setupAccountSecurityView = null;
    setupAddressView.setOnClickListener(null);
    setupAddressView = null;
    setupContactsPersonView.setOnClickListener(null);
    setupContactsPersonView = null;
    setupWarningCustomView.setOnClickListener(null);
    setupWarningCustomView = null;
    setupUserGuideView.setOnClickListener(null);
    setupUserGuideView = null;
    setupLegalProvisionsView.setOnClickListener(null);
    setupLegalProvisionsView = null;
    setupShieldView.setOnClickListener(null);
    setupShieldView = null;
    setupBackIconView.setOnClickListener(null);
    setupBackIconView = null;
    setupBtnView.setOnClickListener(null);
    setupBtnView = null;
  }
}
