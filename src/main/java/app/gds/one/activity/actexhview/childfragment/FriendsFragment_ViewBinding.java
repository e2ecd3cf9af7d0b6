/*
 * Binds and releases FriendsFragment's list view: the constructor finds the recycler by id in the
 * given root and writes it into the fragment's field, and unbind clears that field again.
 */
package app.gds.one.activity.actexhview.childfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FriendsFragment_ViewBinding implements Unbinder {
  private FriendsFragment target;

  @UiThread
  public FriendsFragment_ViewBinding(FriendsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or is not a RecyclerView; the quoted field name
    // goes into the error message.
    target.friendItemRecycler = Utils.findRequiredViewAsType(source, R.id.friend_item_recycler, "field 'friendItemRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendItemRecycler = null;
  }
}
