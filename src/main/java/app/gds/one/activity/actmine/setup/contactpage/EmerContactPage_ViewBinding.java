/*
 * Connects EmerContactPage's annotated fields to views found under a source view, and sends clicks
 * on four of them to its onViewClicked. unbind undoes this. The one-argument constructor uses the
 * activity window's decor view as the source. A view that has both a field and a click handler is
 * also saved in a private field, so unbind can remove its listener. A view with only a field is
 * found and cast in a single step. Each lookup throws, naming the field in its message, when the
 * id is missing from the layout or the view has the wrong type.
 */
package app.gds.one.activity.actmine.setup.contactpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmerContactPage_ViewBinding implements Unbinder {
  private EmerContactPage target;

  private View ibBackView;
  private View ibRegistView;
  private View myaddUserView;
  private View shareFormeView;

  @UiThread
  public EmerContactPage_ViewBinding(EmerContactPage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmerContactPage_ViewBinding(final EmerContactPage target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Wraps the click in butterknife's debouncing listener, which ignores a repeated click that
    // arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibRegist, "field 'ibRegist' and method 'onViewClicked'");
    target.ibRegist = Utils.castView(view, R.id.ibRegist, "field 'ibRegist'", TextView.class);
    ibRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need no saved reference, because unbind only clears their
    // fields.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.topHint = Utils.findRequiredViewAsType(source, R.id.top_hint, "field 'topHint'", TextView.class);
    target.nearbyMedicalText = Utils.findRequiredViewAsType(source, R.id.nearby_medical_text, "field 'nearbyMedicalText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myadd_user, "field 'myaddUser' and method 'onViewClicked'");
    target.myaddUser = Utils.castView(view, R.id.myadd_user, "field 'myaddUser'", LinearLayout.class);
    myaddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nearbyLawyerText = Utils.findRequiredViewAsType(source, R.id.nearby_lawyer_text, "field 'nearbyLawyerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_forme, "field 'shareForme' and method 'onViewClicked'");
    target.shareForme = Utils.castView(view, R.id.share_forme, "field 'shareForme'", LinearLayout.class);
    shareFormeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", EditText.class);
    target.myaddRecycler = Utils.findRequiredViewAsType(source, R.id.myadd_recycler, "field 'myaddRecycler'", RecyclerView.class);
    target.shareRecycler = Utils.findRequiredViewAsType(source, R.id.share_recycler, "field 'shareRecycler'", RecyclerView.class);
    target.btn_hint = Utils.findRequiredViewAsType(source, R.id.botton_hint, "field 'btn_hint'", TextView.class);
  }

  /**
   * Can run only once: the first call sets target to null, so a second call throws
   * IllegalStateException. Clearing the fields and detaching the listeners drops the references
   * held to the activity and its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    EmerContactPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ibRegist = null;
    target.llTitle = null;
    target.topHint = null;
    target.nearbyMedicalText = null;
    target.myaddUser = null;
    target.nearbyLawyerText = null;
    target.shareForme = null;
    target.searchEtInput = null;
    target.myaddRecycler = null;
    target.shareRecycler = null;
    target.btn_hint = null;

    // The saved views are nulled only after their listeners are detached, because the listeners
    // call back into the old target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibRegistView.setOnClickListener(null);
    ibRegistView = null;
    myaddUserView.setOnClickListener(null);
    myaddUserView = null;
    shareFormeView.setOnClickListener(null);
    shareFormeView = null;
  }
}
