/*
 * Connects AdressSearchActivity's annotated fields to views found under a root view and sends
 * clicks on are_left to onViewClicked. unbind later clears those fields and that listener.
 */
package app.gds.one.activity.actbespoke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdressSearchActivity_ViewBinding implements Unbinder {
  private AdressSearchActivity target;

  private View viewSource;

  @UiThread
  public AdressSearchActivity_ViewBinding(AdressSearchActivity target) {
    // Uses the window's decor view as the root, so it needs the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdressSearchActivity_ViewBinding(final AdressSearchActivity target, View source) {
    this.target = target;

    View view;
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'toplayout'", RelativeLayout.class);
    target.areright = Utils.findRequiredViewAsType(source, R.id.are_right, "field 'areright'", TextView.class);
    target.edkeyWord = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'edkeyWord'", AutoCompleteTextView.class);
    // are_left is kept in viewSource so unbind can remove its click listener. The debouncing
    // listener ignores a rapid repeat click.
    view = Utils.findRequiredView(source, R.id.are_left, "field 'areLeft' and method 'onViewClicked'");
    target.areLeft = Utils.castView(view, R.id.are_left, "field 'areLeft'", TextView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdressSearchActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toplayout = null;
    target.areright = null;
    target.edkeyWord = null;
    target.areLeft = null;
    target.list = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
