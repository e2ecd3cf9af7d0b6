/*
 * Renders a sectioned grid of assistant services. Header rows show the section title and report
 * taps through the child-click listener. Item rows show the service name, an icon loaded with
 * Glide and a corner badge for free services. The state string decides both the icon URL and the
 * name colour: "0" uses the unclickable image with a hint colour, and "1" uses the clickable image
 * with the main colour. The bound item is stored as the card's tag, so a click handler can read it
 * back from the tapped view.
 */
package app.gds.one.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.gds.one.R;
import app.gds.one.entity.DataSetAssistantChildBean;
import app.gds.one.entity.DataSetChild;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AssistantServiceAdapter extends BaseSectionQuickAdapter<DataSetAssistantChildBean,BaseViewHolder> {
    /**
     * Kept from the constructor because Glide and the colour lookups in convert need it.
     */
    Context context;
    public AssistantServiceAdapter(Context context, int layoutResId, int sectionHeadResId, List<DataSetAssistantChildBean> data) {
        super(layoutResId, sectionHeadResId, data);
        this.context=context;
    }


    @Override
    protected void convertHead(BaseViewHolder helper, DataSetAssistantChildBean item) {
            helper.setText(R.id.def_header_text,item.header);
            helper.addOnClickListener(R.id.def_header_text);

    }

    @Override
    protected void convert(BaseViewHolder helper, DataSetAssistantChildBean item) {
        DataSetChild dataSetChild=item.t;
        helper.setText(R.id.name,dataSetChild.getName());

        String state=dataSetChild.getState();
        // state must be non-null, since equals is called on it. A value other than "0" or "1"
        // matches neither branch, so no icon or colour is set for that item.
        if(state.equals("0")){//未开通
            // The same placeholder covers loading, a failed load and a null URL.
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
            Glide.with(context)
                    .load(dataSetChild.getUnclickable())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.bg_no_big)
                            .error(R.mipmap.bg_no_big)
                            .fallback(R.mipmap.bg_no_big)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into((ImageView) helper.getView(R.id.icon));
            helper.setTextColor(R.id.name,context.getResources().getColor(R.color.text_hint_bg_two));
        }
        if(state.equals("1")){//已开通
            Glide.with(context)
                    .load(dataSetChild.getClickable())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.bg_no_big)
                            .error(R.mipmap.bg_no_smal)
                            .fallback(R.mipmap.bg_no_big)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into((ImageView) helper.getView(R.id.icon));
            helper.setTextColor(R.id.name,context.getResources().getColor(R.color.text_main_one_bg));
        }

        helper.setVisible(R.id.top_right,dataSetChild.isFree());
        // The tag travels with the card view, so the handler for the cardview click can recover
        // this item without looking up a position.
        helper.setTag(R.id.cardview,item);
        helper.addOnClickListener(R.id.cardview);
    }
}
