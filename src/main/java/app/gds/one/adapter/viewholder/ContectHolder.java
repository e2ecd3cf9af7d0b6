/*
 * Looks up the views of one contact row once by id, so binding code can set them without searching
 * again. tvCode is the tvem_phone view and selectbt is select_btn.
 */
package app.gds.one.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.gds.one.R;

/**
 * A contact row of R.layout.item_contact: name, number and select mark.
 */
public class ContectHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvCode;
    public ImageView selectbt;

    public ContectHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        tvCode = itemView.findViewById(R.id.tvem_phone);
        selectbt = itemView.findViewById(R.id.select_btn);
    }
}
