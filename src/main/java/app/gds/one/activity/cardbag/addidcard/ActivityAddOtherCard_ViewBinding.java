/*
 * Binds ActivityAddOtherCard's annotated fields to views in its layout and routes clicks on the
 * back and submit buttons to its onViewClicked. The constructor looks up every view by id, casts
 * it to the field's type and assigns it directly on the activity, keeping the two clickable views
 * so their listeners can be removed later. unbind nulls every field, detaches both listeners and
 * may run only once per binding.
 */
package app.gds.one.activity.cardbag.addidcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ActivityAddOtherCard_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ActivityAddOtherCard target;

  /**
   * Kept separately from the target field so unbind can still reach the view to remove its
   * listener after the field is nulled.
   */
  private View ibBackView;
  private View btnConnectActionView;

  /**
   * Binds against the activity's decor view, so any view in the window's hierarchy can be found.
   */
  @UiThread
  public ActivityAddOtherCard_ViewBinding(ActivityAddOtherCard target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAddOtherCard_ViewBinding(final ActivityAddOtherCard target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, so a removed view fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // A debouncing listener drops rapid repeat clicks, so a quick double tap on submit reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ibRegist = Utils.findRequiredViewAsType(source, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.passortNameLeft = Utils.findRequiredViewAsType(source, R.id.passort_name_left, "field 'passortNameLeft'", TextView.class);
    target.etCardname = Utils.findRequiredViewAsType(source, R.id.et_cardname, "field 'etCardname'", EditText.class);
    target.passortPyNameLeft = Utils.findRequiredViewAsType(source, R.id.passort_py_name_left, "field 'passortPyNameLeft'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.passortNumberNameLeft = Utils.findRequiredViewAsType(source, R.id.passort_number_name_left, "field 'passortNumberNameLeft'", TextView.class);
    target.etCardid = Utils.findRequiredViewAsType(source, R.id.et_cardid, "field 'etCardid'", EditText.class);
    target.passortTimeNameLeft = Utils.findRequiredViewAsType(source, R.id.passort_time_name_left, "field 'passortTimeNameLeft'", TextView.class);
    // Assigned as a plain View with no cast, matching the field's declared type.
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.etRemak = Utils.findRequiredViewAsType(source, R.id.et_remak, "field 'etRemak'", EditText.class);
    target.passortLayouts = Utils.findRequiredViewAsType(source, R.id.passort_layouts, "field 'passortLayouts'", LinearLayout.class);
    target.contentRecycle = Utils.findRequiredViewAsType(source, R.id.content_recycle, "field 'contentRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect_action, "field 'btnConnectAction' and method 'onViewClicked'");
    target.btnConnectAction = Utils.castView(view, R.id.btn_connect_action, "field 'btnConnectAction'", Button.class);
    btnConnectActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutLoginNext = Utils.findRequiredViewAsType(source, R.id.layout_login_next, "field 'layoutLoginNext'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAddOtherCard target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ibRegist = null;
    target.llTitle = null;
    target.passortNameLeft = null;
    target.etCardname = null;
    target.passortPyNameLeft = null;
    target.etUsername = null;
    target.passortNumberNameLeft = null;
    target.etCardid = null;
    target.passortTimeNameLeft = null;
    target.lines = null;
    target.etRemak = null;
    target.passortLayouts = null;
    target.contentRecycle = null;
    target.btnConnectAction = null;
    target.layoutLoginNext = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnConnectActionView.setOnClickListener(null);
    btnConnectActionView = null;
  }
}
