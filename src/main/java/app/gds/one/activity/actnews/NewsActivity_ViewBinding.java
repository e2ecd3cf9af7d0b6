/*
 * Binds NewsActivity's back icon and message list to the views in its layout and sends back-icon
 * clicks to onViewClicked. The one-argument constructor uses the window's decor view as the root,
 * so the layout must already be set. unbind may run only once: it nulls the fields and removes the
 * click listener.
 */
package app.gds.one.activity.actnews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View newsBackIconView;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.news_back_icon, "field 'newsBackIcon' and method 'onViewClicked'");
    target.newsBackIcon = Utils.castView(view, R.id.news_back_icon, "field 'newsBackIcon'", ImageButton.class);
    // The back icon view is kept so unbind can detach its listener.
    newsBackIconView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap cannot call
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsBackIcon = null;
    target.recyclerContent = null;

    // Removing the listener drops the anonymous class that still references the activity.
    newsBackIconView.setOnClickListener(null);
    newsBackIconView = null;
  }
}
