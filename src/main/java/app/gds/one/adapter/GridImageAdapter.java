/*
 * Shows picked media as thumbnails in a RecyclerView, plus one trailing add cell while the list
 * holds fewer than selectMax items. getItemCount and getItemViewType both compare against
 * list.size(), so the add cell is always the slot after the last picture and disappears once the
 * limit is reached. Tapping the add cell calls the listener passed to the constructor. A picture's
 * delete label removes it from the held list and refreshes the whole grid. Tapping a picture
 * reports its position to the optional item listener.
 */
package app.gds.one.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.gds.one.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures, each with a delete label, followed by an add cell while fewer than
 * selectMax are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;
    private final LayoutInflater inflater;
    private final onAddPicClickListener addPicClickListener;
    /**
     * setList stores the caller's list itself and getList returns it, so deletions made here show
     * up in the caller's list too.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9, three pictures give 4 cells; nine pictures give 9 cells and
        // no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the list size exists only when getItemCount added the extra cell.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use one layout; onBindViewHolder decides whether a cell looks like a
        // picture or the add button.
        return new ViewHolder(inflater.inflate(R.layout.gv_filter_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.img.setImageResource(android.R.drawable.ic_input_add);
            holder.del.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // Source choice: a cropped but uncompressed item loads its cut path; any compressed item
        // loads its compress path, even if it was also cropped; otherwise the original path is
        // used.
        String path = media.isCut() && !media.isCompressed() ? media.getCutPath()
                : media.isCompressed() ? media.getCompressPath() : media.getPath();
        Glide.with(holder.itemView.getContext()).load(path).into(holder.img);
        holder.del.setVisibility(View.VISIBLE);
        holder.del.setText("删除");
        holder.del.setOnClickListener(v -> {
            // The position is read at click time, not bind time, because earlier deletions shift
            // rows. The check ignores a row that is already gone or an index past the pictures.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // A full refresh is used because removing a picture can also bring the add cell
                // back.
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // The item listener is optional; with none set, tapping a picture does nothing.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView del;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.fiv);
            del = view.findViewById(R.id.tv_typename);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
