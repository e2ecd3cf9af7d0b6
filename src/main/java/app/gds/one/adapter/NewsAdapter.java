/*
 * Lists messages. Each row shows a MessageListBean's title, content and creation time, plus an
 * icon chosen by the message's category. BaseQuickAdapter creates the rows from the layout given
 * to the constructor.
 */
package app.gds.one.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import app.gds.one.R;
import app.gds.one.entity.MessageListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {

    private Context context;

    public NewsAdapter(Context context, int layoutResId, @Nullable List<MessageListBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {
        helper.setText(R.id.title,item.getTitle())
                .setText(R.id.content,item.getContent())
                .setText(R.id.tv_time,item.getCreatetime());
        // Category 2 shows icon_maa_time, 3 shows icon_msg_notice and 1 shows icon_maa_order. Any
        // other value leaves icon_msgtype as it was, so a recycled row keeps the icon of the item
        // it last showed.
        if(item.getCate()==2){
            helper.setImageResource(R.id.icon_msgtype,R.mipmap.icon_maa_time);
        }else if(item.getCate()==3){
            helper.setImageResource(R.id.icon_msgtype,R.mipmap.icon_msg_notice);
        }else if(item.getCate()==1){
            helper.setImageResource(R.id.icon_msgtype,R.mipmap.icon_maa_order);
        }

    }
}
