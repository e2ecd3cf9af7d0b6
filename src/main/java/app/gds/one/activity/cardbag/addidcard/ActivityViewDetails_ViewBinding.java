/*
 * Connects an ActivityViewDetails screen to its layout. The constructors look up each required
 * view by its resource id under a root view, cast it to the expected widget type and store it in
 * the matching field of the activity. They also route clicks on the two image buttons to the
 * activity's onViewClicked. The binding keeps the activity and both clickable views so that unbind
 * can later null every stored field and detach both listeners. unbind works only once, because it
 * clears its own reference to the activity first.
 */
package app.gds.one.activity.cardbag.addidcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityViewDetails_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ActivityViewDetails target;

  /**
   * Held apart from target.ibBack so that unbind can still remove the click listener after the
   * activity's field has been nulled.
   */
  private View ibBackView;
  private View ibRegistView;

  @UiThread
  public ActivityViewDetails_ViewBinding(ActivityViewDetails target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityViewDetails_ViewBinding(final ActivityViewDetails target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when this id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton; a different widget type with this id
    // fails with an error naming the field.
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both buttons share this one handler, so the activity has to tell them apart from
        // clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Views without listeners are found and cast in one call; every lookup here is required, so
    // any id absent from the layout aborts binding at that point.
    target.titleTop = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'titleTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibRegist, "field 'ibRegist' and method 'onViewClicked'");
    target.ibRegist = Utils.castView(view, R.id.ibRegist, "field 'ibRegist'", ImageButton.class);
    ibRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.relayNameLeft = Utils.findRequiredViewAsType(source, R.id.relay_name_left, "field 'relayNameLeft'", TextView.class);
    target.relayNameRight = Utils.findRequiredViewAsType(source, R.id.relay_name_right, "field 'relayNameRight'", TextView.class);
    target.idcardNameLeft = Utils.findRequiredViewAsType(source, R.id.idcard_name_left, "field 'idcardNameLeft'", TextView.class);
    target.idcardNameRight = Utils.findRequiredViewAsType(source, R.id.idcard_name_right, "field 'idcardNameRight'", TextView.class);
    target.timeNameLeft = Utils.findRequiredViewAsType(source, R.id.time_name_left, "field 'timeNameLeft'", TextView.class);
    // linesOne, bankOne, passportOne and lines are stored as plain View, so no type check is made
    // on them.
    target.linesOne = Utils.findRequiredView(source, R.id.lines_one, "field 'linesOne'");
    target.timeNameRight = Utils.findRequiredViewAsType(source, R.id.time_name_right, "field 'timeNameRight'", TextView.class);
    target.idcardLayout = Utils.findRequiredViewAsType(source, R.id.idcard_layout, "field 'idcardLayout'", LinearLayout.class);
    target.bankUnameLeft = Utils.findRequiredViewAsType(source, R.id.bank_uname_left, "field 'bankUnameLeft'", TextView.class);
    target.bankUnameRight = Utils.findRequiredViewAsType(source, R.id.bank_uname_right, "field 'bankUnameRight'", TextView.class);
    target.bankNameLeft = Utils.findRequiredViewAsType(source, R.id.bank_name_left, "field 'bankNameLeft'", TextView.class);
    target.bannkNameRight = Utils.findRequiredViewAsType(source, R.id.bannk_name_right, "field 'bannkNameRight'", TextView.class);
    target.bankTimeNameLeft = Utils.findRequiredViewAsType(source, R.id.bank_time_name_left, "field 'bankTimeNameLeft'", TextView.class);
    target.bankOne = Utils.findRequiredView(source, R.id.bank_one, "field 'bankOne'");
    target.bankTimeNameRight = Utils.findRequiredViewAsType(source, R.id.bank_time_name_right, "field 'bankTimeNameRight'", TextView.class);
    target.bankLayout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bankLayout'", LinearLayout.class);
    target.passportNameLeft = Utils.findRequiredViewAsType(source, R.id.passport_name_left, "field 'passportNameLeft'", TextView.class);
    target.zhNameRight = Utils.findRequiredViewAsType(source, R.id.zh_name_right, "field 'zhNameRight'", TextView.class);
    target.pyNameLeft = Utils.findRequiredViewAsType(source, R.id.py_name_left, "field 'pyNameLeft'", TextView.class);
    target.pyNameRight = Utils.findRequiredViewAsType(source, R.id.py_name_right, "field 'pyNameRight'", TextView.class);
    target.passportCardLeft = Utils.findRequiredViewAsType(source, R.id.passport_card_left, "field 'passportCardLeft'", TextView.class);
    target.passportOne = Utils.findRequiredView(source, R.id.passport_one, "field 'passportOne'");
    target.passportNameRight = Utils.findRequiredViewAsType(source, R.id.passport_name_right, "field 'passportNameRight'", TextView.class);
    target.timeendNameLeft = Utils.findRequiredViewAsType(source, R.id.timeend_name_left, "field 'timeendNameLeft'", TextView.class);
    target.timenendNameRight = Utils.findRequiredViewAsType(source, R.id.timenend_name_right, "field 'timenendNameRight'", TextView.class);
    target.passportLayout = Utils.findRequiredViewAsType(source, R.id.passport_layout, "field 'passportLayout'", LinearLayout.class);
    target.otherNameLeft = Utils.findRequiredViewAsType(source, R.id.other_name_left, "field 'otherNameLeft'", TextView.class);
    target.etCardname = Utils.findRequiredViewAsType(source, R.id.et_cardname, "field 'etCardname'", TextView.class);
    target.otherPyNameLeft = Utils.findRequiredViewAsType(source, R.id.other_py_name_left, "field 'otherPyNameLeft'", TextView.class);
    target.otherUsername = Utils.findRequiredViewAsType(source, R.id.other_username, "field 'otherUsername'", TextView.class);
    target.otherNumberNameLeft = Utils.findRequiredViewAsType(source, R.id.other_number_name_left, "field 'otherNumberNameLeft'", TextView.class);
    target.otherCardid = Utils.findRequiredViewAsType(source, R.id.other_cardid, "field 'otherCardid'", TextView.class);
    target.otherRemarkNameLeft = Utils.findRequiredViewAsType(source, R.id.other_remark_name_left, "field 'otherRemarkNameLeft'", TextView.class);
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.etRemak = Utils.findRequiredViewAsType(source, R.id.et_remak, "field 'etRemak'", TextView.class);
    target.otherLayouts = Utils.findRequiredViewAsType(source, R.id.other_layouts, "field 'otherLayouts'", LinearLayout.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", RelativeLayout.class);
    target.passortNameLeft = Utils.findRequiredViewAsType(source, R.id.passort_name_left, "field 'passortNameLeft'", TextView.class);
    // Only the RecyclerView reference is stored here; no adapter or layout manager is attached.
    target.contentRecycle = Utils.findRequiredViewAsType(source, R.id.content_recycle, "field 'contentRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields below be cleared after this.target has been set to null.
    ActivityViewDetails target = this.target;
    // Calling unbind a second time throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above still trips even if a later step throws.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so the old layout is not
    // kept reachable through the activity.
    target.ibBack = null;
    target.titleTop = null;
    target.ibRegist = null;
    target.llTitle = null;
    target.relayNameLeft = null;
    target.relayNameRight = null;
    target.idcardNameLeft = null;
    target.idcardNameRight = null;
    target.timeNameLeft = null;
    target.linesOne = null;
    target.timeNameRight = null;
    target.idcardLayout = null;
    target.bankUnameLeft = null;
    target.bankUnameRight = null;
    target.bankNameLeft = null;
    target.bannkNameRight = null;
    target.bankTimeNameLeft = null;
    target.bankOne = null;
    target.bankTimeNameRight = null;
    target.bankLayout = null;
    target.passportNameLeft = null;
    target.zhNameRight = null;
    target.pyNameLeft = null;
    target.pyNameRight = null;
    target.passportCardLeft = null;
    target.passportOne = null;
    target.passportNameRight = null;
    target.timeendNameLeft = null;
    target.timenendNameRight = null;
    target.passportLayout = null;
    target.otherNameLeft = null;
    target.etCardname = null;
    target.otherPyNameLeft = null;
    target.otherUsername = null;
    target.otherNumberNameLeft = null;
    target.otherCardid = null;
    target.otherRemarkNameLeft = null;
    target.lines = null;
    target.etRemak = null;
    target.otherLayouts = null;
    target.idcard = null;
    target.passortNameLeft = null;
    target.contentRecycle = null;

    // The anonymous listeners captured target, so removing them breaks the path from each button
    // back to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibRegistView.setOnClickListener(null);
    ibRegistView = null;
  }
}
