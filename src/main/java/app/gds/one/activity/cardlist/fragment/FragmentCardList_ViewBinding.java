/*
 * Binds the views of a FragmentCardList layout to the fragment's fields and sends clicks on four
 * of them to its onViewClicked method. The only constructor needs the fragment and its inflated
 * root view; each required lookup fails with a message naming the field if the id is absent or the
 * view has another type. The clickable views are also kept here so unbind can remove their
 * listeners after clearing the fragment's fields, and unbind works only once.
 */
package app.gds.one.activity.cardlist.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentCardList_ViewBinding implements Unbinder {
  private FragmentCardList target;

  /**
   * The four view fields hold the clickable views (ibBack, card_toptitle, ibRegistbtn, cardview)
   * only so unbind can detach their listeners.
   */
  private View view2131755243;

  private View view2131755300;

  private View view2131755301;

  private View view2131755515;

  @UiThread
  public FragmentCardList_ViewBinding(final FragmentCardList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    view2131755243 = view;
    // The debouncing listener ignores further debounced clicks until the main thread runs its
    // posted re-enable, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_toptitle, "field 'cardToptitle' and method 'onViewClicked'");
    target.cardToptitle = Utils.castView(view, R.id.card_toptitle, "field 'cardToptitle'", TextView.class);
    view2131755300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRegistbtn, "field 'ibRegistbtn' and method 'onViewClicked'");
    target.ibRegistbtn = Utils.castView(view, R.id.ibRegistbtn, "field 'ibRegistbtn'", TextView.class);
    view2131755301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on cardview leads to the punch-in branch of onViewClicked.
    view = Utils.findRequiredView(source, R.id.cardview, "field 'cardview' and method 'onViewClicked'");
    target.cardview = Utils.castView(view, R.id.cardview, "field 'cardview'", CardView.class);
    view2131755515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lianxuCard and signRecycle have no click handler, so they are only cast and assigned and not
    // kept here.
    target.lianxuCard = Utils.findRequiredViewAsType(source, R.id.lianxu_card, "field 'lianxuCard'", TextView.class);
    target.signRecycle = Utils.findRequiredViewAsType(source, R.id.sign_recycle, "field 'signRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCardList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check above rejects a second call.
    this.target = null;

    target.ibBack = null;
    target.cardToptitle = null;
    target.ibRegistbtn = null;
    target.cardview = null;
    target.lianxuCard = null;
    target.signRecycle = null;

    // Listeners are removed through this object's own copies because the fragment's fields are
    // already null.
    view2131755243.setOnClickListener(null);
    view2131755243 = null;
    view2131755300.setOnClickListener(null);
    view2131755300 = null;
    view2131755301.setOnClickListener(null);
    view2131755301 = null;
    view2131755515.setOnClickListener(null);
    view2131755515 = null;
  }
}
