/*
 * Renders order rows: creation time, service name and time, and an address whose label depends on
 * the order type. Exactly one of six status layouts is shown, chosen by item_state 1 to 6. Any
 * other state hides all six. Three child views are registered for clicks, so the screen handles
 * them through the base adapter's child-click listener and reads the row from its position.
 */
package app.gds.one.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import app.gds.one.R;
import app.gds.one.entity.OrderListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TripAdapter extends BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {
    private Context context;

    public TripAdapter(Context context, int layoutResId, @Nullable List<OrderListBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ListBean item) {
        helper.setText(R.id.tv_timedit, item.getCreate_time());
        helper.setText(R.id.order_type, "服务名称：" + item.getTypetext());
        helper.setText(R.id.order_time, "服务时间：" + item.getServicetime());
        // getType() must not be null, because equals is called on it. Type "12" labels the address
        // as a delivery address, and every other type labels it as a service address.
        if (item.getType().equals("12")) {
            helper.setText(R.id.order_gongsi, "收货地址：" + item.getAddress());
        } else {
            helper.setText(R.id.order_gongsi, "服务地址：" + item.getAddress());
        }
        // Each status layout is set visible or gone on every bind, so a recycled row never keeps
        // the layout from its previous order. For example, a state of 4 shows only
        // success_order_finish.
        int title = item.getItem_state();
        // Show only the layout matching the order's state
        if (title == 1) {
            helper.setVisible(R.id.success_layout, true);
        } else {
            // setGone with false sets the view to GONE, so it takes no space in the row.
            helper.setGone(R.id.success_layout, false);
        }
        if (title == 2) {
            helper.setVisible(R.id.success_layout_yuyue, true);
        } else {
            helper.setGone(R.id.success_layout_yuyue, false);
        }
        if (title == 3) {
            helper.setVisible(R.id.success_layout_winting, true);
        } else {
            helper.setGone(R.id.success_layout_winting, false);
        }
        if (title == 4) {
            helper.setVisible(R.id.success_order_finish, true);
        } else {
            helper.setGone(R.id.success_order_finish, false);
        }
        if (title == 5) {
            helper.setVisible(R.id.error_layout, true);
        } else {
            helper.setGone(R.id.error_layout, false);
        }
        if (title == 6) {
            helper.setVisible(R.id.success_order_cannel, true);
        } else {
            helper.setGone(R.id.success_order_cannel, false);
        }
        // These listeners fire for the content area and two buttons.
        helper.addOnClickListener(R.id.content_layout);
        helper.addOnClickListener(R.id.btnweiting);
        helper.addOnClickListener(R.id.btn_dinjin);

    }
}
