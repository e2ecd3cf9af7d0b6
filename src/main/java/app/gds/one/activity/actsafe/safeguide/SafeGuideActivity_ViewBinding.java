/*
 * Finds the back button and the list of SafeGuideActivity by id and stores them in its fields;
 * unbind clears them again. The one-argument constructor searches the activity's decor view, and
 * the other searches the root it is given. A missing id, or a view of the wrong type, throws an
 * exception that names the field.
 */
package app.gds.one.activity.actsafe.safeguide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SafeGuideActivity_ViewBinding implements Unbinder {
  private SafeGuideActivity target;

  @UiThread
  public SafeGuideActivity_ViewBinding(SafeGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeGuideActivity_ViewBinding(SafeGuideActivity target, View source) {
    this.target = target;

    target.newsBackIcon = Utils.findRequiredViewAsType(source, R.id.news_back_icon, "field 'newsBackIcon'", ImageButton.class);
    target.medicalRecycle = Utils.findRequiredViewAsType(source, R.id.medical_recycle, "field 'medicalRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeGuideActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsBackIcon = null;
    target.medicalRecycle = null;
  }
}
