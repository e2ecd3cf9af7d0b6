/*
 * Wires CreditActivity's view fields and click handling to the views of its layout. The
 * one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor looks up each field by id and casts it to the declared widget type. The back and
 * submit buttons get debouncing click listeners that forward to onViewClicked, and both views are
 * also kept here so unbind can detach those listeners. unbind clears every bound field and may run
 * only once per binding.
 */
package app.gds.one.activity.credit;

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

public class CreditActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind call sees this and throws.
   */
  private CreditActivity target;

  private View ibBackView;
  private View actionExamineView;

  @UiThread
  public CreditActivity_ViewBinding(CreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditActivity_ViewBinding(CreditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field when the id is absent from the
    // layout, so a layout missing this id fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding, so a fast double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ibRegist = Utils.findRequiredViewAsType(source, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.nameHint = Utils.findRequiredViewAsType(source, R.id.name_hint, "field 'nameHint'", TextView.class);
    target.nameUser = Utils.findRequiredViewAsType(source, R.id.name_user, "field 'nameUser'", EditText.class);
    target.idHint = Utils.findRequiredViewAsType(source, R.id.id_hint, "field 'idHint'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", EditText.class);
    target.hintPassport = Utils.findRequiredViewAsType(source, R.id.hint_passport, "field 'hintPassport'", TextView.class);
    target.passportname = Utils.findRequiredViewAsType(source, R.id.passportname, "field 'passportname'", EditText.class);
    // Submit follows the same pattern as back: the view is kept for unbind and its clicks go to
    // the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.action_examine, "field 'actionExamine' and method 'onViewClicked'");
    target.actionExamine = Utils.castView(view, R.id.action_examine, "field 'actionExamine'", Button.class);
    actionExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutForgetNext = Utils.findRequiredViewAsType(source, R.id.layout_forget_next, "field 'layoutForgetNext'", LinearLayout.class);
    target.creditActionLayout = Utils.findRequiredViewAsType(source, R.id.credit_action_layout, "field 'creditActionLayout'", LinearLayout.class);
    target.siginTypePic = Utils.findRequiredViewAsType(source, R.id.sigin_type_pic, "field 'siginTypePic'", ImageView.class);
    target.tvSingHint = Utils.findRequiredViewAsType(source, R.id.tv_sing_hint, "field 'tvSingHint'", TextView.class);
    target.tvSingName = Utils.findRequiredViewAsType(source, R.id.tv_sing_name, "field 'tvSingName'", TextView.class);
    target.tvSingIdcard = Utils.findRequiredViewAsType(source, R.id.tv_sing_idcard, "field 'tvSingIdcard'", TextView.class);
    target.tvSingHuzhao = Utils.findRequiredViewAsType(source, R.id.tv_sing_huzhao, "field 'tvSingHuzhao'", TextView.class);
    // btnChong is bound as a plain field, with no click listener attached.
    target.btnChong = Utils.findRequiredViewAsType(source, R.id.btn_chong, "field 'btnChong'", TextView.class);
    target.siginLayout = Utils.findRequiredViewAsType(source, R.id.sigin_layout, "field 'siginLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw instead of nulling the
    // fields a second time.
    this.target = null;

    target.ibBack = null;
    target.ibRegist = null;
    target.llTitle = null;
    target.nameHint = null;
    target.nameUser = null;
    target.idHint = null;
    target.idCard = null;
    target.hintPassport = null;
    target.passportname = null;
    target.actionExamine = null;
    target.layoutForgetNext = null;
    target.creditActionLayout = null;
    target.siginTypePic = null;
    target.tvSingHint = null;
    target.tvSingName = null;
    target.tvSingIdcard = null;
    target.tvSingHuzhao = null;
    target.btnChong = null;
    target.siginLayout = null;

    // Listeners are detached through the stored views because the target's own fields were just
    // set to null.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    actionExamineView.setOnClickListener(null);
    actionExamineView = null;
  }
}
