/*
 * Shows ad banners. For each AdsListBean, the bean's image is put into the adpages view through
 * GdsUtils.imageShow, which also receives R.mipmap.timg. BaseQuickAdapter creates the rows from
 * the layout given to the constructor.
 */
package app.gds.one.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import app.gds.one.R;
import app.gds.one.entity.AdsListBean;
import app.gds.one.utils.GdsUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeAdapters extends BaseQuickAdapter<AdsListBean, BaseViewHolder> {
    Context context;

    public HomeAdapters(Context context, int layoutResId, @Nullable List<AdsListBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdsListBean item) {
        ImageView imageView=helper.getView(R.id.adpages);
        GdsUtils.getInstance().imageShow(imageView, item.getImage(), R.mipmap.timg);
    }

}
