/*
 * Looks up the profile-editing screen's views by id under a root view and stores them in the
 * fields of an EditedMaterialActivity. It also sends clicks on six of those views to the
 * activity's onViewClicked method. The constructor must run on the UI thread after the activity's
 * layout exists, because every lookup is required and fails when a view is missing. unbind
 * reverses the work: it clears the activity's fields and detaches the six listeners, whose views
 * it keeps in the view fields.
 */
package app.gds.one.activity.actmine.personalpager.editedmaterial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditedMaterialActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EditedMaterialActivity target;

  /**
   * This field and the five like it each keep one clicked view, so unbind can still remove its
   * listener after the activity's own fields are cleared.
   */
  private View view2131755476;

  private View view2131755474;

  private View view2131755475;

  private View view2131755480;

  private View view2131755481;

  private View view2131755483;

  @UiThread
  public EditedMaterialActivity_ViewBinding(EditedMaterialActivity target) {
    // The window's decor view is the root, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditedMaterialActivity_ViewBinding(final EditedMaterialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if header_layout is
    // absent, and castView throws if the view found is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.header_layout, "field 'headerlayout' and method 'onViewClicked'");
    target.headerlayout = Utils.castView(view, R.id.header_layout, "field 'headerlayout'", LinearLayout.class);
    view2131755476 = view;
    // All six listeners forward to the same onViewClicked, which has to tell them apart by the
    // clicked view's id. The debouncing listener drops a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editing_cancel, "field 'editingCancel' and method 'onViewClicked'");
    target.editingCancel = Utils.castView(view, R.id.editing_cancel, "field 'editingCancel'", TextView.class);
    view2131755474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editing_complete, "field 'editingComplete' and method 'onViewClicked'");
    target.editingComplete = Utils.castView(view, R.id.editing_complete, "field 'editingComplete'", TextView.class);
    view2131755475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and typed in one call and are not kept for unbind.
    target.editingHeadPortrait = Utils.findRequiredViewAsType(source, R.id.editing_Head_portrait, "field 'editingHeadPortrait'", CircleImageView.class);
    target.inputNickname = Utils.findRequiredViewAsType(source, R.id.input_nickname, "field 'inputNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.input_sex, "field 'inputSex' and method 'onViewClicked'");
    target.inputSex = Utils.castView(view, R.id.input_sex, "field 'inputSex'", TextView.class);
    view2131755480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birdady, "field 'birdady' and method 'onViewClicked'");
    target.birdady = Utils.castView(view, R.id.birdady, "field 'birdady'", TextView.class);
    view2131755481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_hangye, "field 'inputHangye' and method 'onViewClicked'");
    target.inputHangye = Utils.castView(view, R.id.input_hangye, "field 'inputHangye'", TextView.class);
    view2131755483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jobe = Utils.findRequiredViewAsType(source, R.id.edited_jobe, "field 'jobe'", EditText.class);
    target.zhiye = Utils.findRequiredViewAsType(source, R.id.edited_zhiye, "field 'zhiye'", EditText.class);
    target.siginMsg = Utils.findRequiredViewAsType(source, R.id.sigin_msg, "field 'siginMsg'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditedMaterialActivity target = this.target;
    // A second unbind call fails here rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be released even if the activity object
    // outlives it.
    target.headerlayout = null;
    target.editingCancel = null;
    target.editingComplete = null;
    target.editingHeadPortrait = null;
    target.inputNickname = null;
    target.inputSex = null;
    target.birdady = null;
    target.inputHangye = null;
    target.jobe = null;
    target.zhiye = null;
    target.siginMsg = null;

    // Removing each listener drops the reference to the activity that the anonymous listener gave
    // the view.
    view2131755476.setOnClickListener(null);
    view2131755476 = null;
    view2131755474.setOnClickListener(null);
    view2131755474 = null;
    view2131755475.setOnClickListener(null);
    view2131755475 = null;
    view2131755480.setOnClickListener(null);
    view2131755480 = null;
    view2131755481.setOnClickListener(null);
    view2131755481 = null;
    view2131755483.setOnClickListener(null);
    view2131755483 = null;
  }
}
