/*
 * Builds a grid of service cards, each with a name, an icon and an optional corner badge. The
 * state string picks the artwork and the text color. State "0" loads the unclickable image in the
 * hint color, and "1" loads the clickable image in the main color. The card carries its bean as a
 * tag and is registered for child clicks.
 */
package app.gds.one.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import app.gds.one.R;
import app.gds.one.entity.YuSeverBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class YuSeverAdapter extends BaseQuickAdapter<YuSeverBean, BaseViewHolder> {
    private Context context;

    /**
     * 构造函数
     *
     * @param layoutResId 传入子项布局id
     * @param data        数据源
     */
    public YuSeverAdapter(Context context, int layoutResId, @Nullable List<YuSeverBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YuSeverBean item) {
        helper.setText(R.id.name, item.getName());
        String state = item.getState();

        // getState() must not be null. Any value other than "0" or "1" sets neither the image nor
        // the color.
        if (state.equals("0")) {
            RequestOptions requestOptions = new RequestOptions();
            // One bg_no_big drawable covers three cases: while loading, on a failed load, and when
            // the URL is null.
            requestOptions.centerCrop().placeholder(R.mipmap.bg_no_big).error(R.mipmap.bg_no_big).fallback(R.mipmap.bg_no_big);
            Glide.with(context).load(item.getUnclickable()).apply(requestOptions).into((ImageView) helper.getView(R.id.icon));

            helper.setTextColor(R.id.name,context.getResources().getColor(R.color.text_hint_bg_two));

        }
        if (state.equals("1")) {
            RequestOptions requestOptions1 = new RequestOptions();
            requestOptions1.centerCrop().placeholder(R.mipmap.bg_no_big).error(R.mipmap.bg_no_big).fallback(R.mipmap.bg_no_big);
            Glide.with(context).load(item.getClickable()).apply(requestOptions1).into((ImageView) helper.getView(R.id.icon));
            helper.setTextColor(R.id.name,context.getResources().getColor(R.color.text_main_one_bg));
        }

        // Only ids "12" and "13" show the top_right badge. setVisible(false) makes the badge
        // INVISIBLE, so it keeps its space in the card.
        helper.setVisible(R.id.top_right, (item.getId().equals("12") || item.getId().equals("13")));

        // Storing the bean on the card lets a click handler read it back from the view without
        // looking up the position.
        helper.setTag(R.id.cardview,item);

        helper.addOnClickListener(R.id.cardview);
    }
}
