/*
 * Binds country news items to a RecyclerView, one row per CountryNewsBean.ListBean, using the
 * layout id given to the constructor. Each row shows only the item's title in its name view.
 */
package app.gds.one.adapter;

import android.support.annotation.Nullable;

import app.gds.one.R;
import app.gds.one.entity.CountryNewsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SafeNewsAdapter extends BaseQuickAdapter<CountryNewsBean.ListBean, BaseViewHolder> {

    /**
     * 构造函数
     *
     * @param layoutResId 传入子项布局id
     * @param data        数据源
     */
    public SafeNewsAdapter(int layoutResId, @Nullable List<CountryNewsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryNewsBean.ListBean item) {
        // Runs for each visible position and overwrites the title text each time.
        helper.setText(R.id.name,item.getTitle());
    }
}
