/*
 * Shows menu entries of MyCenterBean. Each row's name comes from getNmae, and its icon is set from
 * getImg as a drawable resource id. Rows are created from the layout given to the constructor.
 */
package app.gds.one.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import app.gds.one.R;
import app.gds.one.entity.MyCenterBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCenterAdapter extends BaseQuickAdapter<MyCenterBean, BaseViewHolder> {

    Context context;

    public MyCenterAdapter(Context context, int layoutResId, @Nullable List<MyCenterBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCenterBean item) {
        helper.setText(R.id.name,item.getNmae());
        helper.setImageResource(R.id.icon,item.getImg());
    }
}
