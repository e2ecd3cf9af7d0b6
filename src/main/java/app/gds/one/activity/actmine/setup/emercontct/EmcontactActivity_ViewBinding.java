/*
 * Connects EmcontactActivity's bound fields to views in its layout and sends clicks on the back
 * button, the add-user row and the save button to onViewClicked. Each view is looked up by id and
 * cast to the field's type. The description string names the field in the exception that Butter
 * Knife throws when the view is missing or has the wrong type. The three clickable views are kept
 * in private fields so unbind can remove their listeners; unbind clears everything and may run
 * only once.
 */
package app.gds.one.activity.actmine.setup.emercontct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmcontactActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private EmcontactActivity target;

  private View ibBackView;
  private View addUserView;
  private View saveUserView;

  @UiThread
  public EmcontactActivity_ViewBinding(EmcontactActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmcontactActivity_ViewBinding(final EmcontactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Butter Knife's DebouncingOnClickListener keeps a burst of clicks from being handled
    // together, so a quick double tap on save does not call onViewClicked twice for one press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibRegist = Utils.findRequiredViewAsType(source, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_user, "field 'addUser' and method 'onViewClicked'");
    target.addUser = Utils.castView(view, R.id.add_user, "field 'addUser'", LinearLayout.class);
    addUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveUser, "field 'saveUser' and method 'onViewClicked'");
    target.saveUser = Utils.castView(view, R.id.saveUser, "field 'saveUser'", Button.class);
    saveUserView = view;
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
    EmcontactActivity target = this.target;
    // A second unbind throws instead of failing on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ibRegist = null;
    target.editPhone = null;
    target.addUser = null;
    target.etPhonenumber = null;
    target.saveUser = null;

    // Listeners are removed so the views no longer hold the anonymous classes that point back to
    // the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    addUserView.setOnClickListener(null);
    addUserView = null;
    saveUserView.setOnClickListener(null);
    saveUserView = null;
  }
}
