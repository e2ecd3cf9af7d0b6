/*
 * Binds each search result to a row, showing its title and its location, and shows the pin icon
 * only when the item's picon value is positive.
 */
package app.gds.one.adapter;

import android.support.annotation.Nullable;

import app.gds.one.R;
import app.gds.one.entity.SearchAdressBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdressSearchAdapter extends BaseQuickAdapter<SearchAdressBean,BaseViewHolder> {
    public AdressSearchAdapter(int layoutResId, @Nullable List<SearchAdressBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SearchAdressBean item) {
        helper.setText(R.id.medical_name,item.getTitle())
                .setText(R.id.medical_time,item.getLocation());
        // BaseViewHolder's setVisible switches between visible and invisible, so when picon is
        // zero or negative the icon's space stays in the layout.
        helper.setVisible(R.id.adress_iocn, item.getPicon() > 0);
    }
}
