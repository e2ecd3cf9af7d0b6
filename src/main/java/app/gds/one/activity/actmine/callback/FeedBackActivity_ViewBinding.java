/*
 * Binds FeedBackActivity's four view fields by id and sends clicks on the back icon and submit
 * button to its onViewClicked. The constructor does the lookups and attaches the listeners. unbind
 * nulls the fields and detaches those listeners. It keeps the two clickable views in its own
 * fields so that unbind can reach them after the activity's fields are cleared.
 */
package app.gds.one.activity.actmine.callback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View customerBackIconView;
  private View submitNextView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, with a message naming the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.customer_back_icon, "field 'customerBackIcon' and method 'onViewClicked'");
    target.customerBackIcon = Utils.castView(view, R.id.customer_back_icon, "field 'customerBackIcon'", ImageButton.class);
    customerBackIconView = view;
    // The debouncing listener ignores a rapid repeated click, so one tap triggers one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etQuerstContent = Utils.findRequiredViewAsType(source, R.id.et_querst_content, "field 'etQuerstContent'", EditText.class);
    target.tvnumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'tvnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_next, "field 'submitNext' and method 'onViewClicked'");
    target.submitNext = Utils.castView(view, R.id.submit_next, "field 'submitNext'", Button.class);
    submitNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, because a null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerBackIcon = null;
    target.etQuerstContent = null;
    target.tvnumber = null;
    target.submitNext = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    customerBackIconView.setOnClickListener(null);
    customerBackIconView = null;
    submitNextView.setOnClickListener(null);
    submitNextView = null;
  }
}
