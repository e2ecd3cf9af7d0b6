/*
 * Binds IndustryActivity's back icon and list to its fields by id and sends back-icon clicks to
 * setOnClick. unbind clears both fields and the listener, and it throws if called twice.
 */
package app.gds.one.activity.actmine.personalpager.editedmaterial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IndustryActivity_ViewBinding implements Unbinder {
  private IndustryActivity target;

  /**
   * Kept so that unbind can detach the back icon's listener.
   */
  private View view2131755621;

  @UiThread
  public IndustryActivity_ViewBinding(IndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryActivity_ViewBinding(final IndustryActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout lacks the id, and castView
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.industry_back_icon, "field 'industry_back_icon' and method 'setOnClick'");
    target.industry_back_icon = Utils.castView(view, R.id.industry_back_icon, "field 'industry_back_icon'", ImageView.class);
    view2131755621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // The list has no click binding, so only a typed lookup is done.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.industry_recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industry_back_icon = null;
    target.recyclerView = null;

    view2131755621.setOnClickListener(null);
    view2131755621 = null;
  }
}
