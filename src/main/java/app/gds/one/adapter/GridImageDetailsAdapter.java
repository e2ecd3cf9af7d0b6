/*
 * Shows a grid of ImageBean pictures. Each tile has a name label, a delete area visible only for
 * some categories, and an image loaded by Glide. getItemViewType treats the position just past the
 * last image as the camera slot, which onBindViewHolder leaves unbound, and every other position
 * as a picture. Taps are forwarded with the current adapter position to a listener of type
 * GridImageAdapter.OnItemClickListener. A row only gets a tap handler if that listener is set
 * before the row is bound.
 */
package app.gds.one.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.entity.ImageBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class GridImageDetailsAdapter extends RecyclerView.Adapter<GridImageDetailsAdapter.ViewHolder>
{
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    /**
     * The list starts empty, so the grid shows nothing until setList is called.
     */
    private List<ImageBean> list = new ArrayList<>();
    protected GridImageAdapter.OnItemClickListener mItemClickListener;

    private Context context;

    public GridImageDetailsAdapter(Context context)
    {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<ImageBean> list)
    {
        // Only the reference is stored and nothing is notified, so the caller must refresh the
        // view afterwards.
        this.list = list;
    }

    public List<ImageBean> getList()
    {
        return list;
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // For example, with 3 images, position 3 is the camera slot and positions 0 to 2 are
        // pictures.
        if (isShowAddItem(position))
        {
            return TYPE_CAMERA;
        }
        else
        {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = mInflater.inflate(R.layout.gv_filter_image_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position)
    {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA)
        {

        }
        else
        {
            ImageBean b = list.get(position);
            String imageurl=b.getImageurl();
            viewHolder.tv_duration.setText(b.getImgname());
            // getCate must not be null. A category of "1" or "2" shows the delete area, and any
            // other value hides it, which also resets any visibility left by a recycled tile.
            if (b.getCate().equals("1")||b.getCate().equals("2")){
              viewHolder.ll_del.setVisibility(View.VISIBLE);
            }else viewHolder.ll_del.setVisibility(View.GONE);
            Log.v("MAC","imgpath...:"+imageurl);
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6);
            // These are the options passed to Glide: a rounded-corner transform with a 6-pixel
            // radius and disk caching turned off.
            options = RequestOptions.bitmapTransform(new RoundedCorners(6)).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(viewHolder.itemView.getContext()).load(imageurl).apply(options).into(viewHolder.mImg);
            // The handler is attached only if a listener exists when this row is bound.
            if (mItemClickListener != null)
            {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The position is read when the tap happens, so it stays correct after
                        // items shift.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }








    private boolean isShowAddItem(int position)
    {
        // The result is simply the list size, so the camera slot is the position equal to the
        // number of images.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    /**
     * Looks up the image, delete area and name label once per tile so binding can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;

        public ViewHolder(View view)
        {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            tv_duration = (TextView) view.findViewById(R.id.tv_typename);
        }
    }

    public interface OnItemClickListener
    {
        void onItemClick(int position, View v);
    }

    public interface onAddPicClickListener
    {
        void onAddPicClick();
    }

    /**
     * The stored listener has the type declared in GridImageAdapter, not the OnItemClickListener
     * declared in this class.
     */
    public void setOnItemClickListener(GridImageAdapter.OnItemClickListener mItemClickListener)
    {
        this.mItemClickListener = mItemClickListener;
    }

}
