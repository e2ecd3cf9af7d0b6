/*
 * Lists industries by name in industry_text. That view is registered as a child click target, so
 * taps on it go to BaseQuickAdapter's item-child click listener rather than an ordinary row click.
 * upData has an empty body.
 */
package app.gds.one.adapter;

import android.support.annotation.Nullable;

import app.gds.one.R;
import app.gds.one.entity.IndustryBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IndustryAdapter extends BaseQuickAdapter<IndustryBean, BaseViewHolder> {



    public IndustryAdapter(int layoutResId, @Nullable List<IndustryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryBean item) {
        helper.setText(R.id.industry_text,item.getName()).addOnClickListener(R.id.industry_text);

    }

    public void upData(List<IndustryBean> data){

    }

}
