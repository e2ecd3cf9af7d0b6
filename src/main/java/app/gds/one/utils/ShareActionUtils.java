/*
 * Shows a bottom popup of share targets and runs the share chosen in it, and also offers a direct
 * one-step share through OnekeyShare. One lazily created instance holds three parallel arrays that
 * describe the targets, plus a handler bound to the main looper. OnekeyShare callbacks turn share
 * results into text and send it through that handler. handleMessage then shows it as a short
 * toast, so the toast is raised on the main thread whatever thread the callback ran on.
 */
package app.gds.one.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.gds.one.MyApplication;
import app.gds.one.R;
import app.gds.one.adapter.MyAdapter;
import app.gds.one.entity.ResourcesManager;
import app.gds.one.entity.ShareViewBean;
import app.gds.one.platform.facebook.FacebookShare;
import app.gds.one.platform.wechat.friends.WechatShare;
import app.gds.one.platform.wechat.moments.WechatMomentsShare;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareActionUtils implements Handler.Callback{
    //需要翻译
    private String[] namelist;
    /**
     * Parallel to namelist and typelist: entry i of each array describes the same target.
     */
    private  int[]  imglist;
    /**
     * Type codes that the item click handler reads to pick the share class: wx, wq and fc.
     */
    private  String[] typelist;
    /**
     * The shared instance, created on the first getInstance call.
     */
    static ShareActionUtils shareActionUtils;
    private Handler handler;
    /**
     * Replaced by each shareViewShow call, so only the latest popup is kept.
     */
    private CustomPopWindow mListPopWindow;

    public ShareActionUtils(){
        namelist = new String[]{"微信","朋友圈","FaceBook"};
        imglist = new int[]{R.drawable.icon_wx_logo,R.drawable.icon_wxfriend_logo,R.drawable.icon_facebook_logo};
        typelist = new String[]{"wx","wq","fc"};
        // Passing this as the callback routes every message to handleMessage on the main thread.
        handler = new Handler(Looper.getMainLooper(), this);
    }


    public static ShareActionUtils getInstance(){

        // Locking on the class makes the null check and the creation atomic, so concurrent first
        // calls still build one instance.
        synchronized (ShareActionUtils.class) {
            if (shareActionUtils == null) {
                shareActionUtils = new ShareActionUtils();
            }
        }
        return shareActionUtils;
    }

    public void shareViewShow(Context context,View parentView, PlatformActionListener platformActionListener, ResourcesManager resourcesManager){

        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_list,null);
        handleListView(contentView,context,platformActionListener,resourcesManager);
        // The popup height is one fifth of the height held by MyApplication, so 1920 gives 384.
        // The width is full.
        int height = MyApplication.getApp().getmHeight()/5;
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.bottomDialog)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, height) //显示大小
                .create()
                .showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

    }
    private void handleListView(View contentView, final Context context, final PlatformActionListener platformActionListener, final ResourcesManager resourcesManager) {
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);


        // Three columns fit the three targets in one row.
        final GridLayoutManager layoutManager = new GridLayoutManager(context,3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        final MyAdapter myAdapter = new MyAdapter(context);
        myAdapter.setData(mockData());
        recyclerView.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
        // Clicks dispatch on the item's type code, and a type other than the three codes does
        // nothing. Each click builds a new share object from the listener and resources passed to
        // shareViewShow.
        myAdapter.setOnItemClickListener(new MyAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(int position, ShareViewBean data){
                if (data.getType().equals("wx")){
                    WechatShare wechatShare = new WechatShare(platformActionListener,resourcesManager);
                    wechatShare.shareWebpager();
                }else if (data.getType().equals("wq")){
                    WechatMomentsShare wechatMomentsShare = new WechatMomentsShare(platformActionListener,resourcesManager);
                    wechatMomentsShare.shareWebpager();
                }else if (data.getType().equals("fc")){
                    FacebookShare facebookShare = new FacebookShare(platformActionListener,resourcesManager);
                    facebookShare.shareWebPage();
                }
            }
        });

    }
    /**
     * Zips the three arrays by index into beans. The loop is bounded by namelist, so the other two
     * arrays must be at least as long.
     */
    private List<ShareViewBean> mockData() {
        List<ShareViewBean> list = new ArrayList<>();
        for(int i= 0; i<namelist.length;i++){
            ShareViewBean bean = new ShareViewBean();
            bean.setName(namelist[i]);
            bean.setIcon(imglist[i]);
            bean.setType(typelist[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * Configures a silent OnekeyShare from the resourcesManager fields and shows it. The user
     * learns of progress only through toasts posted by the callback below.
     */
    public void shareAction( final Context context, final ResourcesManager resourcesManager){
        OnekeyShare oks = new OnekeyShare();
        oks.setAddress("12345678901");
        oks.setPlatform(Wechat.NAME);
        if (!TextUtils.isEmpty(resourcesManager.getFilePath())) {
            oks.setFilePath(resourcesManager.getFilePath());
        } else {
            oks.setFilePath(resourcesManager.getFilePath());
        }
        oks.setTitle(resourcesManager.getTitle());

        oks.setTitleUrl(resourcesManager.getTitleUrl());
        oks.setUrl(resourcesManager.getUrl());
        oks.setMusicUrl(resourcesManager.getMusicUrl());
        // Any non-null text, even an empty one, is used as given; only null falls back to the
        // share_content string resource.
        String text = resourcesManager.getText();
        if (text!=null){
            oks.setText(text);
        }else if(resourcesManager.getText()!=null&&resourcesManager.getText().contains("0")){
            oks.setText(resourcesManager.getText());
        }else {
            oks.setText(context.getString(R.string.share_content));
        }
        oks.setComment(resourcesManager.getComment());
        // site是分享此内容的网站名称
        oks.setSite(resourcesManager.getSite());
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(resourcesManager.getSiteUrl());
        // venueName是分享社区名称
        oks.setVenueName(resourcesManager.getVenueName());
        // venueDescription是分享社区描述
        oks.setVenueDescription(resourcesManager.getVenueDescription());
        // 是否直接分享（true则直接分享）
        oks.setSilent(true);
        oks.setLatitude(23.169f);
        oks.setLongitude(112.908f);
        // Each callback joins the platform name and the action text from
        // ResourcesManager.actionToString into one string and posts it to the handler.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

                String action =ResourcesManager.actionToString( i);
                String  result=platform.getName()+"失败 "+action;
                // Only obj is set, because handleMessage reads nothing else.
                Message message=new Message();
                message.obj=result;
                handler.sendMessage(message);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                String action = ResourcesManager.actionToString(i);
                String result = platform.getName() + " 取消在 " + action;
                Message message = new Message();
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                String actions =ResourcesManager.actionToString(action);
                String  result=platform.getName()+"分享成功"+actions;
                Message message=new Message();
                message.obj=result;
                handler.sendMessage(message);
            }
        });

        Bitmap enableLogo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        String label = context.getString(R.string.app_name);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };


        // 启动分享
        oks.show(context);

    }


    @Override
    public boolean handleMessage(Message msg) {
        // The cast holds because every message this class sends carries a String.
        ToastUtils.showShort((String) msg.obj);
        // Returning false lets the Handler's own handleMessage run too after the toast.
        return false;
    }
}
