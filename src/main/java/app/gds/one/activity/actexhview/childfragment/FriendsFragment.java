/*
 * Shows video items in a RecyclerView and keeps the shared GSYVideoManager player in step with the
 * list and with the fragment's visibility. initViews sets up the layout manager, the adapter and a
 * scroll listener. initData fills the list with nineteen default VideoModel entries. The lifecycle
 * and visibility hooks pause, resume or release the player.
 */
package app.gds.one.activity.actexhview.childfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.gds.one.R;
import app.gds.one.adapter.FriendFragmentAdapter;
import app.gds.one.base.BaseFragments;
import app.gds.one.entity.model.VideoModel;

import butterknife.BindView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友
 *
 */

public class FriendsFragment extends BaseFragments {
    @BindView(R.id.friend_item_recycler)
    RecyclerView friendItemRecycler;

    public static FriendsFragment newInstance() {
        FriendsFragment fragment = new FriendsFragment();
        return fragment;
    }
    LinearLayoutManager linearLayoutManager;
    List<VideoModel> dataList = new ArrayList<VideoModel>();
    FriendFragmentAdapter friendFragmentAdapter =  null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends;
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {

        linearLayoutManager =  new LinearLayoutManager(getActivity());
        friendItemRecycler.setLayoutManager(linearLayoutManager);
        friendFragmentAdapter = new  FriendFragmentAdapter(getActivity(),dataList);
        friendItemRecycler.setAdapter(friendFragmentAdapter);
        friendItemRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                //大于等于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {
                        //播放项已滑出屏幕上方或下方
                        //是否全屏
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            GSYVideoManager.releaseAllVideos();
                            friendFragmentAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        });
        return null;
    }

    @Override
    protected void initData() {
        // Nineteen placeholder items, each a default VideoModel.
        for (int i = 0; i<19;i++){
            VideoModel videoModel = new VideoModel();
            dataList.add(videoModel);
        }
        // The null check covers initData running before initViews has created the adapter.
        if(friendFragmentAdapter != null){
            friendFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    /**
     * 处理返回键
     *
     * @return 是否已处理返回键（从全屏退出）
     */
    public boolean onBackPressed() {
        //回到竖屏
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return false;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Inside a pager, tab switches arrive through this hint rather than the normal lifecycle,
        // so showing a resumed fragment resumes the player and hiding it pauses the player.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }
    @Override
    public void onPause() {
        GSYVideoManager.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        GSYVideoManager.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The manager is a shared instance, so the player is released here when this fragment is
        // destroyed.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
    private void resolveData() {
        for (int i = 0; i<19;i++){
            VideoModel videoModel = new VideoModel();
            dataList.add(videoModel);
        }
        if(friendFragmentAdapter != null){
            friendFragmentAdapter.notifyDataSetChanged();
        }
    }
}
