/*
 * Connects GuardDemandActivity's annotated fields to the views in its layout and routes clicks on
 * the back button, level text, agreement text and next button to onViewClicked. The constructor
 * looks up each view by id and fails if a required view is missing or has the wrong type. It keeps
 * the four clickable views so that unbind can detach their listeners. unbind may run only once,
 * and afterwards the activity's view fields are null.
 */
package app.gds.one.activity.actbespoke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.flowlayout.TagFlowLayout;
import app.gds.one.utils.weight.AmountView;
import app.gds.one.utils.weight.EditTextHint;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;

	public class GuardDemandActivity_ViewBinding implements Unbinder {
	private GuardDemandActivity target;

	private View view2131755243;
	private View view2131755584;
	private View view2131755603;
	private View view2131755604;

	@UiThread
	public GuardDemandActivity_ViewBinding(GuardDemandActivity target) {
		// Without an explicit root, views are searched from the window's decor view, so the
		// activity's layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public GuardDemandActivity_ViewBinding(final GuardDemandActivity target, View source) {
		this.target = target;

		View view;
		 view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
		target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
		view2131755243 = view;
		// The debouncing listener filters rapid repeated clicks before forwarding each one to
		// onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Views that are never clicked are only assigned to the activity and not kept by this
		// binding.
		target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
		 view = Utils.findRequiredView(source, R.id.av_view_men, "field 'avViewMen' and method 'onViewClicked'");
		target.avViewMen = Utils.castView(view, R.id.av_view_men, "field 'avViewMen'", TextView.class);
		view2131755584 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.avViewNeed = Utils.findRequiredViewAsType(source, R.id.av_view_need, "field 'avViewNeed'", AmountView.class);
		target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", SwitchButton.class);
		target.siginMsg = Utils.findRequiredViewAsType(source, R.id.sigin_msg, "field 'siginMsg'", EditTextHint.class);
		target.tvTopHead = Utils.findRequiredViewAsType(source, R.id.tv_top_head, "field 'tvTopHead'", TextView.class);
		target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", EditTextHint.class);
		target.tvContactsWeixin = Utils.findRequiredViewAsType(source, R.id.tv_contacts_weixin, "field 'tvContactsWeixin'", EditTextHint.class);
		target.tvContactsOther = Utils.findRequiredViewAsType(source, R.id.tv_contacts_other, "field 'tvContactsOther'", EditTextHint.class);
		 view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
		target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
		view2131755603 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		 view = Utils.findRequiredView(source, R.id.guard_next, "field 'guardNext' and method 'onViewClicked'");
		target.guardNext = Utils.castView(view, R.id.guard_next, "field 'guardNext'", Button.class);
		view2131755604 = view;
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
		GuardDemandActivity target = this.target;
		// A second call to unbind throws instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first so the binding no longer holds the activity.
		this.target = null;

		target.ibBack = null;
		target.idFlowlayout = null;
		target.avViewMen = null;
		target.avViewNeed = null;
		target.switchButton = null;
		target.siginMsg = null;
		target.tvTopHead = null;
		target.tvContactsPhone = null;
		target.tvContactsWeixin = null;
		target.tvContactsOther = null;
		target.tvXieyi = null;
		target.guardNext = null;

		// Listeners are removed so the kept views stop referring to the activity through their
		// callbacks.
		view2131755243.setOnClickListener(null);
		view2131755243 = null;
		view2131755584.setOnClickListener(null);
		view2131755584 = null;
		view2131755603.setOnClickListener(null);
		view2131755603 = null;
		view2131755604.setOnClickListener(null);
		view2131755604 = null;
	}
}
