/*
 * Binds NearbyActivity's annotated view fields to the views in a layout and clears them again. The
 * one-argument constructor looks them up in the activity's decor view, while the two-argument form
 * takes any root view. unbind nulls every field it set and may run only once.
 */
package app.gds.one.activity.nearby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NearbyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which guards against unbinding twice.
   */
  private NearbyActivity target;

  @UiThread
  public NearbyActivity_ViewBinding(NearbyActivity target) {
    // The decor view is the window's root, so every id in the activity layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyActivity_ViewBinding(NearbyActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field type; Butterknife's helper
    // throws if the view is absent, using the quoted field name in its message.
    target.back_icon = Utils.findRequiredViewAsType(source, R.id.setup_back_icon, "field 'back_icon'", ImageButton.class);
    target.nearby_screen = Utils.findRequiredViewAsType(source, R.id.nearby_screen, "field 'nearby_screen'", TextView.class);
    target.nearby_medical = Utils.findRequiredViewAsType(source, R.id.nearby_medical, "field 'nearby_medical'", LinearLayout.class);
    target.nearby_lawyer = Utils.findRequiredViewAsType(source, R.id.nearby_lawyer, "field 'nearby_lawyer'", LinearLayout.class);
    target.lawyer_drawerlayout = Utils.findRequiredViewAsType(source, R.id.lawyer_drawerlayout, "field 'lawyer_drawerlayout'", DrawerLayout.class);
    target.naviga_lawyer = Utils.findRequiredViewAsType(source, R.id.naviga_lawyer, "field 'naviga_lawyer'", NavigationView.class);
    target.icon_medical = Utils.findRequiredViewAsType(source, R.id.icon_medical, "field 'icon_medical'", ImageView.class);
    target.icon_lawyer = Utils.findRequiredViewAsType(source, R.id.icon_lawyer, "field 'icon_lawyer'", ImageView.class);
    target.navigation_lawyer = Utils.findRequiredViewAsType(source, R.id.navigation_lawyer, "field 'navigation_lawyer'", LinearLayout.class);
    target.nearby_medical_text = Utils.findRequiredViewAsType(source, R.id.nearby_medical_text, "field 'nearby_medical_text'", TextView.class);
    target.nearby_lawyer_text = Utils.findRequiredViewAsType(source, R.id.nearby_lawyer_text, "field 'nearby_lawyer_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are released; listeners set in initViews are left on the views.
    target.back_icon = null;
    target.nearby_screen = null;
    target.nearby_medical = null;
    target.nearby_lawyer = null;
    target.lawyer_drawerlayout = null;
    target.naviga_lawyer = null;
    target.icon_medical = null;
    target.icon_lawyer = null;
    target.navigation_lawyer = null;
    target.nearby_medical_text = null;
    target.nearby_lawyer_text = null;
  }
}
