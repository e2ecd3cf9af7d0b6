/*
 * Drives a two-level expandable list in which country rows (level 0) fold open to show their city
 * rows (level 1), using BaseMultiItemQuickAdapter to choose a layout from each item's type.
 * convert binds each row by its view type. A country row shows its name, its city count and an
 * arrow for its expanded state, and a tap on it expands or collapses it. A city row shows the city
 * name, and a tap on it passes the country and city to the InterfaceSelectCountry callback
 * supplied by the constructor or the setter.
 */
package app.gds.one.adapter;

import android.view.View;

import app.gds.one.R;
import app.gds.one.entity.SelectCityList;
import app.gds.one.entity.SelectCityList1;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ExpandableItemSelectCountry extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Rows of this type are cast to SelectCityList in convert, so every item reporting it must be
     * one.
     */
    public static final int TYPE_LEVEL_0 = 0;

    /**
     * Rows of this type are cast to SelectCityList1 in convert.
     */
    public static final int TYPE_LEVEL_1 = 1;

    private InterfaceSelectCountry interfaceSelectCountry = null;

    /**
     * The callback may be null, and city taps then do nothing.
     */
    public ExpandableItemSelectCountry(List<MultiItemEntity> data,InterfaceSelectCountry interfaceSelectCountry) {
        super(data);
        this.interfaceSelectCountry = interfaceSelectCountry;
        // Each type is paired with its layout here, and the switch in convert must cover the same
        // two types.
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv4);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv3);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:

                final SelectCityList selectCityList = (SelectCityList) item;
                helper.setText(R.id.title, selectCityList.name);
                helper.setText(R.id.sub_title, selectCityList.sunnumber+"个城市");
                helper.setImageResource(R.id.iv, selectCityList.isExpanded() ? R.mipmap.arrow_b : R.mipmap.arrow_r);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens rather than at bind time,
                        // because expanding or collapsing rows above shifts later positions.
                        int pos = helper.getAdapterPosition();
                        if (selectCityList.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                        //collapse/expand

                    }
                });
                break;
            case TYPE_LEVEL_1:
                final SelectCityList1 selectCityList1 = (SelectCityList1) item;
                helper.setText(R.id.leve3_time, selectCityList1.cityname);
                helper.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Both names come from the city item itself, so a city row carries its own
                        // country.
                        String country = selectCityList1.countryname;
                        String city = selectCityList1.cityname;
                        if(interfaceSelectCountry!=null){
                            interfaceSelectCountry.selectCountry(country,city);
                        }
                    }
                });


                break;
        }
    }

    public interface InterfaceSelectCountry{
        public void selectCountry(String country,String city);
    }
    public void setInterfaceSelectCountry(InterfaceSelectCountry interfaceSelectCountry){
        this.interfaceSelectCountry = interfaceSelectCountry;
    }
}
