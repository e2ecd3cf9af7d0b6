/*
 * Shows emergency contacts in sections, where each header carries the section title. Each contact
 * row shows the name, the phone number and a star marker, plus a toggle button and a delete view;
 * taps on both are reported through the child-click listener.
 */
package app.gds.one.adapter;

import app.gds.one.R;
import app.gds.one.entity.LoadContactBean;
import app.gds.one.entity.LoadItemData;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContactsEmerAdapter extends BaseSectionQuickAdapter<LoadContactBean,BaseViewHolder> {
    public ContactsEmerAdapter(int layoutResId, int sectionHeadResId, List<LoadContactBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, LoadContactBean item) {
            helper.setText(R.id.def_header_text,item.header);

    }

    @Override
    protected void convert(BaseViewHolder helper, LoadContactBean item) {
        LoadItemData itemData=item.t;
        // A cate of 2 marks a starred contact, which shows the marker. Any other cate hides the
        // marker as invisible, so its space stays.
        helper.setText(R.id.tvem_name,itemData.getUsername())
                .setText(R.id.tvem_phone,itemData.getTelephone())
                .setVisible(R.id.img_xinbiao,itemData.getCate()==2)
        ;
        // The toggle reads 取消 (cancel) for a starred contact and 星标 (star) otherwise, so the same
        // button both adds and removes the star.
        helper.setText(R.id.add_xinbiao,itemData.getCate()==2?"取消":"星标");

        helper.addOnClickListener(R.id.add_xinbiao)
              .addOnClickListener(R.id.delete)
        ;

    }


}
