/*
 * Binds the views of CityShareFragment by id and sends clicks on the six tab views to its
 * onViewClicked method. unbind clears the fields and detaches those listeners. Each tab view is
 * looked up once, cast to its field type, stored in a private click field, and given a debouncing
 * listener. The pager and the ask button are only bound, and the fragment sets the ask button's
 * listener itself. The click fields are kept so that unbind can reach the same view objects after
 * the target's fields are set to null.
 */
package app.gds.one.activity.actexhview.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.weight.ForbidSlideViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

//分享
public class CityShareFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind. A null target marks the binding as already cleared.
   */
  private CityShareFragment target;

  /**
   * Each field keeps a tab view that has a listener, so unbind can remove that listener even
   * though the matching target field is already null.
   */
  private View iconSamecityClick;
  private View samecityMedicalTextClick;
  private View samecityUserClick;
  private View iconFriendClick;
  private View friendLawyerTextClick;
  private View friendFormeClick;

  @UiThread
  public CityShareFragment_ViewBinding(final CityShareFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so that a missing view reports both the field and
    // the click method, while a wrong type reports only the field.
    view = Utils.findRequiredView(source, R.id.icon_samecity, "field 'iconSamecity' and method 'onViewClicked'");
    target.iconSamecity = Utils.castView(view, R.id.icon_samecity, "field 'iconSamecity'", ImageView.class);
    iconSamecityClick = view;
    // butterknife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, because onViewClicked decides the page from that
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.samecity_medical_text, "field 'samecityMedicalText' and method 'onViewClicked'");
    target.samecityMedicalText = Utils.castView(view, R.id.samecity_medical_text, "field 'samecityMedicalText'", TextView.class);
    samecityMedicalTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.samecity_user, "field 'samecityUser' and method 'onViewClicked'");
    target.samecityUser = Utils.castView(view, R.id.samecity_user, "field 'samecityUser'", LinearLayout.class);
    samecityUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_friend, "field 'iconFriend' and method 'onViewClicked'");
    target.iconFriend = Utils.castView(view, R.id.icon_friend, "field 'iconFriend'", ImageView.class);
    iconFriendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_lawyer_text, "field 'friendLawyerText' and method 'onViewClicked'");
    target.friendLawyerText = Utils.castView(view, R.id.friend_lawyer_text, "field 'friendLawyerText'", TextView.class);
    friendLawyerTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_forme, "field 'friendForme' and method 'onViewClicked'");
    target.friendForme = Utils.castView(view, R.id.friend_forme, "field 'friendForme'", LinearLayout.class);
    friendFormeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pager and the ask button get no listener here. The fragment drives the pager through
    // changeText and sets the ask button's listener in initViews.
    target.shareViewpager = Utils.findRequiredViewAsType(source, R.id.share_viewpager, "field 'shareViewpager'", ForbidSlideViewPager.class);
    target.tiwen = Utils.findRequiredViewAsType(source, R.id.my_tiwen, "field 'tiwen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityShareFragment target = this.target;
    // A second unbind throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call stops at the check above.
    this.target = null;

    target.iconSamecity = null;
    target.samecityMedicalText = null;
    target.samecityUser = null;
    target.iconFriend = null;
    target.friendLawyerText = null;
    target.friendForme = null;
    target.shareViewpager = null;
    target.tiwen = null;

    // Each stored view loses its listener before the reference is dropped, so a later tap cannot
    // call into the unbound fragment.
    iconSamecityClick.setOnClickListener(null);
    iconSamecityClick = null;
    samecityMedicalTextClick.setOnClickListener(null);
    samecityMedicalTextClick = null;
    samecityUserClick.setOnClickListener(null);
    samecityUserClick = null;
    iconFriendClick.setOnClickListener(null);
    iconFriendClick = null;
    friendLawyerTextClick.setOnClickListener(null);
    friendLawyerTextClick = null;
    friendFormeClick.setOnClickListener(null);
    friendFormeClick = null;
  }
}
