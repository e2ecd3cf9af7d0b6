/*
 * Shows a paged list of messages and opens a matching screen when one is tapped. initViews creates
 * a NewsPresenter, which hands itself back through setPresenter. refresh and loadMore both end in
 * loadDataAction, which asks the presenter for the current page with the saved token. The
 * presenter answers through messageListSuccess or messageListFail, and setData appends the items
 * and moves the page forward. The page field is shared by refresh, the load-more listener and the
 * result callbacks.
 */
package app.gds.one.activity.actnews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import app.gds.one.R;
import app.gds.one.activity.actmine.orders.ActivityGuardOrderDetails;
import app.gds.one.activity.cardlist.ActivityCardList;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.adapter.NewsAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.MessageListBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.loadmoreview.CustomLoadMoreView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity implements NewsInterface.View {


    @BindView(R.id.news_back_icon)
    ImageButton newsBackIcon;
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    /**
     * Page-size threshold: a reply with fewer items than this ends loading more. It is not sent
     * with the request.
     */
    int per = 10;
    /**
     * Page number sent with the next request. It starts at 1, refresh resets it to 1 and setData
     * increments it after each successful reply.
     */
    int page = 1;
    private NewsAdapter newsAdapter;
    private View noDataView = null;
    private View errorView = null;
    /**
     * Initial backing list handed to the adapter in initAdapter.
     */
    List<MessageListBean> messageListBeans = new ArrayList<>();
    private LinearLayoutManager linearManager;
    private NewsInterface.Presenter presenter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, NewsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the decor view defers the reload until the window's queued view work has run.
        // It fires every time the screen comes back to the foreground, so the list restarts from
        // page 1 each time.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter constructor calls setPresenter on this view, so presenter is set before
        // any refresh can use it.
        new NewsPresenter(Injection.provideTasksRepository(this.getApplicationContext()), this);
        initHintView();
        initAdapter();


    }

    private void initHintView() {
        // Inflating against the list's parent without attaching it gives the view that parent's
        // layout params. The adapter shows it later through setEmptyView, and tapping it reloads
        // from page 1.
        noDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerContent.getParent(), false);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        // Shown when the first page fails; tapping it retries from page 1.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerContent.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });


    }


    private void initAdapter() {

        linearManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerContent.setLayoutManager(linearManager);

        newsAdapter = new NewsAdapter(this, R.layout.news_item, messageListBeans);
        newsAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        newsAdapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerContent.setAdapter(newsAdapter);
        // Called when the user scrolls to the end while load-more is enabled. It requests whatever
        // page setData last advanced to.
        newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        itemClick();
    }

    /**
     * Restarts the list from page 1. Load-more stays disabled until a success or failure callback
     * turns it back on, so a scroll cannot send a second request while page 1 is pending.
     */
    private void refresh() {
        page = 1;
        newsAdapter.setNewData(null);
        newsAdapter.setEnableLoadMore(false);//禁止上拉
        loadDataAction();

    }

    //点击事件
    public void itemClick() {
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes by the target string. An http or https URL opens the web view, "signin"
                // opens the card list, and "bodyguard" opens the order details for the target's
                // id. Any other value, or a missing target, does nothing.
                MessageListBean messageListBean = (MessageListBean) adapter.getItem(position);
                MessageListBean.TargetBean bean = messageListBean.getTarget();
                if (bean != null) {
                    String targetUrl = bean.getTarget();
                    if (targetUrl.startsWith("http://") || targetUrl.startsWith("https://")) {
                        //进入h5页面
                        CloseWebViewActivity.actionStart(NewsActivity.this,0,targetUrl,"2","1",false);

                    } else if (targetUrl.equals("signin")) {
                    //  打卡页面
                        ActivityCardList.actionStart(NewsActivity.this,0);
                    } else if (bean.getTarget().equals("bodyguard")) {
                        //订单详情页面
                        ActivityGuardOrderDetails.actionStart(NewsActivity.this,bean.getId());

                    }
                }
            }
        });
    }


    private void loadMore() {
        loadDataAction();
    }

    private void loadDataAction(){
        Log.v("MAC","page"+page);
        // Every request uses the stored token and the current page value.
        presenter.getMessageList(SharedPreferenceInstance.getInstance().getToken(),page);

    }


    @OnClick(R.id.news_back_icon)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setPresenter(NewsInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void messageListSuccess(List<MessageListBean> messageListBeans) {
        // Re-enables load-more on every reply, including an empty one.
        if (newsAdapter != null) {
            newsAdapter.setEnableLoadMore(true);
        }
        // A null reply shows the empty view. A non-null list, even an empty one, goes to setData
        // with its size.
        if(messageListBeans!=null){
            int count = messageListBeans == null ? 0 : messageListBeans.size();
            if(messageListBeans!=null&&!messageListBeans.toString().equals("")){
                setData(count, messageListBeans);
            }
        }else{
                newsAdapter.setEmptyView(noDataView);
        }
    }

    @Override
    public void messageListFail(int code, String msg) {
        if (newsAdapter == null) {
            return;
        }
        newsAdapter.setEnableLoadMore(true);
        // A failed first page replaces the list with the retry view. A failure on a later page
        // only marks the load-more footer as failed and keeps the loaded items.
        if (page == 1) {
            newsAdapter.setEmptyView(errorView);
        } else {
            newsAdapter.loadMoreFail();
        }
    }
    private void setData(int count, List<MessageListBean> data) {
        // page moves forward before the items are appended, so the next request asks for the
        // following page. Example: page 1 returns 10 items, page becomes 2, and since 10 is not
        // below per the footer completes normally.
        page++;
        int size = data == null ? 0 : data.size();
        if (newsAdapter == null){
            return;
        }
        if (page == 1) {
            newsAdapter.addData(data);
        } else {
            if (size > 0) {
                newsAdapter.addData(data);
            }
        }

         // A short page ends paging. Example: 7 items (below per, 10) calls loadMoreEnd with true,
         // so no further pages are requested. An empty reply adds nothing and also ends paging.
         if (size < per) {
            newsAdapter.loadMoreEnd(size < per ? true : false);
        } else {
            newsAdapter.loadMoreComplete();
        }
        Log.v("MAC","page"+page+"per"+per+"count"+count);

    }


    @Override
    protected void loadData() {

    }



    @Override
    protected void refreshView() {

    }

    @Override
    protected int getActivityLayoutId() {
        // Layout holding the back icon and the recycler_content list.
        return R.layout.activity_news;
    }


}
