/*
 * Wires the edit-address layout to the activity's fields and click handler using ButterKnife. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it. The
 * back button, area label and submit button also get a debouncing listener that forwards to
 * onViewClicked. unbind reverses this, nulling every field and detaching the three listeners, and
 * may be called only once.
 */
package app.gds.one.activity.actadress;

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

public class ActivityEditAdress_ViewBinding implements Unbinder {
  private ActivityEditAdress target;

  private View ibBackView;
  private View ccAdressNameView;
  private View btnAddActionView;

  /**
   * Binds against the activity's decor view, so it has to run after the content view has been set.
   */
  @UiThread
  public ActivityEditAdress_ViewBinding(ActivityEditAdress target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityEditAdress_ViewBinding(final ActivityEditAdress target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is absent from the layout; the view is kept so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in one step.
    target.ibRegist = Utils.findRequiredViewAsType(source, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.passortNameLeft = Utils.findRequiredViewAsType(source, R.id.passort_name_left, "field 'passortNameLeft'", TextView.class);
    target.addresseeName = Utils.findRequiredViewAsType(source, R.id.addressee_name, "field 'addresseeName'", EditText.class);
    target.connectNameLeft = Utils.findRequiredViewAsType(source, R.id.connect_name_left, "field 'connectNameLeft'", TextView.class);
    target.connectName = Utils.findRequiredViewAsType(source, R.id.connect_name, "field 'connectName'", EditText.class);
    target.emailNameLeft = Utils.findRequiredViewAsType(source, R.id.email_name_left, "field 'emailNameLeft'", TextView.class);
    target.emailName = Utils.findRequiredViewAsType(source, R.id.email_name, "field 'emailName'", EditText.class);
    target.ccAdressNameLeft = Utils.findRequiredViewAsType(source, R.id.cc_adress_name_left, "field 'ccAdressNameLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cc_adress_name, "field 'ccAdressName' and method 'onViewClicked'");
    target.ccAdressName = Utils.castView(view, R.id.cc_adress_name, "field 'ccAdressName'", TextView.class);
    ccAdressNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailedNameLeft = Utils.findRequiredViewAsType(source, R.id.detailed_name_left, "field 'detailedNameLeft'", TextView.class);
    target.detailedName = Utils.findRequiredViewAsType(source, R.id.detailed_name, "field 'detailedName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_action, "field 'btnAddAction' and method 'onViewClicked'");
    target.btnAddAction = Utils.castView(view, R.id.btn_add_action, "field 'btnAddAction'", Button.class);
    btnAddActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAddNext = Utils.findRequiredViewAsType(source, R.id.layout_add_next, "field 'layoutAddNext'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call throw instead of touching views that were already
    // released.
    ActivityEditAdress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ibRegist = null;
    target.llTitle = null;
    target.passortNameLeft = null;
    target.addresseeName = null;
    target.connectNameLeft = null;
    target.connectName = null;
    target.emailNameLeft = null;
    target.emailName = null;
    target.ccAdressNameLeft = null;
    target.ccAdressName = null;
    target.detailedNameLeft = null;
    target.detailedName = null;
    target.btnAddAction = null;
    target.layoutAddNext = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener objects.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ccAdressNameView.setOnClickListener(null);
    ccAdressNameView = null;
    btnAddActionView.setOnClickListener(null);
    btnAddActionView = null;
  }
}
