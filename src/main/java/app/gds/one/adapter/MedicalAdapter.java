/*
 * Binds FindPageListBean.ListBean rows the same way as the lawyer list does: name, country,
 * opening time and radius as text, plus a cover image loaded by Glide. BaseQuickAdapter creates
 * and recycles the rows from the layout given to the constructor.
 */
package app.gds.one.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import app.gds.one.R;
import app.gds.one.entity.FindPageListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MedicalAdapter extends BaseQuickAdapter<FindPageListBean.ListBean, BaseViewHolder> {

    private Context context;

    public MedicalAdapter(Context context, int layoutResId, @Nullable List<FindPageListBean.ListBean> data) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindPageListBean.ListBean item) {
        // The layout passed in must contain these four text views and medical_iocn, since each
        // value goes to a fixed id.
        helper.setText(R.id.medical_name,item.getName());
        helper.setText(R.id.medical_text,item.getCountry());
        helper.setText(R.id.medical_createtime,item.getOpentime());
        helper.setText(R.id.medical_radius,item.getRadius());

        // bg_no_smal covers the loading, failure and null-URL cases, and centerCrop fills the icon
        // view. Disk caching is off, so only Glide's memory cache can spare a fresh fetch when a
        // row is bound again.
        Glide.with(mContext).load(item.getCover())
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.bg_no_smal).error(R.mipmap.bg_no_smal)
                        .fallback(R.mipmap.bg_no_smal)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
        ).into((ImageView) helper.getView(R.id.medical_iocn));
    }
}
