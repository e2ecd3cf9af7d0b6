/*
 * Binds each answer option to a row. The row shows the option's title and a select marker that
 * appears only when isshow is true. The marker's image follows choice, and the row gets the darker
 * background only when the option is both shown and chosen.
 */
package app.gds.one.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;

import app.gds.one.R;
import app.gds.one.entity.ListAssBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AssistantTopAdapter extends BaseQuickAdapter<ListAssBean.TopicBean.AnswerBean,BaseViewHolder> {
    Context context;
    public AssistantTopAdapter(Context context,int layoutResId, @Nullable List<ListAssBean.TopicBean.AnswerBean> data) {
        super(layoutResId, data);
        this.context=context;
    }


    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, ListAssBean.TopicBean.AnswerBean item) {
        helper.setText(R.id.contact_anwer,item.getTitle());
        // setVisible hides the marker as invisible rather than gone, so the title keeps the same
        // position whether or not the marker is shown.
        helper.setVisible(R.id.select_btn,item.isIsshow());
        if(item.isChoice()){
            helper.setImageResource(R.id.select_btn,R.mipmap.select);
        }else{
            helper.setImageResource(R.id.select_btn,R.mipmap.un_select);
        }

        Resources resources=context.getResources();
        // Both flags are required for the highlight, so a chosen option whose marker is hidden
        // still gets the white background.
        if(item.isIsshow()&&item.isChoice()){
            helper.setBackgroundColor(R.id.safety_full_name,resources.getColor(R.color.stroke_deep));
        }else{
            helper.setBackgroundColor(R.id.safety_full_name,resources.getColor(R.color.white));
        }

    }
}
