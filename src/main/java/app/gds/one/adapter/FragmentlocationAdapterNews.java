/*
 * Lists the news entries of a CityDiloagBean. Each row of the caller's layout gets the entry's
 * title and creation time through chained BaseViewHolder setters, and BaseQuickAdapter handles the
 * rest of the list.
 */
package app.gds.one.adapter;

import android.support.annotation.Nullable;

import app.gds.one.R;
import app.gds.one.entity.CityDiloagBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentlocationAdapterNews extends BaseQuickAdapter<CityDiloagBean.SafeBean.NewsesBean, BaseViewHolder> {

    public FragmentlocationAdapterNews(int layoutResId, @Nullable List<CityDiloagBean.SafeBean.NewsesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityDiloagBean.SafeBean.NewsesBean item) {
        helper.setText(R.id.nownews_one_name,item.getTitle()).setText(R.id.nownews_time,item.getCreatetime());
    }
}
