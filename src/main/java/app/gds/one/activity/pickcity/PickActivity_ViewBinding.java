/*
 * Butter Knife view binding for PickActivity. The constructor looks up the title text, the list,
 * the side bar and the letter text by id inside a source view and stores them in the activity's
 * fields. unbind later sets those fields to null, and it can run only once.
 */
package app.gds.one.activity.pickcity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.SideBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PickActivity_ViewBinding implements Unbinder {
  private PickActivity target;

  @UiThread
  public PickActivity_ViewBinding(PickActivity target) {
    // With no source given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickActivity_ViewBinding(PickActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has the wrong type, so
    // a layout change fails here and not later.
    target.topnmae = Utils.findRequiredViewAsType(source, R.id.top_center_name, "field 'topnmae'", TextView.class);
    target.rvPick = Utils.findRequiredViewAsType(source, R.id.rv_pick, "field 'rvPick'", RecyclerView.class);
    target.side = Utils.findRequiredViewAsType(source, R.id.side, "field 'side'", SideBar.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickActivity target = this.target;
    // A second unbind call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topnmae = null;
    target.rvPick = null;
    target.side = null;
    target.tvLetter = null;
  }
}
