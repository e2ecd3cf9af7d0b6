/*
 * Binds each check-in place to a row that shows the country and city joined by a dot, for example
 * "France.Paris", and a sentence giving how many times the user checked in there.
 */
package app.gds.one.adapter;

import android.support.annotation.Nullable;

import app.gds.one.R;
import app.gds.one.entity.PunchMapList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CardListAdapter extends BaseQuickAdapter<PunchMapList.ListBean,BaseViewHolder> {
    public CardListAdapter(int layoutResId, @Nullable List<PunchMapList.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PunchMapList.ListBean item) {
        // StringBuilder appends a null country or city as the text "null".
        helper.setText(R.id.sign_country,new StringBuilder().append(item.getCountry()).append(".").append(item.getCity()));
        // The count sits between the fixed words "checked in" and "times", so a count of 3 reads
        // as checked in 3 times.
        helper.setText(R.id.sign_geo,new StringBuilder().append("已打卡").append(item.getCount()).append("次"));
    }
}
