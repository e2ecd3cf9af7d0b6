/*
 * Binds the five views of the header photo-source dialog to the fragment's fields and later clears
 * them. The constructor looks each id up under the given root view and assigns it directly into
 * the fragment, so those fields cannot be private. unbind nulls the same five fields and works
 * only once per binding.
 */
package app.gds.one.dialogview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HeaderSelectDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private HeaderSelectDialogFragment target;

  @UiThread
  public HeaderSelectDialogFragment_ViewBinding(HeaderSelectDialogFragment target, View source) {
    this.target = target;

    // Throws, with a message naming the field, if the layout lacks the id or the view has another
    // type, so the layout and these fields must change together.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvTakePhone = Utils.findRequiredViewAsType(source, R.id.tvTakePhone, "field 'tvTakePhone'", TextView.class);
    target.llTakePhoto = Utils.findRequiredViewAsType(source, R.id.llTakePhoto, "field 'llTakePhoto'", LinearLayout.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tvAlbum, "field 'tvAlbum'", TextView.class);
    target.llChoseAlbum = Utils.findRequiredViewAsType(source, R.id.llChoseAlbum, "field 'llChoseAlbum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderSelectDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated unbind hits the check above.
    this.target = null;

    // Dropping the view references lets the views be collected once the dialog's view is gone,
    // even while the fragment object still exists.
    target.llContent = null;
    target.tvTakePhone = null;
    target.llTakePhoto = null;
    target.tvAlbum = null;
    target.llChoseAlbum = null;
  }
}
