/*
 * Connects the views of an ActivityPassportAdd screen to its fields and routes their clicks. The
 * constructor looks up each view by id under a root view and assigns it to the target's field
 * after a type check. For eleven of those views it also installs a debounced listener that
 * forwards every click to the one target.onViewClicked handler, and it keeps the view so the
 * listener can be removed later. unbind may run only once after construction: it clears the
 * target's sixteen view fields and detaches the eleven listeners, so the views stop referring back
 * to the target.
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

public class ActivityPassportAdd_ViewBinding implements Unbinder {
  /**
   * Screen being bound. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private ActivityPassportAdd target;

  /**
   * Clickable views kept so unbind can remove their listeners. viewSource holds ibBack, and
   * viewSource1 to viewSource10 hold the later clickable views in the order the constructor binds
   * them.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  private View viewSource10;

  @UiThread
  public ActivityPassportAdd_ViewBinding(ActivityPassportAdd target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPassportAdd_ViewBinding(final ActivityPassportAdd target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, so a missing view fails
    // at bind time rather than on first use. The description string only appears in that
    // exception's message.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    // castView checks the found view against the declared class and throws, naming the field, if
    // it does not match.
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    viewSource = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onViewClicked once. The clicked view is passed on so the
    // target can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRegist, "field 'ibRegist' and method 'onViewClicked'");
    // ibRegist is declared as a TextView here, so the layout's view with this id must be a
    // TextView or a subclass of it.
    target.ibRegist = Utils.castView(view, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound with findRequiredViewAsType, which does the lookup and the cast
    // in one call. It installs no listener, so these views have no viewSource field.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.titleTop = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'titleTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_pic_other, "field 'imgPicOther' and method 'onViewClicked'");
    target.imgPicOther = Utils.castView(view, R.id.img_pic_other, "field 'imgPicOther'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_otherside, "field 'btnImgOtherside' and method 'onViewClicked'");
    target.btnImgOtherside = Utils.castView(view, R.id.btn_img_otherside, "field 'btnImgOtherside'", ImageView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_carem, "field 'btnImgCarem' and method 'onViewClicked'");
    target.btnImgCarem = Utils.castView(view, R.id.btn_img_carem, "field 'btnImgCarem'", ImageView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carem_otherside_tx, "field 'caremOthersideTx' and method 'onViewClicked'");
    target.caremOthersideTx = Utils.castView(view, R.id.carem_otherside_tx, "field 'caremOthersideTx'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_layout_one, "field 'otherLayoutOne' and method 'onViewClicked'");
    target.otherLayoutOne = Utils.castView(view, R.id.other_layout_one, "field 'otherLayoutOne'", RelativeLayout.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // passportLayout, bankLayoutOne and bankLayout are bound the same way: looked up and cast,
    // with no click handling.
    target.passportLayout = Utils.findRequiredViewAsType(source, R.id.passport_layout, "field 'passportLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_pic_bank, "field 'imgPicBank' and method 'onViewClicked'");
    target.imgPicBank = Utils.castView(view, R.id.img_pic_bank, "field 'imgPicBank'", ImageView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_bankside, "field 'btnImgBankside' and method 'onViewClicked'");
    target.btnImgBankside = Utils.castView(view, R.id.btn_img_bankside, "field 'btnImgBankside'", ImageView.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_bank, "field 'btnImgBank' and method 'onViewClicked'");
    target.btnImgBank = Utils.castView(view, R.id.btn_img_bank, "field 'btnImgBank'", ImageView.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carem_bankside_tx, "field 'caremBanksideTx' and method 'onViewClicked'");
    target.caremBanksideTx = Utils.castView(view, R.id.carem_bankside_tx, "field 'caremBanksideTx'", TextView.class);
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankLayoutOne = Utils.findRequiredViewAsType(source, R.id.bank_layout_one, "field 'bankLayoutOne'", RelativeLayout.class);
    target.bankLayout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bankLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPassportAdd target = this.target;
    // A second call throws instead of passing silently, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields means the activity no longer holds its views through this
    // binding.
    target.ibBack = null;
    target.ibRegist = null;
    target.llTitle = null;
    target.titleTop = null;
    target.imgPicOther = null;
    target.btnImgOtherside = null;
    target.btnImgCarem = null;
    target.caremOthersideTx = null;
    target.otherLayoutOne = null;
    target.passportLayout = null;
    target.imgPicBank = null;
    target.btnImgBankside = null;
    target.btnImgBank = null;
    target.caremBanksideTx = null;
    target.bankLayoutOne = null;
    target.bankLayout = null;

    // Removing each listener drops the anonymous class's captured reference to target. The view
    // fields are non-null here because the constructor either set them all or threw.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
  }
}
