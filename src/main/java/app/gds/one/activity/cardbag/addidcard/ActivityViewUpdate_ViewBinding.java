/*
 * Binds the views of an activity's identity-card, bank-card, passport and other-card form layout
 * into fields of ActivityViewUpdate, and connects fourteen clickable views to that activity's
 * single onViewClicked handler. The constructor looks up every view by resource id under one root
 * view, casts it to the field's type, and for clickable views also keeps a private reference so
 * the listener can be removed later. unbind reverses this: it clears the activity's view fields,
 * then detaches each stored listener, and it may run only once per binding. The lookups run in
 * layout-field order, so a missing or mistyped id stops binding at that point.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Butter Knife's Unbinder, so the activity can hold this object and call unbind when
 * its views go away, such as in onDestroy.
 */
public class ActivityViewUpdate_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null in unbind, and that null marks the binding
   * as already cleared.
   */
  private ActivityViewUpdate target;

  /**
   * Views that received a click listener are kept here, separate from the activity's fields,
   * because unbind nulls the activity's fields first and still needs these references to remove
   * the listeners.
   */
  private View ibBackClickView;
  private View timeNameRightClickView;
  private View btnIdcardTimeOneClickView;
  private View idcardSexValueClickView;
  private View idcardBirdatyTimeRightClickView;
  private View idcardBirdatyTimeOneRightClickView;
  private View passportTimeRightClickView;
  private View btnSelectTimeOneClickView;
  private View birdatyTimeRightClickView;
  private View birdatyTimeOneRightClickView;
  private View btnConnectActionClickView;
  private View firstViewClickView;
  private View secondImgClickView;
  private View passportSexValueClickView;

  /**
   * Uses the window's decor view as the root for every lookup, so it must run after the activity's
   * content view is set; otherwise the required lookups fail and throw.
   */
  @UiThread
  public ActivityViewUpdate_ViewBinding(ActivityViewUpdate target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each lookup goes through Butter Knife's required-view
   * helpers, which throw IllegalStateException naming the field when an id is absent under source
   * or the view has a different class. Since lookups run in this order, an exception leaves the
   * earlier fields assigned and their listeners attached, but no binding object is returned to
   * unbind them.
   */
  @UiThread
  public ActivityViewUpdate_ViewBinding(final ActivityViewUpdate target, View source) {
    this.target = target;

    // One reused local holds each clickable view between its lookup, its cast into the activity
    // field, its storage in a private ClickView field and the listener registration.
    View view;
    // findRequiredView is used here rather than findRequiredViewAsType because the untyped View is
    // needed for both the cast and setOnClickListener; the description string names both the field
    // and the method, so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    // Stored so unbind can call setOnClickListener(null) on exactly this view.
    ibBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending re-enable on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous class captures the final constructor parameter, not this.target, so it
        // keeps a reference to the activity until the listener is removed in unbind. Every
        // clickable view in this binding calls the same onViewClicked, so the activity must tell
        // clicks apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    // Non-clickable views go through findRequiredViewAsType, which does the lookup and the type
    // check in one call and throws if either fails.
    target.ibRegist = Utils.findRequiredViewAsType(source, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'topTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.relayNameLeft = Utils.findRequiredViewAsType(source, R.id.relay_name_left, "field 'relayNameLeft'", TextView.class);
    target.relayNameRight = Utils.findRequiredViewAsType(source, R.id.relay_name_right, "field 'relayNameRight'", TextView.class);
    target.idcardNameLeft = Utils.findRequiredViewAsType(source, R.id.idcard_name_left, "field 'idcardNameLeft'", TextView.class);
    target.idcardNameRight = Utils.findRequiredViewAsType(source, R.id.idcard_name_right, "field 'idcardNameRight'", TextView.class);
    target.timeNameLeft = Utils.findRequiredViewAsType(source, R.id.time_name_left, "field 'timeNameLeft'", TextView.class);
    // Kept as a plain View with no cast, so any view class under this id is accepted.
    target.linesOne = Utils.findRequiredView(source, R.id.lines_one, "field 'linesOne'");
    // Bound as a TextView and made clickable; in this form the clickable text views, such as this
    // one and the sex and date values, open their input through onViewClicked rather than by
    // typing.
    view = Utils.findRequiredView(source, R.id.time_name_right, "field 'timeNameRight' and method 'onViewClicked'");
    target.timeNameRight = Utils.castView(view, R.id.time_name_right, "field 'timeNameRight'", TextView.class);
    timeNameRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_idcard_time_one, "field 'btnIdcardTimeOne' and method 'onViewClicked'");
    target.btnIdcardTimeOne = Utils.castView(view, R.id.btn_idcard_time_one, "field 'btnIdcardTimeOne'", ImageView.class);
    btnIdcardTimeOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idcardSexLeft = Utils.findRequiredViewAsType(source, R.id.idcard_sex_left, "field 'idcardSexLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.idcard_sex_value, "field 'idcardSexValue' and method 'onViewClicked'");
    target.idcardSexValue = Utils.castView(view, R.id.idcard_sex_value, "field 'idcardSexValue'", TextView.class);
    idcardSexValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idcardNationLeft = Utils.findRequiredViewAsType(source, R.id.idcard_nation_left, "field 'idcardNationLeft'", TextView.class);
    // Editable values such as nation, address and country are EditText while their labels are
    // TextView; a layout that swaps these types fails the cast at bind time rather than at first
    // use.
    target.idcardNationValue = Utils.findRequiredViewAsType(source, R.id.idcard_nation_value, "field 'idcardNationValue'", EditText.class);
    target.idcardBirdatyTimeLeft = Utils.findRequiredViewAsType(source, R.id.idcard_birdaty_time_left, "field 'idcardBirdatyTimeLeft'", TextView.class);
    // Plain View again, unlike its neighbouring idcardBirdatyTimeRight and
    // idcardBirdatyTimeOneRight, which are both clickable and cast to TextView and ImageView.
    target.idcardBirdatyTimeOne = Utils.findRequiredView(source, R.id.idcard_birdaty_time_one, "field 'idcardBirdatyTimeOne'");
    view = Utils.findRequiredView(source, R.id.idcard_birdaty_time_right, "field 'idcardBirdatyTimeRight' and method 'onViewClicked'");
    target.idcardBirdatyTimeRight = Utils.castView(view, R.id.idcard_birdaty_time_right, "field 'idcardBirdatyTimeRight'", TextView.class);
    idcardBirdatyTimeRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Second clickable control in the same row; both this ImageView and the TextView bound just
    // above route to onViewClicked, so tapping either one reaches the same handler with a
    // different view id.
    view = Utils.findRequiredView(source, R.id.idcard_birdaty_time_one_right, "field 'idcardBirdatyTimeOneRight' and method 'onViewClicked'");
    target.idcardBirdatyTimeOneRight = Utils.castView(view, R.id.idcard_birdaty_time_one_right, "field 'idcardBirdatyTimeOneRight'", ImageView.class);
    idcardBirdatyTimeOneRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idcardAddressLeft = Utils.findRequiredViewAsType(source, R.id.idcard_address_left, "field 'idcardAddressLeft'", TextView.class);
    target.idcardAddressValue = Utils.findRequiredViewAsType(source, R.id.idcard_address_value, "field 'idcardAddressValue'", EditText.class);
    target.idcardCountryLeft = Utils.findRequiredViewAsType(source, R.id.idcard_country_left, "field 'idcardCountryLeft'", TextView.class);
    target.idcardCountryValue = Utils.findRequiredViewAsType(source, R.id.idcard_country_value, "field 'idcardCountryValue'", EditText.class);
    // Container for the identity-card fields bound above; the bank, passport and other-card groups
    // each end with a similar container bound to its own LinearLayout field.
    target.idcardLayout = Utils.findRequiredViewAsType(source, R.id.idcard_layout, "field 'idcardLayout'", LinearLayout.class);
    target.bankNameLeft = Utils.findRequiredViewAsType(source, R.id.bank_name_left, "field 'bankNameLeft'", TextView.class);
    // The field and id keep the spelling bannk as they stand; renaming one without the other
    // breaks the lookup or the assignment.
    target.bannkNameRight = Utils.findRequiredViewAsType(source, R.id.bannk_name_right, "field 'bannkNameRight'", TextView.class);
    target.bankCardType = Utils.findRequiredViewAsType(source, R.id.bank_card_type, "field 'bankCardType'", TextView.class);
    target.bankCardTypeRight = Utils.findRequiredViewAsType(source, R.id.bank_card_type_right, "field 'bankCardTypeRight'", TextView.class);
    target.bankTimeNameLeft = Utils.findRequiredViewAsType(source, R.id.bank_time_name_left, "field 'bankTimeNameLeft'", TextView.class);
    // Untyped View like the other divider-style fields; only the id must exist.
    target.bankOne = Utils.findRequiredView(source, R.id.bank_one, "field 'bankOne'");
    target.bankTimeNameRight = Utils.findRequiredViewAsType(source, R.id.bank_time_name_right, "field 'bankTimeNameRight'", TextView.class);
    target.bankUnameLeft = Utils.findRequiredViewAsType(source, R.id.bank_uname_left, "field 'bankUnameLeft'", TextView.class);
    target.bankUnameRight = Utils.findRequiredViewAsType(source, R.id.bank_uname_right, "field 'bankUnameRight'", EditText.class);
    target.bankAddressLeft = Utils.findRequiredViewAsType(source, R.id.bank_address_left, "field 'bankAddressLeft'", TextView.class);
    target.bankAddressRight = Utils.findRequiredViewAsType(source, R.id.bank_address_right, "field 'bankAddressRight'", EditText.class);
    target.bankPhoneLeft = Utils.findRequiredViewAsType(source, R.id.bank_phone_left, "field 'bankPhoneLeft'", TextView.class);
    target.bankPhoneRight = Utils.findRequiredViewAsType(source, R.id.bank_phone_right, "field 'bankPhoneRight'", EditText.class);
    // Container for the bank-card group; the bank fields have no click handlers, unlike the
    // identity-card and passport groups.
    target.bankLayout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bankLayout'", LinearLayout.class);
    target.passportNameLeft = Utils.findRequiredViewAsType(source, R.id.passport_name_left, "field 'passportNameLeft'", TextView.class);
    target.zhNameRight = Utils.findRequiredViewAsType(source, R.id.zh_name_right, "field 'zhNameRight'", TextView.class);
    target.pyNameLeft = Utils.findRequiredViewAsType(source, R.id.py_name_left, "field 'pyNameLeft'", TextView.class);
    target.pyNameRight = Utils.findRequiredViewAsType(source, R.id.py_name_right, "field 'pyNameRight'", TextView.class);
    target.passportCardLeft = Utils.findRequiredViewAsType(source, R.id.passport_card_left, "field 'passportCardLeft'", TextView.class);
    // Untyped View within the passport group, bound without a cast.
    target.passportOne = Utils.findRequiredView(source, R.id.passport_one, "field 'passportOne'");
    target.passportNameRight = Utils.findRequiredViewAsType(source, R.id.passport_name_right, "field 'passportNameRight'", TextView.class);
    target.passportTimeLeft = Utils.findRequiredViewAsType(source, R.id.passport_time_left, "field 'passportTimeLeft'", TextView.class);
    target.passportTimeOne = Utils.findRequiredView(source, R.id.passport_time_one, "field 'passportTimeOne'");
    view = Utils.findRequiredView(source, R.id.passport_time_right, "field 'passportTimeRight' and method 'onViewClicked'");
    target.passportTimeRight = Utils.castView(view, R.id.passport_time_right, "field 'passportTimeRight'", TextView.class);
    passportTimeRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Another ImageView button with the shared handler; as with the identity-card date row, the
    // passport date has both a clickable TextView and a clickable ImageView.
    view = Utils.findRequiredView(source, R.id.btn_select_time_one, "field 'btnSelectTimeOne' and method 'onViewClicked'");
    target.btnSelectTimeOne = Utils.castView(view, R.id.btn_select_time_one, "field 'btnSelectTimeOne'", ImageView.class);
    btnSelectTimeOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The passport group repeats the identity-card pattern with its own ids: a clickable sex
    // value, an EditText nation value and a clickable birth-date text with an image button.
    target.passportSexLeft = Utils.findRequiredViewAsType(source, R.id.passport_sex_left, "field 'passportSexLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.passport_sex_value, "field 'passportSexValue' and method 'onViewClicked'");
    target.passportSexValue = Utils.castView(view, R.id.passport_sex_value, "field 'passportSexValue'", TextView.class);
    passportSexValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nationLeft = Utils.findRequiredViewAsType(source, R.id.nation_left, "field 'nationLeft'", TextView.class);
    target.nationValue = Utils.findRequiredViewAsType(source, R.id.nation_value, "field 'nationValue'", EditText.class);
    target.birdatyTimeLeft = Utils.findRequiredViewAsType(source, R.id.birdaty_time_left, "field 'birdatyTimeLeft'", TextView.class);
    target.birdatyTimeOne = Utils.findRequiredView(source, R.id.birdaty_time_one, "field 'birdatyTimeOne'");
    // Clickable date text for the passport group, separate from idcardBirdatyTimeRight;
    // onViewClicked receives a view with a different id for each of them.
    view = Utils.findRequiredView(source, R.id.birdaty_time_right, "field 'birdatyTimeRight' and method 'onViewClicked'");
    target.birdatyTimeRight = Utils.castView(view, R.id.birdaty_time_right, "field 'birdatyTimeRight'", TextView.class);
    birdatyTimeRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.birdaty_time_one_right, "field 'birdatyTimeOneRight' and method 'onViewClicked'");
    target.birdatyTimeOneRight = Utils.castView(view, R.id.birdaty_time_one_right, "field 'birdatyTimeOneRight'", ImageView.class);
    birdatyTimeOneRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.addressLeft = Utils.findRequiredViewAsType(source, R.id.address_left, "field 'addressLeft'", TextView.class);
    target.addressValue = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'addressValue'", EditText.class);
    target.countryLeft = Utils.findRequiredViewAsType(source, R.id.country_left, "field 'countryLeft'", TextView.class);
    target.countryValue = Utils.findRequiredViewAsType(source, R.id.country_value, "field 'countryValue'", EditText.class);
    // Container for the passport group, bound as LinearLayout.
    target.passportLayout = Utils.findRequiredViewAsType(source, R.id.passport_layout, "field 'passportLayout'", LinearLayout.class);
    target.otherNameLeft = Utils.findRequiredViewAsType(source, R.id.other_name_left, "field 'otherNameLeft'", TextView.class);
    target.etCardname = Utils.findRequiredViewAsType(source, R.id.et_cardname, "field 'etCardname'", EditText.class);
    target.otherPyNameLeft = Utils.findRequiredViewAsType(source, R.id.other_py_name_left, "field 'otherPyNameLeft'", TextView.class);
    target.otherUsername = Utils.findRequiredViewAsType(source, R.id.other_username, "field 'otherUsername'", EditText.class);
    target.otherNumberNameLeft = Utils.findRequiredViewAsType(source, R.id.other_number_name_left, "field 'otherNumberNameLeft'", TextView.class);
    target.otherCardid = Utils.findRequiredViewAsType(source, R.id.other_cardid, "field 'otherCardid'", EditText.class);
    target.otherRemarkNameLeft = Utils.findRequiredViewAsType(source, R.id.other_remark_name_left, "field 'otherRemarkNameLeft'", TextView.class);
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.etRemak = Utils.findRequiredViewAsType(source, R.id.et_remak, "field 'etRemak'", EditText.class);
    // Container for the free-form other-card group, whose name, user name, card id and remark
    // fields are all EditText.
    target.otherLayouts = Utils.findRequiredViewAsType(source, R.id.other_layouts, "field 'otherLayouts'", LinearLayout.class);
    target.passortNameLeft = Utils.findRequiredViewAsType(source, R.id.passort_name_left, "field 'passortNameLeft'", TextView.class);
    // The only Button in the binding; like the other clickable views it goes through the
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.btn_connect_action, "field 'btnConnectAction' and method 'onViewClicked'");
    target.btnConnectAction = Utils.castView(view, R.id.btn_connect_action, "field 'btnConnectAction'", Button.class);
    btnConnectActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The bindings from here on are outside the four card groups: the scroll container and two
    // image areas, each with a clickable image and its RelativeLayout wrapper.
    target.layoutLoginNext = Utils.findRequiredViewAsType(source, R.id.layout_login_next, "field 'layoutLoginNext'", LinearLayout.class);
    target.scrollViewContent = Utils.findRequiredViewAsType(source, R.id.scrollView_content, "field 'scrollViewContent'", ScrollView.class);
    // First image slot: the ImageView is clickable, while its label, the LinearLayout bound as
    // firstLlDel and the RelativeLayout wrapper are bound without handlers.
    view = Utils.findRequiredView(source, R.id.firstview, "field 'firstView' and method 'onViewClicked'");
    target.firstView = Utils.castView(view, R.id.firstview, "field 'firstView'", ImageView.class);
    firstViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.firstLlDel = Utils.findRequiredViewAsType(source, R.id.first_ll_del, "field 'firstLlDel'", LinearLayout.class);
    target.firstImage = Utils.findRequiredViewAsType(source, R.id.first_image, "field 'firstImage'", RelativeLayout.class);
    // Second image slot, set up the same way as the first with its own ids.
    view = Utils.findRequiredView(source, R.id.second_img, "field 'secondImg' and method 'onViewClicked'");
    target.secondImg = Utils.castView(view, R.id.second_img, "field 'secondImg'", ImageView.class);
    secondImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.secondllDel = Utils.findRequiredViewAsType(source, R.id.secondll_del, "field 'secondllDel'", LinearLayout.class);
    // Last lookup; only when it succeeds does the constructor return, so a binding object exists
    // only when every id above was found with the expected type.
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", RelativeLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the fields and
   * listeners below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    ActivityViewUpdate target = this.target;
    // A second call throws instead of doing nothing, so each binding must be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer refers to the activity, and so any
    // later unbind call hits the check above.
    this.target = null;

    // Every view field the constructor assigned is reset to null, so code that touches a view
    // after unbind fails with a NullPointerException rather than working on a detached view.
    target.ibBack = null;
    target.ibRegist = null;
    target.topTitle = null;
    target.llTitle = null;
    target.relayNameLeft = null;
    target.relayNameRight = null;
    target.idcardNameLeft = null;
    target.idcardNameRight = null;
    target.timeNameLeft = null;
    target.linesOne = null;
    target.timeNameRight = null;
    target.btnIdcardTimeOne = null;
    target.idcardSexLeft = null;
    target.idcardSexValue = null;
    target.idcardNationLeft = null;
    target.idcardNationValue = null;
    target.idcardBirdatyTimeLeft = null;
    target.idcardBirdatyTimeOne = null;
    target.idcardBirdatyTimeRight = null;
    target.idcardBirdatyTimeOneRight = null;
    target.idcardAddressLeft = null;
    target.idcardAddressValue = null;
    target.idcardCountryLeft = null;
    target.idcardCountryValue = null;
    target.idcardLayout = null;
    target.bankNameLeft = null;
    target.bannkNameRight = null;
    target.bankCardType = null;
    target.bankCardTypeRight = null;
    target.bankTimeNameLeft = null;
    target.bankOne = null;
    target.bankTimeNameRight = null;
    target.bankUnameLeft = null;
    target.bankUnameRight = null;
    target.bankAddressLeft = null;
    target.bankAddressRight = null;
    target.bankPhoneLeft = null;
    target.bankPhoneRight = null;
    target.bankLayout = null;
    target.passportNameLeft = null;
    target.zhNameRight = null;
    target.pyNameLeft = null;
    target.pyNameRight = null;
    target.passportCardLeft = null;
    target.passportOne = null;
    target.passportNameRight = null;
    target.passportTimeLeft = null;
    target.passportTimeOne = null;
    target.passportTimeRight = null;
    target.btnSelectTimeOne = null;
    target.passportSexLeft = null;
    target.passportSexValue = null;
    target.nationLeft = null;
    target.nationValue = null;
    target.birdatyTimeLeft = null;
    target.birdatyTimeOne = null;
    target.birdatyTimeRight = null;
    target.birdatyTimeOneRight = null;
    target.addressLeft = null;
    target.addressValue = null;
    target.countryLeft = null;
    target.countryValue = null;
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
    target.passortNameLeft = null;
    target.btnConnectAction = null;
    target.layoutLoginNext = null;
    target.scrollViewContent = null;
    target.firstView = null;
    target.tvName = null;
    target.firstLlDel = null;
    target.firstImage = null;
    target.secondImg = null;
    target.tvSecond = null;
    target.secondllDel = null;
    // The activity's fields are now null, but the private ClickView references below still point
    // at the same views, which is why removing the listeners needs them.
    target.second = null;

    // Removing the listener drops the anonymous listener and with it its captured reference to the
    // activity; nulling the stored view then releases the view from this binding.
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
    timeNameRightClickView.setOnClickListener(null);
    timeNameRightClickView = null;
    btnIdcardTimeOneClickView.setOnClickListener(null);
    btnIdcardTimeOneClickView = null;
    idcardSexValueClickView.setOnClickListener(null);
    idcardSexValueClickView = null;
    idcardBirdatyTimeRightClickView.setOnClickListener(null);
    idcardBirdatyTimeRightClickView = null;
    idcardBirdatyTimeOneRightClickView.setOnClickListener(null);
    idcardBirdatyTimeOneRightClickView = null;
    passportTimeRightClickView.setOnClickListener(null);
    passportTimeRightClickView = null;
    btnSelectTimeOneClickView.setOnClickListener(null);
    btnSelectTimeOneClickView = null;
    birdatyTimeRightClickView.setOnClickListener(null);
    birdatyTimeRightClickView = null;
    birdatyTimeOneRightClickView.setOnClickListener(null);
    birdatyTimeOneRightClickView = null;
    // Clearing order here differs from the field order and the constructor order; order does not
    // matter because each pair only touches its own view.
    btnConnectActionClickView.setOnClickListener(null);
    btnConnectActionClickView = null;
    passportSexValueClickView.setOnClickListener(null);
    passportSexValueClickView = null;
    firstViewClickView.setOnClickListener(null);
    firstViewClickView = null;
    // Last pair; after it this binding holds no reference to the activity or to any of its views.
    secondImgClickView.setOnClickListener(null);
    secondImgClickView = null;
  }
}
