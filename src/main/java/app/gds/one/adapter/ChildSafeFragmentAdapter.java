/*
 * Binds each country to a tile that shows its cn_name and its image, loaded with Glide through the
 * adapter's mContext.
 */
package app.gds.one.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import app.gds.one.R;
import app.gds.one.entity.SafeCityListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChildSafeFragmentAdapter extends BaseQuickAdapter<SafeCityListBean.CountriesBean, BaseViewHolder> {
    public ChildSafeFragmentAdapter(int layoutResId, @Nullable List<SafeCityListBean.CountriesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeCityListBean.CountriesBean item) {
            // Rows are bound using only cn_name and image from each country bean.
            helper.setText(R.id.name,item.getCn_name());
            // fitCenter scales the whole image into the view without cropping, and one country
            // placeholder covers loading, failure and a null URL. DiskCacheStrategy.NONE skips the
            // disk cache, so an image is fetched again once it is no longer held in memory.
            RequestOptions options=new RequestOptions();
            options.fitCenter()
                    .placeholder(R.mipmap.icon_bg_country)
                    .error(R.mipmap.icon_bg_country)
                    .fallback(R.mipmap.icon_bg_country)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(mContext)
                    .load(item.getImage())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.icon));
    }
}
