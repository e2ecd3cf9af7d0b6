/*
 * Binds the views of ActivityConfirmPage's layout to that activity's fields and sends clicks on
 * five of them to its single onViewClicked handler. unbind undoes all of this. The constructor
 * looks up each view by id under the source view and casts it to the field's type. For each
 * clickable view it also keeps the view in a private field, so the listener can be removed later.
 * Construction must happen after the activity's layout is in place. unbind may run only once; a
 * second call throws.
 */
package app.gds.one.activity.cardbag.addidcard;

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

public class ActivityConfirmPage_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null is the marker that the bindings were already cleared.
   */
  private ActivityConfirmPage target;

  /**
   * The five ...ClickView fields keep the views that received listeners, because unbind nulls the
   * activity's fields first and still needs these views to detach the listeners.
   */
  private View ibBackClickView;

  private View btnSelectTimeOneClickView;

  private View btnSelectTimeClickView;

  private View btnConnectActionClickView;

  private View forgetPasClickView;

  @UiThread
  public ActivityConfirmPage_ViewBinding(ActivityConfirmPage target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityConfirmPage_ViewBinding(final ActivityConfirmPage target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the tree; the
    // description string only feeds that exception's message.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending
    // on the main thread. All five listeners call the same handler, which tells the views apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibRegist = Utils.findRequiredViewAsType(source, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.relayNameLeft = Utils.findRequiredViewAsType(source, R.id.relay_name_left, "field 'relayNameLeft'", TextView.class);
    target.relayNameRight = Utils.findRequiredViewAsType(source, R.id.relay_name_right, "field 'relayNameRight'", TextView.class);
    target.idcardNameLeft = Utils.findRequiredViewAsType(source, R.id.idcard_name_left, "field 'idcardNameLeft'", TextView.class);
    target.idcardNameRight = Utils.findRequiredViewAsType(source, R.id.idcard_name_right, "field 'idcardNameRight'", TextView.class);
    target.timeNameLeft = Utils.findRequiredViewAsType(source, R.id.time_name_left, "field 'timeNameLeft'", TextView.class);
    // linesOne and lines are bound as plain View with no cast, so any widget type with these ids
    // is accepted.
    target.linesOne = Utils.findRequiredView(source, R.id.lines_one, "field 'linesOne'");
    target.timeNameRight = Utils.findRequiredViewAsType(source, R.id.time_name_right, "field 'timeNameRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_time_one, "field 'btnSelectTimeOne' and method 'onViewClicked'");
    target.btnSelectTimeOne = Utils.castView(view, R.id.btn_select_time_one, "field 'btnSelectTimeOne'", ImageView.class);
    btnSelectTimeOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idcardLayouts = Utils.findRequiredViewAsType(source, R.id.idcard_layouts, "field 'idcardLayouts'", LinearLayout.class);
    target.passortNameLeft = Utils.findRequiredViewAsType(source, R.id.passort_name_left, "field 'passortNameLeft'", TextView.class);
    target.passortNameRight = Utils.findRequiredViewAsType(source, R.id.passort_name_right, "field 'passortNameRight'", TextView.class);
    target.passortPyNameLeft = Utils.findRequiredViewAsType(source, R.id.passort_py_name_left, "field 'passortPyNameLeft'", TextView.class);
    target.passortPyNameRight = Utils.findRequiredViewAsType(source, R.id.passort_py_name_right, "field 'passortPyNameRight'", TextView.class);
    target.passortNumberNameLeft = Utils.findRequiredViewAsType(source, R.id.passort_number_name_left, "field 'passortNumberNameLeft'", TextView.class);
    target.passortNumberNameRight = Utils.findRequiredViewAsType(source, R.id.passort_number_name_right, "field 'passortNumberNameRight'", TextView.class);
    target.passortTimeNameLeft = Utils.findRequiredViewAsType(source, R.id.passort_time_name_left, "field 'passortTimeNameLeft'", TextView.class);
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.passortTimeNameRight = Utils.findRequiredViewAsType(source, R.id.passort_time_name_right, "field 'passortTimeNameRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_time, "field 'btnSelectTime' and method 'onViewClicked'");
    target.btnSelectTime = Utils.castView(view, R.id.btn_select_time, "field 'btnSelectTime'", ImageView.class);
    btnSelectTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passortLayouts = Utils.findRequiredViewAsType(source, R.id.passort_layouts, "field 'passortLayouts'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_connect_action, "field 'btnConnectAction' and method 'onViewClicked'");
    // castView throws when the view found under this id is not a Button, naming the field in the
    // message.
    target.btnConnectAction = Utils.castView(view, R.id.btn_connect_action, "field 'btnConnectAction'", Button.class);
    btnConnectActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pas, "field 'forgetPas' and method 'onViewClicked'");
    target.forgetPas = Utils.castView(view, R.id.forget_pas, "field 'forgetPas'", TextView.class);
    forgetPasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLoginNext = Utils.findRequiredViewAsType(source, R.id.layout_login_next, "field 'layoutLoginNext'", LinearLayout.class);
    target.bankNameRight = Utils.findRequiredViewAsType(source, R.id.bank_name_right, "field 'bankNameRight'", TextView.class);
    target.bankNumberRight = Utils.findRequiredViewAsType(source, R.id.bank_number_right, "field 'bankNumberRight'", TextView.class);
    target.bankLayouts = Utils.findRequiredViewAsType(source, R.id.bank_layouts, "field 'bankLayouts'", LinearLayout.class);
    // bankRelayNameRight is the only EditText in this binding; a different widget type under this
    // id makes the lookup throw.
    target.bankRelayNameRight = Utils.findRequiredViewAsType(source, R.id.bank_relay_name_right, "field 'bankRelayNameRight'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local and nulling it before clearing makes a repeated call fail at
    // the check instead of writing to fields of a detached activity.
    ActivityConfirmPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; the order itself carries no
    // dependency.
    target.ibBack = null;
    target.ibRegist = null;
    target.llTitle = null;
    target.relayNameLeft = null;
    target.relayNameRight = null;
    target.idcardNameLeft = null;
    target.idcardNameRight = null;
    target.timeNameLeft = null;
    target.linesOne = null;
    target.timeNameRight = null;
    target.btnSelectTimeOne = null;
    target.idcardLayouts = null;
    target.passortNameLeft = null;
    target.passortNameRight = null;
    target.passortPyNameLeft = null;
    target.passortPyNameRight = null;
    target.passortNumberNameLeft = null;
    target.passortNumberNameRight = null;
    target.passortTimeNameLeft = null;
    target.lines = null;
    target.passortTimeNameRight = null;
    target.btnSelectTime = null;
    target.passortLayouts = null;
    target.btnConnectAction = null;
    target.forgetPas = null;
    target.layoutLoginNext = null;
    target.bankNameRight = null;
    target.bankNumberRight = null;
    target.bankLayouts = null;
    target.bankRelayNameRight = null;

    // Removing the listeners through the saved views drops the anonymous listeners, which capture
    // the activity, so the views no longer keep it reachable.
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
    btnSelectTimeOneClickView.setOnClickListener(null);
    btnSelectTimeOneClickView = null;
    btnSelectTimeClickView.setOnClickListener(null);
    btnSelectTimeClickView = null;
    btnConnectActionClickView.setOnClickListener(null);
    btnConnectActionClickView = null;
    forgetPasClickView.setOnClickListener(null);
    forgetPasClickView = null;
  }
}
