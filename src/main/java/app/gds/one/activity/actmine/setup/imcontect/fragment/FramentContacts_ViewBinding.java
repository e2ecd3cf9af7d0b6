/*
 * Wires the contacts fragment to its layout. For each annotated field it finds the view by id in
 * the given root and casts it to the field's type. For the eight clickable ids it also attaches a
 * listener that forwards to onViewClicked. The clickable views are kept in their own fields, so
 * unbind can remove the listeners from the exact views it wired after it nulls every bound field.
 * A second unbind throws.
 */
package app.gds.one.activity.actmine.setup.imcontect.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FramentContacts_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; a null value here is how a repeated unbind is detected.
   */
  private FramentContacts target;

  /**
   * Raw view references kept only so unbind can remove the listeners it set; they are separate
   * from the typed fields on the fragment.
   */
  private View ibBackView;
  private View ibRegistView;
  private View iconFriendsView;
  private View friendsMedicalTextView;
  private View addFriendsView;
  private View iconGroupView;
  private View groupLawyerTextView;
  private View groupChatView;

  @UiThread
  public FramentContacts_ViewBinding(final FramentContacts target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first so the same reference can be cast into the field and also kept
    // for the listener; a missing id fails here with a message naming both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener ignores another click until the reset it posts after the first has
    // run on the main thread, so a quick double tap on back or manage fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRegist, "field 'ibRegist' and method 'onViewClicked'");
    target.ibRegist = Utils.castView(view, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    ibRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search input and its clear icon have no click binding, so they are only looked up and
    // cast into their fields.
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", EditText.class);
    target.searchIvDelete = Utils.findRequiredViewAsType(source, R.id.search_iv_delete, "field 'searchIvDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.icon_friends, "field 'iconFriends' and method 'onViewClicked'");
    target.iconFriends = Utils.castView(view, R.id.icon_friends, "field 'iconFriends'", ImageView.class);
    iconFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friends_medical_text, "field 'friendsMedicalText' and method 'onViewClicked'");
    target.friendsMedicalText = Utils.castView(view, R.id.friends_medical_text, "field 'friendsMedicalText'", TextView.class);
    friendsMedicalTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_friends, "field 'addFriends' and method 'onViewClicked'");
    target.addFriends = Utils.castView(view, R.id.add_friends, "field 'addFriends'", LinearLayout.class);
    addFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_group, "field 'iconGroup' and method 'onViewClicked'");
    target.iconGroup = Utils.castView(view, R.id.icon_group, "field 'iconGroup'", ImageView.class);
    iconGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_lawyer_text, "field 'groupLawyerText' and method 'onViewClicked'");
    target.groupLawyerText = Utils.castView(view, R.id.group_lawyer_text, "field 'groupLawyerText'", TextView.class);
    groupLawyerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_chat, "field 'groupChat' and method 'onViewClicked'");
    target.groupChat = Utils.castView(view, R.id.group_chat, "field 'groupChat'", LinearLayout.class);
    groupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound last and, like the search views, gets no listener.
    target.myaddRecycler = Utils.findRequiredViewAsType(source, R.id.myadd_recycler, "field 'myaddRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FramentContacts target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ibRegist = null;
    target.searchEtInput = null;
    target.searchIvDelete = null;
    target.iconFriends = null;
    target.friendsMedicalText = null;
    target.addFriends = null;
    target.iconGroup = null;
    target.groupLawyerText = null;
    target.groupChat = null;
    target.myaddRecycler = null;

    // Listeners are removed after the fields are nulled, so each view kept here lets go of the
    // listener that still refers to the fragment.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibRegistView.setOnClickListener(null);
    ibRegistView = null;
    iconFriendsView.setOnClickListener(null);
    iconFriendsView = null;
    friendsMedicalTextView.setOnClickListener(null);
    friendsMedicalTextView = null;
    addFriendsView.setOnClickListener(null);
    addFriendsView = null;
    iconGroupView.setOnClickListener(null);
    iconGroupView = null;
    groupLawyerTextView.setOnClickListener(null);
    groupLawyerTextView = null;
    groupChatView.setOnClickListener(null);
    groupChatView = null;
  }
}
