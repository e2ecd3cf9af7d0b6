/*
 * Butter Knife binding for MedicalActivity. It resolves the progress view and two text views by id
 * under a source view and writes them into the activity's package-visible fields. unbind sets them
 * back to null, and the binding cannot be reused after that.
 */
package app.gds.one.activity.screen.medical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.screen.TouchProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MedicalActivity_ViewBinding implements Unbinder {
  private MedicalActivity target;

  @UiThread
  public MedicalActivity_ViewBinding(MedicalActivity target) {
    // This constructor searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalActivity_ViewBinding(MedicalActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, and it throws on a missing id or a type
    // mismatch.
    target.screen_progress = Utils.findRequiredViewAsType(source, R.id.screen_progress, "field 'screen_progress'", TouchProgressView.class);
    target.screen_four_accord = Utils.findRequiredViewAsType(source, R.id.screen_four_accord, "field 'screen_four_accord'", TextView.class);
    target.screen_km = Utils.findRequiredViewAsType(source, R.id.screen_km, "field 'screen_km'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screen_progress = null;
    target.screen_four_accord = null;
    target.screen_km = null;
  }
}
