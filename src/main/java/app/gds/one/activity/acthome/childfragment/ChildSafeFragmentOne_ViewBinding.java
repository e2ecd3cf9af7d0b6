/*
 * Binds the fragment's city_recycle RecyclerView into cityRecycle and clears that field on unbind.
 * A second unbind throws, because target is already null by then.
 */
package app.gds.one.activity.acthome.childfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChildSafeFragmentOne_ViewBinding implements Unbinder {
	private ChildSafeFragmentOne target;

	@UiThread
	public ChildSafeFragmentOne_ViewBinding(ChildSafeFragmentOne target, View source) {
		this.target = target;

		// Throws an exception if the inflated layout has no city_recycle view.
		target.cityRecycle = Utils.findRequiredViewAsType(source, R.id.city_recycle, "field 'cityRecycle'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ChildSafeFragmentOne target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cityRecycle = null;
	}
}
