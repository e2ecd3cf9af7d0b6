/*
 * Binds SafeNewsActivity's back button and news list from the given view tree, by default the
 * window's decor view, and clears them again on unbind. findRequiredViewAsType throws if an id is
 * missing or its view has the wrong type, so the layout must contain both views. unbind may run
 * only once: a second call throws IllegalStateException because target is already null.
 */
package app.gds.one.activity.actsafe.safenews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SafeNewsActivity_ViewBinding implements Unbinder {
  private SafeNewsActivity target;

  @UiThread
  public SafeNewsActivity_ViewBinding(SafeNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeNewsActivity_ViewBinding(SafeNewsActivity target, View source) {
    this.target = target;

    target.newsBackIcon = Utils.findRequiredViewAsType(source, R.id.news_back_icon, "field 'newsBackIcon'", ImageButton.class);
    target.medicalRecycle = Utils.findRequiredViewAsType(source, R.id.medical_recycle, "field 'medicalRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsBackIcon = null;
    target.medicalRecycle = null;
  }
}
