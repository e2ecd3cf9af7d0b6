/*
 * Renders a two-level list. Level-0 rows show a time, and level-1 rows show an address and a
 * creation time. Each item's type selects both the layout and the class it is cast to in convert.
 */
package app.gds.one.adapter;

import app.gds.one.R;
import app.gds.one.entity.ExCardList;
import app.gds.one.entity.ExCardList1;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ExpandableItemCardListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * 设置为一级列表
     */
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * 设置为二级列表
     */
    public static final int TYPE_LEVEL_1 = 1;


    public ExpandableItemCardListAdapter(List<MultiItemEntity> data) {
        super(data);
        // An entity's item type must match its class, because convert casts by view type: an
        // ExCardList1 that reported type 0 would fail the cast to ExCardList.
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                ExCardList lv0 = (ExCardList) item;
                // Only the time field of a level-0 entry is shown, read directly from the public
                // field.
                helper.setText(R.id.leve_name, lv0.time);
                break;
            case TYPE_LEVEL_1:
                ExCardList1 lv1 = (ExCardList1) item;
                // A level-1 row reads the address and createtime fields directly from the entity.
                helper.setText(R.id.leve1_name, lv1.address);
                helper.setText(R.id.leve1_time, lv1.createtime);
                break;
            default:
                break;
        }

    }

}
