/*
 * Binds the views of an ActivityGuardOrderDetails screen to that activity's fields, wires twelve
 * clickable views to its single onViewClicked handler, and undoes both in unbind. The constructor
 * looks up each id under a root view, casts it to the declared widget type and stores it in the
 * target. Clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners later. The constructor must run after the activity's layout is inflated, and
 * unbind must run only once, because a second call throws.
 */
package app.gds.one.activity.actmine.orders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;

import zhaopaitv.com.webutils.view.BridgeWebView;

/**
 * Each instance serves one activity for one bind/unbind cycle; binding again after unbind means
 * building a new instance, because unbind leaves this one permanently cleared.
 */
public class ActivityGuardOrderDetails_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null target is the only marker that the
   * bindings have been cleared.
   */
  private ActivityGuardOrderDetails target;

  /**
   * This and the eleven fields after it each keep one clickable view found in the constructor, so
   * unbind can remove its listener without searching the hierarchy again.
   */
  private View view2131755487;

  private View view2131755522;

  private View view2131755523;

  private View view2131755525;

  private View view2131755569;

  private View view2131755570;

  private View view2131755573;

  private View view2131755574;

  private View view2131755577;

  private View view2131755579;

  private View view2131755542;

  private View view2131755555;

  @UiThread
  public ActivityGuardOrderDetails_ViewBinding(ActivityGuardOrderDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGuardOrderDetails_ViewBinding(final ActivityGuardOrderDetails target, View source) {
    this.target = target;

    // The view variable is reused for each clickable widget: it holds the raw View just long
    // enough to cast it, cache it and attach a listener.
    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in the error message; castView then throws if the found view is not an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.trip_back_icon, "field 'tripBackIcon' and method 'onViewClicked'");
    target.tripBackIcon = Utils.castView(view, R.id.trip_back_icon, "field 'tripBackIcon'", ImageButton.class);
    view2131755487 = view;
    // Every clickable view gets its own DebouncingOnClickListener that forwards to the same
    // onViewClicked, so the activity has to tell buttons apart by the view passed in, for example
    // by its id; the debouncing drops a second tap that arrives before clicks are re-enabled on
    // the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only widgets use findRequiredViewAsType, which does the lookup and the cast in one
    // step and keeps no reference here, because unbind has no listener to remove for them.
    target.orderNeed = Utils.findRequiredViewAsType(source, R.id.order_need, "field 'orderNeed'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", TextView.class);
    target.orderRemarks = Utils.findRequiredViewAsType(source, R.id.order_remarks, "field 'orderRemarks'", TextView.class);
    // Same pattern as the back icon: look up, cast to TextView, cache for unbind, attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_update, "field 'tvBtnUpdate' and method 'onViewClicked'");
    target.tvBtnUpdate = Utils.castView(view, R.id.tv_btn_update, "field 'tvBtnUpdate'", TextView.class);
    view2131755522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_cannel, "field 'tvBtnCannel' and method 'onViewClicked'");
    target.tvBtnCannel = Utils.castView(view, R.id.tv_btn_cannel, "field 'tvBtnCannel'", TextView.class);
    view2131755523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", RelativeLayout.class);
    // This finish button belongs to the first group of order widgets; the red_ and driver_ groups
    // below each have their own finish button, wired the same way.
    view = Utils.findRequiredView(source, R.id.tv_btn_finish_cannel, "field 'tvBtnFinishCannel' and method 'onViewClicked'");
    target.tvBtnFinishCannel = Utils.castView(view, R.id.tv_btn_finish_cannel, "field 'tvBtnFinishCannel'", TextView.class);
    view2131755525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTwo = Utils.findRequiredViewAsType(source, R.id.layout_two, "field 'layoutTwo'", RelativeLayout.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiyi, "field 'xiyi' and method 'onViewClicked'");
    target.xiyi = Utils.castView(view, R.id.xiyi, "field 'xiyi'", TextView.class);
    view2131755569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tv_btn_orderPay is bound to the field tvbtnpay, which is separate from tvBtnPay,
    // bound to tv_btn_pay further down; both taps still end in the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_btn_orderPay, "field 'tvbtnpay' and method 'onViewClicked'");
    target.tvbtnpay = Utils.castView(view, R.id.tv_btn_orderPay, "field 'tvbtnpay'", TextView.class);
    view2131755570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reservations = Utils.findRequiredViewAsType(source, R.id.reservations, "field 'reservations'", RelativeLayout.class);
    target.orderPriceHint = Utils.findRequiredViewAsType(source, R.id.order_price_hint, "field 'orderPriceHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hetong, "field 'hetong' and method 'onViewClicked'");
    target.hetong = Utils.castView(view, R.id.hetong, "field 'hetong'", TextView.class);
    view2131755573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_pay, "field 'tvBtnPay' and method 'onViewClicked'");
    target.tvBtnPay = Utils.castView(view, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
    view2131755574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payweikuan = Utils.findRequiredViewAsType(source, R.id.payweikuan, "field 'payweikuan'", RelativeLayout.class);
    target.orderPrices = Utils.findRequiredViewAsType(source, R.id.order_prices, "field 'orderPrices'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_hetong, "field 'tvBtnHetong' and method 'onViewClicked'");
    target.tvBtnHetong = Utils.castView(view, R.id.tv_btn_hetong, "field 'tvBtnHetong'", TextView.class);
    view2131755577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderFinish = Utils.findRequiredViewAsType(source, R.id.order_finish, "field 'orderFinish'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.xieyi_baobiao, "field 'xieyiBaobiao' and method 'onViewClicked'");
    target.xieyiBaobiao = Utils.castView(view, R.id.xieyi_baobiao, "field 'xieyiBaobiao'", TextView.class);
    view2131755579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baobiaoXieyi = Utils.findRequiredViewAsType(source, R.id.baobiao_xieyi, "field 'baobiaoXieyi'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // CardView here is the class from the imported com.bigman card view library, and
    // contentwebview must be a BridgeWebView; castView checks against these exact classes, so
    // changing a widget type in the layout breaks binding at runtime rather than at build time.
    target.cardweb = Utils.findRequiredViewAsType(source, R.id.cardview_web, "field 'cardweb'", CardView.class);
    target.contentwebview = Utils.findRequiredViewAsType(source, R.id.content_webview, "field 'contentwebview'", BridgeWebView.class);
    target.orderInfoHinit = Utils.findRequiredViewAsType(source, R.id.order_info_hinit, "field 'orderInfoHinit'", TextView.class);
    target.orderWork = Utils.findRequiredViewAsType(source, R.id.order_work, "field 'orderWork'", TextView.class);
    target.orderConnect = Utils.findRequiredViewAsType(source, R.id.order_connect, "field 'orderConnect'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    // The red_ prefixed ids form a second group that runs parallel to the first set of order
    // fields.
    target.redOrderNeed = Utils.findRequiredViewAsType(source, R.id.red_order_need, "field 'redOrderNeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.red_tv_btn_finish_cannel, "field 'redTvBtnFinishCannel' and method 'onViewClicked'");
    target.redTvBtnFinishCannel = Utils.castView(view, R.id.red_tv_btn_finish_cannel, "field 'redTvBtnFinishCannel'", TextView.class);
    view2131755542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redLayoutTwo = Utils.findRequiredViewAsType(source, R.id.red_layout_two, "field 'redLayoutTwo'", RelativeLayout.class);
    target.redRightLayout = Utils.findRequiredViewAsType(source, R.id.red_right_layout, "field 'redRightLayout'", RelativeLayout.class);
    target.redOrderType = Utils.findRequiredViewAsType(source, R.id.red_order_type, "field 'redOrderType'", TextView.class);
    target.redOrderInfo = Utils.findRequiredViewAsType(source, R.id.red_order_info, "field 'redOrderInfo'", TextView.class);
    target.redOrderWork = Utils.findRequiredViewAsType(source, R.id.red_order_work, "field 'redOrderWork'", TextView.class);
    target.redLayout = Utils.findRequiredViewAsType(source, R.id.red_layout, "field 'redLayout'", LinearLayout.class);
    target.cardTwo = Utils.findRequiredViewAsType(source, R.id.card_two, "field 'cardTwo'", CardView.class);
    // The driver_ prefixed ids form a third parallel group; all three groups are bound together,
    // so each of their ids has to exist in the layout even if the activity hides that group.
    target.driverOrderNeed = Utils.findRequiredViewAsType(source, R.id.driver_order_need, "field 'driverOrderNeed'", TextView.class);
    target.driverOrderPassport = Utils.findRequiredViewAsType(source, R.id.driver_order_passport, "field 'driverOrderPassport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driver_tv_btn_finish_cannel, "field 'driverTvBtnFinishCannel' and method 'onViewClicked'");
    target.driverTvBtnFinishCannel = Utils.castView(view, R.id.driver_tv_btn_finish_cannel, "field 'driverTvBtnFinishCannel'", TextView.class);
    view2131755555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.driverLayoutTwo = Utils.findRequiredViewAsType(source, R.id.driver_layout_two, "field 'driverLayoutTwo'", RelativeLayout.class);
    target.driverRightLayout = Utils.findRequiredViewAsType(source, R.id.driver_right_layout, "field 'driverRightLayout'", RelativeLayout.class);
    target.driverOrderType = Utils.findRequiredViewAsType(source, R.id.driver_order_type, "field 'driverOrderType'", TextView.class);
    target.driverOrderInfo = Utils.findRequiredViewAsType(source, R.id.driver_order_info, "field 'driverOrderInfo'", TextView.class);
    target.driverOrderWork = Utils.findRequiredViewAsType(source, R.id.driver_order_work, "field 'driverOrderWork'", TextView.class);
    target.driverLayout = Utils.findRequiredViewAsType(source, R.id.driver_layout, "field 'driverLayout'", LinearLayout.class);
    target.cardThr = Utils.findRequiredViewAsType(source, R.id.card_thr, "field 'cardThr'", CardView.class);
  }

  /**
   * Clears in three steps: take and null the stored target so a repeat call throws, null every
   * bound field on the activity so it holds no view references, then detach each cached click
   * listener and drop the cached view.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityGuardOrderDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before anything else, the binding still counts as cleared if a
    // later step fails partway through.
    this.target = null;

    // The fields are nulled in the same order they were bound, so a widget added in the
    // constructor also needs a matching line here.
    target.tripBackIcon = null;
    target.orderNeed = null;
    target.orderType = null;
    target.orderInfo = null;
    target.orderRemarks = null;
    target.tvBtnUpdate = null;
    target.tvBtnCannel = null;
    target.layoutOne = null;
    target.tvBtnFinishCannel = null;
    target.layoutTwo = null;
    target.leftLayout = null;
    target.orderPrice = null;
    target.xiyi = null;
    target.tvbtnpay = null;
    target.reservations = null;
    target.orderPriceHint = null;
    target.hetong = null;
    target.tvBtnPay = null;
    target.payweikuan = null;
    target.orderPrices = null;
    target.tvBtnHetong = null;
    target.orderFinish = null;
    target.xieyiBaobiao = null;
    target.baobiaoXieyi = null;
    target.bottomLayout = null;
    target.cardweb = null;
    target.contentwebview = null;
    target.orderInfoHinit = null;
    target.orderWork = null;
    target.orderConnect = null;
    target.contentLayout = null;
    target.cardview = null;
    target.redOrderNeed = null;
    target.redTvBtnFinishCannel = null;
    target.redLayoutTwo = null;
    target.redRightLayout = null;
    target.redOrderType = null;
    target.redOrderInfo = null;
    target.redOrderWork = null;
    target.redLayout = null;
    target.cardTwo = null;
    target.driverOrderNeed = null;
    target.driverOrderPassport = null;
    target.driverTvBtnFinishCannel = null;
    target.driverLayoutTwo = null;
    target.driverRightLayout = null;
    target.driverOrderType = null;
    target.driverOrderInfo = null;
    target.driverOrderWork = null;
    target.driverLayout = null;
    target.cardThr = null;

    // Removing the listeners matters because each anonymous listener captures target; if they
    // stayed attached, the views would keep the activity reachable.
    view2131755487.setOnClickListener(null);
    view2131755487 = null;
    view2131755522.setOnClickListener(null);
    view2131755522 = null;
    view2131755523.setOnClickListener(null);
    view2131755523 = null;
    view2131755525.setOnClickListener(null);
    view2131755525 = null;
    view2131755569.setOnClickListener(null);
    view2131755569 = null;
    view2131755570.setOnClickListener(null);
    view2131755570 = null;
    view2131755573.setOnClickListener(null);
    view2131755573 = null;
    view2131755574.setOnClickListener(null);
    view2131755574 = null;
    view2131755577.setOnClickListener(null);
    view2131755577 = null;
    view2131755579.setOnClickListener(null);
    view2131755579 = null;
    view2131755542.setOnClickListener(null);
    view2131755542 = null;
    view2131755555.setOnClickListener(null);
    view2131755555 = null;
  }
}
