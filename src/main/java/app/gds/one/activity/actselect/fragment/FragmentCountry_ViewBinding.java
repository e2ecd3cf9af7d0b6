/*
 * Butter Knife binding that fills FragmentCountry's recycler from the given root view on
 * construction and clears it on unbind; because unbind nulls its own target first, a second unbind
 * throws IllegalStateException.
 */
package app.gds.one.activity.actselect.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentCountry_ViewBinding implements Unbinder {
  private FragmentCountry target;

  @UiThread
  public FragmentCountry_ViewBinding(FragmentCountry target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCountry target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
