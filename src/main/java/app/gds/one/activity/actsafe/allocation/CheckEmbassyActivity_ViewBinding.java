/*
 * Finds the three annotated views of CheckEmbassyActivity by id and stores them in its fields;
 * unbind clears them again. The one-argument constructor searches the activity's decor view, and
 * the two-argument one searches the root it is given. Each lookup throws an exception naming the
 * field if the id is missing or the view has a different type.
 */
package app.gds.one.activity.actsafe.allocation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CheckEmbassyActivity_ViewBinding implements Unbinder {
  private CheckEmbassyActivity target;

  @UiThread
  public CheckEmbassyActivity_ViewBinding(CheckEmbassyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckEmbassyActivity_ViewBinding(CheckEmbassyActivity target, View source) {
    this.target = target;

    target.newsBackIcon = Utils.findRequiredViewAsType(source, R.id.news_back_icon, "field 'newsBackIcon'", ImageButton.class);
    target.consulatToptitle = Utils.findRequiredViewAsType(source, R.id.consulat_toptitle, "field 'consulatToptitle'", TextView.class);
    target.medicalRecycle = Utils.findRequiredViewAsType(source, R.id.medical_recycle, "field 'medicalRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckEmbassyActivity target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsBackIcon = null;
    target.consulatToptitle = null;
    target.medicalRecycle = null;
  }
}
