/*
 * Binds LawyerDetailsActivity's annotated fields to views in its layout and routes taps on the
 * back button and the qualifications label to onViewClicked. The constructor looks up each view by
 * id and wires the two click listeners. unbind later clears every field and listener, so the
 * activity's views are no longer referenced. Construction must happen after the layout is
 * inflated, and unbind may run only once.
 */
package app.gds.one.activity.nearby.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LawyerDetailsActivity_ViewBinding implements Unbinder {
  private LawyerDetailsActivity target;

  private View btnIbackClickView;

  private View qualificationsClickView;

  @UiThread
  public LawyerDetailsActivity_ViewBinding(LawyerDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerDetailsActivity_ViewBinding(final LawyerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_iback, "field 'btnIback' and method 'onViewClicked'");
    target.btnIback = Utils.castView(view, R.id.btn_iback, "field 'btnIback'", ImageView.class);
    // The clickable view is kept so that unbind can detach its listener.
    btnIbackClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nameDetails = Utils.findRequiredViewAsType(source, R.id.name_details, "field 'nameDetails'", TextView.class);
    target.detailsGonneng = Utils.findRequiredViewAsType(source, R.id.details_gonneng, "field 'detailsGonneng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qualifications, "field 'qualifications' and method 'onViewClicked'");
    target.qualifications = Utils.castView(view, R.id.qualifications, "field 'qualifications'", TextView.class);
    qualificationsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.openTime = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'openTime'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.phoneXxx = Utils.findRequiredViewAsType(source, R.id.phone_xxx, "field 'phoneXxx'", TextView.class);
    target.introduceTitle = Utils.findRequiredViewAsType(source, R.id.introduce_title, "field 'introduceTitle'", TextView.class);
    target.introduceContent = Utils.findRequiredViewAsType(source, R.id.introduce_content, "field 'introduceContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding twice is treated as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImg = null;
    target.btnIback = null;
    target.nameDetails = null;
    target.detailsGonneng = null;
    target.qualifications = null;
    target.openTime = null;
    target.phoneNumber = null;
    target.phoneXxx = null;
    target.introduceTitle = null;
    target.introduceContent = null;

    btnIbackClickView.setOnClickListener(null);
    btnIbackClickView = null;
    qualificationsClickView.setOnClickListener(null);
    qualificationsClickView = null;
  }
}
