/*
 * Fills each address row from its bean and registers the row's edit and delete views as click
 * targets, so the screen that owns this adapter handles those taps through BaseQuickAdapter's
 * item-child-click listener and learns the row position.
 */
package app.gds.one.adapter;

import android.support.annotation.Nullable;

import app.gds.one.R;
import app.gds.one.entity.AdressListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AdressListBean,BaseViewHolder>{
    public AddressListAdapter(int layoutResId, @Nullable List<AdressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdressListBean item) {
        // Province and city are joined with no gap, then the district and the street address each
        // follow after three spaces, giving one display line.
        helper.setText(R.id.username,item.getUsername())
                .setText(R.id.user_phone,item.getPhone())
                .setText(R.id.address_content,item.getProvince_name()+item.getCity_name()+"   "+item.getDistrict_name()+"   "+item.getAddress());
        // Each action has three views registered (layout, icon and text label), so a tap anywhere
        // on the edit or delete area reaches the listener, which sees the tapped view's id.
        helper.addOnClickListener(R.id.edit_layout);
        helper.addOnClickListener(R.id.edit_icon);
        helper.addOnClickListener(R.id.tv_btn_edit);
        helper.addOnClickListener(R.id.deltet_layout);
        helper.addOnClickListener(R.id.delete_icon);
        helper.addOnClickListener(R.id.tv_btn_delete);
    }
}
