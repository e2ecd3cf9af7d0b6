/*
 * Lists the safety guides of a CityDiloagBean, putting only each guide's title into the flow_text
 * view of the layout given to the constructor. BaseQuickAdapter takes care of creating and
 * recycling the rows.
 */
package app.gds.one.adapter;

import android.support.annotation.Nullable;

import app.gds.one.R;
import app.gds.one.entity.CityDiloagBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentLocationSafeAdapter extends BaseQuickAdapter<CityDiloagBean.SafeBean.GuidesBean, BaseViewHolder> {
    public FragmentLocationSafeAdapter(int layoutResId, @Nullable List<CityDiloagBean.SafeBean.GuidesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityDiloagBean.SafeBean.GuidesBean item) {
        helper.setText(R.id.flow_text,item.getTitle());


    }
}
