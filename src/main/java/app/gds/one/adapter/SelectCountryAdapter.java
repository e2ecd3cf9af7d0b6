/*
 * Backs a list that holds several row types as MultiItemEntity objects. convert binds no data, so
 * each row shows its inflated layout unchanged.
 */
package app.gds.one.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SelectCountryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * 构造函数
     *
     * @param data 数据源
     */
    public SelectCountryAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    /**
     * The empty body leaves every holder untouched for each item.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
    }
}
