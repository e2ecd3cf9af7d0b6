package app.gds.one.activity.actmine.setup.safetyalert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.SideBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Connects ContactListActivity's annotated fields to views from its layout. Each lookup goes
 * through findRequiredViewAsType, which throws when the id is missing or the view has a different
 * type. unbind sets those fields back to null.
 */
public class ContactListActivity_ViewBinding implements Unbinder {
  private ContactListActivity target;

  @UiThread
  public ContactListActivity_ViewBinding(ContactListActivity target) {
    // Searches the whole window, so it must run after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactListActivity_ViewBinding(ContactListActivity target, View source) {
    this.target = target;

    target.addimgbtn = Utils.findRequiredViewAsType(source, R.id.addcontact_back_icon, "field 'addimgbtn'", ImageView.class);
    target.contaact_recycle = Utils.findRequiredViewAsType(source, R.id.contact_recycle, "field 'contaact_recycle'", RecyclerView.class);
    target.contact_side = Utils.findRequiredViewAsType(source, R.id.contact_side, "field 'contact_side'", SideBar.class);
    target.contact_letter = Utils.findRequiredViewAsType(source, R.id.contact_letter, "field 'contact_letter'", TextView.class);
    target.select_btn = Utils.findRequiredViewAsType(source, R.id.select_btn, "field 'select_btn'", ImageView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomlayout'", RelativeLayout.class);
    target.saveuser = Utils.findRequiredViewAsType(source, R.id.saveUser, "field 'saveuser'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addimgbtn = null;
    target.contaact_recycle = null;
    target.contact_side = null;
    target.contact_letter = null;
    target.select_btn = null;
    target.bottomlayout = null;
    target.saveuser = null;
  }
}
