/*
 * Shows safety information as rows of three kinds, chosen by each item's type. Type 1 is the
 * emergency numbers block, type 2 a single country line, and type 3 a place name with its radius
 * value. For type 1, each phone number is both displayed and stored as its view's tag, and those
 * five views are registered for child clicks. A click handler can therefore take the number from
 * the tapped view without going back to the data list.
 */
package app.gds.one.adapter;

import app.gds.one.R;
import app.gds.one.entity.CheckMsgBeans;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckAllAdapter extends BaseMultiItemQuickAdapter<CheckMsgBeans, BaseViewHolder> {
    public CheckAllAdapter(List<CheckMsgBeans> data) {
        super(data);
        // These type values must match what each CheckMsgBeans reports as its item type, because
        // convert switches on the same numbers.
        addItemType(1, R.layout.more_item_top);
        addItemType(2, R.layout.more_item_country);
        addItemType(3, R.layout.more_item_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckMsgBeans item) {
        switch (helper.getItemViewType()) {
            case 1:
                // A null item returns before any view is touched, so the row keeps whatever an
                // earlier bind set.
                if (item == null) {
                    return;
                }
                // Each phone view gets its number both as text and as tag, so the tag seen in the
                // click callback equals the text shown; for example, a tap on the police number
                // yields the police number.
                helper.setText(R.id.police_phone, item.getPolice())
                        .setText(R.id.hospital_phone, item.getHospital())
                        .setText(R.id.fire_phone, item.getFire())
                        .setText(R.id.phone_one, item.getContactnumberone())
                        .setText(R.id.phone_two, item.getContactnumbertwo())
                        .setText(R.id.tips_text, item.getTips())
                        .setTag(R.id.police_phone, item.getPolice())
                        .setTag(R.id.hospital_phone, item.getHospital())
                        .setTag(R.id.fire_phone, item.getFire())
                        .setTag(R.id.phone_one, item.getContactnumberone())
                        .setTag(R.id.phone_two, item.getContactnumbertwo())
                        .addOnClickListener(R.id.police_phone)
                        .addOnClickListener(R.id.hospital_phone)
                        .addOnClickListener(R.id.fire_phone)
                        .addOnClickListener(R.id.phone_one)
                        .addOnClickListener(R.id.phone_two);
                break;
            case 2:
                if (item == null) {
                    return;
                }
                //取第一个数据
                helper.setText(R.id.country_msg, item.getContactnumberone())
                        ;
                break;
            case 3:
                if (item == null) {
                    return;
                }
                helper.setText(R.id.location_name, item.getCn_name())
                        .setText(R.id.consulate_lone, item.getRadius())
                ;
                break;
            default:
                break;
        }
    }
}
