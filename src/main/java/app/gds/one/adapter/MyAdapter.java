/*
 * RecyclerView adapter for a row of share targets, where each ShareViewBean shows a name and an
 * icon. A tap on the icon passes the row's position and bean to an OnItemClickListener. Data is
 * supplied through setData and held by reference. getItemCount treats a null list as empty.
 */
package app.gds.one.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.entity.ShareViewBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter {

    /**
     * Finds the label and icon views once so that rebinding a recycled row needs no further
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public ImageView img_btn;

        public ViewHolder(View v) {
            super(v);
            mTextView = (TextView) v.findViewById(R.id.text_content);
            img_btn = (ImageView)v.findViewById(R.id.icon_my);

        }
    }

    private List<ShareViewBean> mData;

    public void setData(List<ShareViewBean> mData) {
        // Nothing is notified here, so the caller must refresh the view after setting new data.
        this.mData = mData;
    }

    //interface
    public interface OnItemClickListener {
        void onItemClick(int position, ShareViewBean data);
    }

    private OnItemClickListener mItemClickListener;
    private Context context;
    public MyAdapter(Context context) {
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the RecyclerView supplies default layout params in
        // place of any from the item XML root.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTextView.setText(mData.get(position).getName());
        // Integer.valueOf turns the icon value into an Integer, which Glide loads as a drawable
        // resource id. bg_no_big is shown while loading, on failure and for a null value.
        Glide.with(context).load(Integer.valueOf(mData.get(position).getIcon()))
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.bg_no_big).error(R.mipmap.bg_no_big)
                        .fallback(R.mipmap.bg_no_big)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                ).into(viewHolder.img_btn);
        // The bean is kept on the icon view under the icon_my key, so code holding only the view
        // can get back the row's data.
        viewHolder.img_btn.setTag(R.id.icon_my,mData.get(position));
        viewHolder.img_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // position is the value captured when the row was bound, so it reflects the
                    // list as it was at that bind.
                    mItemClickListener.onItemClick(position, mData.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the adapter be attached before setData is called.
        return mData == null ? 0 : mData.size();
    }

    /**
     * 设置OnItemClickListener
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
