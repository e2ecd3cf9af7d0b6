/*
 * Binds safety guide entries to a RecyclerView, one row per ListBean, using the row layout id
 * passed to the constructor. Each row shows only the entry's title. The base adapter replaces a
 * null data list with an empty one.
 */
package app.gds.one.adapter;

import android.support.annotation.Nullable;

import app.gds.one.R;
import app.gds.one.entity.SafeGuidsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SafeGuidsAdapter extends BaseQuickAdapter<SafeGuidsBean.ListBean, BaseViewHolder> {

    /**
     * 构造函数
     *
     * @param layoutResId 传入子项布局id
     * @param data        数据源
     */
    public SafeGuidsAdapter(int layoutResId, @Nullable List<SafeGuidsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeGuidsBean.ListBean item) {
        // The title is set on every bind, so a recycled row never keeps the previous entry's text.
        helper.setText(R.id.name,item.getTitle());
    }
}
