/*
 * Binds MainActivity's layout views to its fields and sends clicks on eight views to the
 * activity's single onViewClicked handler. The constructor looks up each view by id in the source
 * view and casts it to its field's type. It also keeps its own reference to every clickable view,
 * so that unbind can detach the listeners later. Call unbind once, after binding: it clears the
 * activity's fields and the listeners, and a second call throws.
 */
package app.gds.one.activity.acthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.weight.ForbidSlideViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
	/**
	 * Held until unbind runs; a null value afterwards marks the binding as already cleared.
	 */
	private MainActivity target;

	/**
	 * Each of these view fields holds one clickable view so that unbind can remove its listener;
	 * the activity cannot reach them.
	 */
	private View view2131755639;

	private View view2131755640;

	private View view2131755648;

	private View view2131755418;

	private View view2131755651;

	private View view2131755649;

	private View view2131755645;

	private View view2131755644;

	@UiThread
	public MainActivity_ViewBinding(MainActivity target) {
		// Uses the window's decor view as the lookup root, so the lookup can find any view in the
		// activity's content.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MainActivity_ViewBinding(final MainActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws an exception naming the field and method when the id is absent,
		// so a layout that lacks any of these ids stops binding at that point.
		view = Utils.findRequiredView(source, R.id.homepage_back_icon, "field 'homepage' and method 'onViewClicked'");
		target.homepage = Utils.castView(view, R.id.homepage_back_icon, "field 'homepage'", ImageView.class);
		view2131755639 = view;
		// The debouncing listener ignores a click that follows another too closely. It then passes
		// the clicked view to onViewClicked, which must tell the eight sources apart by that view,
		// because all of them share one handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// titleName gets no listener, so no reference to it is saved for unbind.
		target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.mine_sign, "field 'mineSign' and method 'onViewClicked'");
		target.mineSign = Utils.castView(view, R.id.mine_sign, "field 'mineSign'", ImageView.class);
		view2131755640 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// viewpager and ttTitlesFou are bound for display only and get no listener.
		target.viewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'viewpager'", ForbidSlideViewPager.class);
		target.ttTitlesFou = Utils.findRequiredViewAsType(source, R.id.tt_titles_fou, "field 'ttTitlesFou'", TextView.class);
		view = Utils.findRequiredView(source, R.id.icon_self_layout, "field 'iconSelfLayout' and method 'onViewClicked'");
		target.iconSelfLayout = Utils.castView(view, R.id.icon_self_layout, "field 'iconSelfLayout'", LinearLayout.class);
		view2131755648 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout' and method 'onViewClicked'");
		target.bottomLayout = Utils.castView(view, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
		view2131755418 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.main_classify_pulish, "field 'mainClassifyPulish' and method 'onViewClicked'");
		target.mainClassifyPulish = Utils.castView(view, R.id.main_classify_pulish, "field 'mainClassifyPulish'", ImageView.class);
		view2131755651 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The icon_self, icon_letteers and icon_letteers_layout views are bound only for clicks;
		// the activity has no field for them, so only this class holds them.
		view = Utils.findRequiredView(source, R.id.icon_self, "method 'onViewClicked'");
		view2131755649 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_letteers, "method 'onViewClicked'");
		view2131755645 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_letteers_layout, "method 'onViewClicked'");
		view2131755644 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MainActivity target = this.target;
		// Guards against a second unbind, because target is set to null just below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulls every bound field so the activity no longer holds references to these views after
		// unbinding.
		target.homepage = null;
		target.titleName = null;
		target.mineSign = null;
		target.viewpager = null;
		target.ttTitlesFou = null;
		target.iconSelfLayout = null;
		target.bottomLayout = null;
		target.mainClassifyPulish = null;

		// Listeners are removed through the saved references; this is the only way to reach the
		// three views that have no activity field.
		view2131755639.setOnClickListener(null);
		view2131755639 = null;
		view2131755640.setOnClickListener(null);
		view2131755640 = null;
		view2131755648.setOnClickListener(null);
		view2131755648 = null;
		view2131755418.setOnClickListener(null);
		view2131755418 = null;
		view2131755651.setOnClickListener(null);
		view2131755651 = null;
		view2131755649.setOnClickListener(null);
		view2131755649 = null;
		view2131755645.setOnClickListener(null);
		view2131755645 = null;
		view2131755644.setOnClickListener(null);
		view2131755644 = null;
	}
}
