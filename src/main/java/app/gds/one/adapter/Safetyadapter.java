/*
 * Lists contacts as rows built from the given layout. Each StarBean fills two text views, the
 * username and the telephone number, and registers no click listeners of its own.
 */
package app.gds.one.adapter;

import android.support.annotation.Nullable;

import app.gds.one.R;
import app.gds.one.entity.ContanctBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Safetyadapter extends BaseQuickAdapter<ContanctBean.StarBean, BaseViewHolder> {


    /**
     * 构造函数
     *
     * @param layoutResId 传入子项布局id
     * @param data        数据源
     */
    public Safetyadapter(int layoutResId, @Nullable List<ContanctBean.StarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContanctBean.StarBean item) {

        // Both fields are written on every bind, so a recycled row cannot show the previous
        // contact's name or number.
        helper.setText(R.id.safety_name,item.getUsername());
        helper.setText(R.id.safety_phone,item.getTelephone());
    }
}
