/*
 * Section adapter for LoadContactBean rows that hands the row layout, the section-header layout
 * and the data to BaseSectionQuickAdapter. convert and convertHead bind nothing, so rows and
 * headers appear exactly as their layouts define them.
 */
package app.gds.one.adapter;

import app.gds.one.entity.LoadContactBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentContactAdapter extends BaseSectionQuickAdapter<LoadContactBean, BaseViewHolder> {



    @Override
    protected void convert(final BaseViewHolder helper, final LoadContactBean item) {
    }

    public FragmentContactAdapter(int layoutResId, int sectionHeadResId, List<LoadContactBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, LoadContactBean item) {

    }
}
