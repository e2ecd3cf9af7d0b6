package app.gds.one.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.gds.one.R;
import app.gds.one.adapter.FriendFragmentAdapter;
import app.gds.one.entity.model.VideoModel;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Row of the friends' video feed: a GSY player tagged "RecyclerView2List" with its list position,
 * which FriendsFragment uses to release playback scrolled off screen.
 */
public class RecyclerItemNormalHolder extends RecyclerView.ViewHolder {
    private final StandardGSYVideoPlayer player;
    private FriendFragmentAdapter adapter;

    public RecyclerItemNormalHolder(Context context, View view) {
        super(view);
        player = view.findViewById(R.id.video_item_player);
    }

    public void setRecyclerBaseAdapter(FriendFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    public void onBind(int position, VideoModel videoModel) {
        player.setUp("", true, "");
        player.setPlayTag("RecyclerView2List");
        player.setPlayPosition(position);
    }
}
