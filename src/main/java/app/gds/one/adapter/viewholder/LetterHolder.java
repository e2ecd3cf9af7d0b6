package app.gds.one.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * A letter header row: R.layout.item_letter is the TextView itself.
 */
public class LetterHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public LetterHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView;
    }
}
