/*
 * Feeds stored cards to a stacked card view. onCreateView inflates one card layout and wraps it in
 * ColorItemViewHolder, and bindView passes each card and its position to that holder. The holder
 * picks the icon and label strings from the card's cate value and tints the background by even or
 * odd position. It fills the number and date fields from different bean fields depending on cate.
 * The details button opens the card's detail screen with its cate and id.
 */
package app.gds.one.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.cardbag.addidcard.ActivityViewDetails;
import app.gds.one.entity.CardListBean;

import com.loopeer.cardstack.CardStackView;
import com.loopeer.cardstack.StackAdapter;

public class CardBagListAdapter extends StackAdapter<CardListBean> {
    /**
     * Handed to every holder so that its details button can start the detail activity.
     */
    private Context context;
    public CardBagListAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public void bindView(CardListBean data, int position, CardStackView.ViewHolder holder) {
        // Holders of any other type are ignored, but onCreateView only ever creates
        // ColorItemViewHolder, so every card gets bound.
        if (holder instanceof ColorItemViewHolder) ((ColorItemViewHolder) holder).onBind(data, position);
    }

    @Override
    protected CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.list_card_item, parent, false);
        return new ColorItemViewHolder(context,view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same layout id as its view type, so all cards share one
        // holder type.
        return R.layout.list_card_item;
    }

    /**
     * Looks up the card's views once when the holder is created, so each bind only sets values and
     * listeners on them.
     */
    static class ColorItemViewHolder extends CardStackView.ViewHolder {

        View mLayout;
        ImageView icon_img;
        TextView  cardname,username,cardhint,cardnumber,cardtime,detailsbtn,cardtimehinit;
        Context context;
        public ColorItemViewHolder(Context context,View view) {
            super(view);
            this.context=context;
            mLayout = view.findViewById(R.id.frame_list_card_item);
            icon_img=view.findViewById(R.id.card_icon);
            cardname=view.findViewById(R.id.card_name);
            username=view.findViewById(R.id.username);
            cardhint=view.findViewById(R.id.card_name_hinit);
            cardnumber=view.findViewById(R.id.card_idnumber);
            cardtime=view.findViewById(R.id.card_time);
            detailsbtn=view.findViewById(R.id.tvbtn_details);
            cardtimehinit=view.findViewById(R.id.card_time_hinit);

        }

        /**
         * Expanding or collapsing a card changes nothing in this holder.
         */
        @Override
        public void onItemExpand(boolean b) {
        }

        public void onBind(final CardListBean data, int position) {
            // cate must be non-null. Each of "1", "2", "3" and "4" selects its own icon, title,
            // hint and date label, and any other value leaves these four views as an earlier bind
            // set them.
            if (data.getCate().equals("1")) {
                icon_img.setBackgroundResource(R.drawable.icon_cradbag_id);
                cardname.setText(R.string.own_cargbag_item_pcard);
                cardhint.setText(R.string.own_cargbag_item_pcard_hinit);
                cardtimehinit.setText(R.string.own_cargbag_item_youxiaoqi);
            } else if (data.getCate().equals("3")) {
                icon_img.setBackgroundResource(R.drawable.icon_bank_img);
                cardname.setText(R.string.own_cargbag_item_driver);
                cardhint.setText(R.string.own_cargbag_item_driver_hinit);
                cardtimehinit.setText(R.string.own_cargbag_item_driver_hinits);
            } else if (data.getCate().equals("2")) {
                icon_img.setBackgroundResource(R.drawable.icon_cardbag_huzhao);
                cardname.setText(R.string.own_cargbag_item_hcard);
                cardhint.setText(R.string.own_cargbag_item_hcardhit);
                cardtimehinit.setText(R.string.own_cargbag_item_youxiaoqi);
            } else if (data.getCate().equals("4")) {
                icon_img.setBackgroundResource(R.drawable.icon_cardbag_other);
                cardname.setText(R.string.own_cargbag_item_other);
                cardhint.setText(R.string.own_cargbag_item_other_hinit);
                cardtimehinit.setText(R.string.own_cargbag_item_beizhu);
            }
            // Positions alternate between two tints: for example, 0 and 2 get thr_four, while 1
            // and 3 get thr_eleven. SRC_IN replaces the background's colour but keeps its shape.
            if(position%2==0){
                mLayout.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.thr_four), PorterDuff.Mode.SRC_IN);
            }else{
                mLayout.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.thr_eleven), PorterDuff.Mode.SRC_IN);
            }
            username.setText(data.getCn_name());
            // With cate "3", type goes into the date field and cardname into the number field.
            // With cate "4", the number field gets cardid and the date field gets the remark.
            // Every other cate, including "1" and "2", shows cardid and the valid date.
            if(data.getCate().equals("3")){
                cardtime.setText(data.getType());
                cardnumber.setText(data.getCardname());
            }else if(data.getCate().equals("4")){
                cardnumber.setText(data.getCardid());
                cardtime.setText(data.getRemark());
            }else{
                cardnumber.setText(data.getCardid());
                cardtime.setText(data.getValid_date());
            }
            // A fresh listener is set on each bind, so the button always opens the card currently
            // bound; the id becomes a string through concatenation.
            detailsbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityViewDetails.actionStart(context,data.getCate(),data.getId()+"");
                }
            });
        }
    }

}
