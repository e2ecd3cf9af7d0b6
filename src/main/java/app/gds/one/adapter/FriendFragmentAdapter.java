/*
 * RecyclerView adapter for a video list in which every row inflates frient_item and is bound by
 * RecyclerItemNormalHolder. On each bind the holder receives this adapter along with the
 * VideoModel and its position. The list is held by reference and can be replaced with setListData,
 * which refreshes the whole list.
 */
package app.gds.one.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.gds.one.R;
import app.gds.one.adapter.viewholder.RecyclerItemNormalHolder;
import app.gds.one.entity.model.VideoModel;

import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

public class FriendFragmentAdapter extends RecyclerView.Adapter {

    private static final String TAG = "RecyclerBaseAdapter";

    //普通布局
    private static final int ITEM_TYPE_NORMAL = 1;

    //对应的adapter data
    private List<VideoModel> itemDataList = null;
    //上下文，用于获取不同的视图
    private Context context = null;
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    public FriendFragmentAdapter(Context context, List<VideoModel> list)
    {
        // The list is stored as given and must not be null, because getItemCount calls size on it.
        this.itemDataList = list;
        this.context = context;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing false lets the parent supply layout params while the RecyclerView attaches
            // the view itself.
            View v = LayoutInflater.from(context).inflate(R.layout.frient_item, parent, false);
            return new RecyclerItemNormalHolder(context, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates
            // RecyclerItemNormalHolder.
            RecyclerItemNormalHolder holder1 = (RecyclerItemNormalHolder) holder;
            //将自己传入holder中
            holder1.setRecyclerBaseAdapter(this);
            //将数据和位置传入holder中
            holder1.onBind(position, itemDataList.get(position));
    }



    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so a single layout and holder class serve all
        // rows.
        return ITEM_TYPE_NORMAL;
    }

    public void setListData(List<VideoModel> list)
    {
        this.itemDataList = list;
        // A full refresh is needed because the whole list reference has been replaced.
        notifyDataSetChanged();

    }
}
