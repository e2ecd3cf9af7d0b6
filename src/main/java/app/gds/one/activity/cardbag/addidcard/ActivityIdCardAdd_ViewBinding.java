/*
 * Butter Knife binding for ActivityIdCardAdd: the constructor looks up thirteen views into the
 * activity's fields and wires every id in CLICKS to onViewClicked. Unbind reverses both, clearing
 * the fields and listeners so the views stop referencing the activity.
 */
package app.gds.one.activity.cardbag.addidcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityIdCardAdd_ViewBinding implements Unbinder {
  /**
   * Twelve clickable ids, all routed to the same handler; llTitle is bound as a field but not
   * listed, so it gets no click listener.
   */
  private static final int[] CLICKS = {R.id.ibBack, R.id.ibRegist, R.id.img_pic_pr, R.id.img_pic_other, R.id.btn_img_otherside,
      R.id.btn_img_pr, R.id.other_layout_one, R.id.other_layout_two, R.id.btn_img_carem, R.id.btn_img_carem_pr,
      R.id.carem_otherside_tx, R.id.carem_pr_tx};

  private ActivityIdCardAdd target;

  /**
   * Views found for CLICKS, index for index, kept so unbind can detach their listeners.
   */
  private final View[] viewSources = new View[CLICKS.length];

  @UiThread
  public ActivityIdCardAdd_ViewBinding(ActivityIdCardAdd target) {
    // Activity form: binds against the window's decor view, so every id is searched for in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityIdCardAdd_ViewBinding(final ActivityIdCardAdd target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.ibRegist = Utils.findRequiredViewAsType(source, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.imgPicOther = Utils.findRequiredViewAsType(source, R.id.img_pic_other, "field 'imgPicOther'", ImageView.class);
    target.imgPicPr = Utils.findRequiredViewAsType(source, R.id.img_pic_pr, "field 'imgPicPr'", ImageView.class);
    target.otherLayoutOne = Utils.findRequiredViewAsType(source, R.id.other_layout_one, "field 'otherLayoutOne'", RelativeLayout.class);
    target.otherLayoutTwo = Utils.findRequiredViewAsType(source, R.id.other_layout_two, "field 'otherLayoutTwo'", RelativeLayout.class);
    target.btnImgOtherside = Utils.findRequiredViewAsType(source, R.id.btn_img_otherside, "field 'btnImgOtherside'", ImageView.class);
    target.btnImgCarem = Utils.findRequiredViewAsType(source, R.id.btn_img_carem, "field 'btnImgCarem'", ImageView.class);
    target.btnImgPr = Utils.findRequiredViewAsType(source, R.id.btn_img_pr, "field 'btnImgPr'", ImageView.class);
    target.btnImgCaremPr = Utils.findRequiredViewAsType(source, R.id.btn_img_carem_pr, "field 'btnImgCaremPr'", ImageView.class);
    target.caremOthersideTx = Utils.findRequiredViewAsType(source, R.id.carem_otherside_tx, "field 'caremOthersideTx'", TextView.class);
    target.caremPrTx = Utils.findRequiredViewAsType(source, R.id.carem_pr_tx, "field 'caremPrTx'", TextView.class);
    for (int i = 0; i < CLICKS.length; i++) {
      // A listed id missing from the layout makes findRequiredView throw, so binding fails at
      // construction rather than on click.
      viewSources[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      // The debouncing listener suppresses rapid repeat taps before they reach onViewClicked,
      // which receives the tapped view to switch on.
      viewSources[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityIdCardAdd target = this.target;
    // Clearing target before the field resets makes a repeated unbind fail fast instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ibRegist = null;
    target.llTitle = null;
    target.imgPicOther = null;
    target.imgPicPr = null;
    target.otherLayoutOne = null;
    target.otherLayoutTwo = null;
    target.btnImgOtherside = null;
    target.btnImgCarem = null;
    target.btnImgPr = null;
    target.btnImgCaremPr = null;
    target.caremOthersideTx = null;
    target.caremPrTx = null;
    // viewSources has the same length as CLICKS and every slot was filled in the constructor, so
    // each listener is removed before its reference is dropped.
    for (int i = 0; i < viewSources.length; i++) {
      viewSources[i].setOnClickListener(null);
      viewSources[i] = null;
    }
  }
}
