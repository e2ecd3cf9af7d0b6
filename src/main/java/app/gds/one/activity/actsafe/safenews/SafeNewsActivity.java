/*
 * Shows a paged list of safety news for one location and opens a tapped item in a web view. The
 * location arrives as a parcelable extra set by actionStart, and obtainData copies its url,
 * country, city, address and geo into fields that every request reuses. initViews creates the
 * presenter, which hands itself back through setPresenter, and builds the adapter. refresh and the
 * adapter's load-more callback both go through loadDataAction, and the presenter answers with
 * safetyNewsSuccess or safetyNewsFail. Paging state lives in page, nextpage and allnum, which the
 * success callback updates before setData decides whether more pages remain.
 */
package app.gds.one.activity.actsafe.safenews;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import app.gds.one.R;
import app.gds.one.activity.acthome.MainActInterface;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.adapter.SafeNewsAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.CountryNewsBean;
import app.gds.one.entity.LocationMessageBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.loadmoreview.CustomLoadMoreView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

public class SafeNewsActivity extends BaseActivity implements MainActInterface.newsView {

    /**
     * The key "data" must match the one read in obtainData; the location's url is passed on with
     * every news request.
     */
    public static void actionStart(Context context, LocationMessageBean locationMessageBean) {
        Intent intent = new Intent(context, SafeNewsActivity.class);
        intent.putExtra("data", locationMessageBean);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_safenewslayout;
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void loadData() {
        // Starts again from page 1 with an empty list, which needs safeNewsAdapter and presenter,
        // both set in initViews.
        refresh();
    }

    @Override
    protected void obtainData() {
        try {
            // The five values copied here are sent unchanged with every page request, whichever
            // page is asked for.
            locationMessageBean = getIntent().getParcelableExtra("data");
            requrl = locationMessageBean.getUrl();
            country = locationMessageBean.getCountry();
            city = locationMessageBean.getCity();
            adress = locationMessageBean.getAdress();
            geo = locationMessageBean.getGeo();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void fillWidget() {

    }

    @BindView(R.id.news_back_icon)
    ImageButton newsBackIcon;

    @BindView(R.id.medical_recycle)
    RecyclerView medicalRecycle;

    MainActInterface.newsPresenter presenter;

    private String requrl = "";
    String country = "";
    String city = "";
    String geo = "";
    String adress = "";

    private LocationMessageBean locationMessageBean = null;
    private SafeNewsAdapter safeNewsAdapter = null;
    List<CountryNewsBean.ListBean> newlist = new ArrayList<>();
    private View noDataView = null;
    private View errorView = null;

    private int category = 0;
    private int radius = 10;
    /**
     * Page size used only to decide whether more pages exist; it is not sent with the request, so
     * it has to match the server's page size.
     */
    private int per = 10;
    private int page = 1;
    /**
     * Page number sent on the next request: reset to 1 by refresh, then set to page or page + 1
     * after each successful response.
     */
    private int nextpage = 1;
    /**
     * Total item count reported by the server, compared with page * per to detect the last page.
     */
    private int allnum = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // the presenter registers itself with this view
        new SafeNewsPresenter(
                Injection.provideTasksRepository(getApplicationContext()), this);

        newsBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        medicalRecycle.setLayoutManager(layoutManager);

        //初始化空视图
        initHintView();
        initRecyAdApter();
    }


    /**
     * Both hint views are inflated against the RecyclerView's parent so they get matching layout
     * params, and tapping either one restarts from page 1.
     */
    private void initHintView() {
        //空数据视图
        noDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) medicalRecycle.getParent(), false);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        //错误视图
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) medicalRecycle.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

    }

    /**
     * Load-more stays disabled until safetyNewsSuccess turns it back on, so reaching the end of
     * the list cannot fire another request while this one is pending.
     */
    private void refresh() {
        page = 1;       //重置请求页数
        nextpage = 1; //重置请求翻页数
        safeNewsAdapter.setNewData(null);               //清空已加载的数据
        safeNewsAdapter.setEnableLoadMore(false);  //上拉加载更多设置disable
        loadDataAction();    //重查询重新加载数据
    }


    /**
     * Requests nextpage, which safetyNewsSuccess has already moved one past the last loaded page,
     * or left equal to it once the list is complete.
     */
    private void loadMore() {
        loadDataAction();
    }

    private void loadDataAction() {
        // The token is read again on each request, so a token stored after this screen opened is
        // still used.
        String token = SharedPreferenceInstance.getInstance().getToken();
        presenter.safetyNewsList(requrl, token, country, city, geo, adress, nextpage);
    }


    /**
     * A failure shows the server message and marks the load-more footer as failed; the list and
     * the paging counters stay as they were.
     */
    @Override
    public void safetyNewsFail(Integer code, String json_data) {
        ToastUtils.showShort(json_data);
        if (safeNewsAdapter != null) {
            safeNewsAdapter.loadMoreFail();
        }
    }

    @Override
    public void safetyNewsSuccess(CountryNewsBean model) {
        // Load-more is turned back on first, so even a response that is dropped below leaves the
        // footer active.
        if (safeNewsAdapter != null) {
            safeNewsAdapter.setEnableLoadMore(true);
        }
        if (model != null) {
            // Without a page number the paging state cannot be updated, so the response is dropped
            // and the list is left as it is.
            if (model.getPage() == null || model.getPage().equals("")) {
                return;
            }
            // Integer.valueOf throws NumberFormatException if the page text is not a whole number.
            page = Integer.valueOf(model.getPage());  //获得当前页
            allnum = model.getCount(); //总共多少数据
            int size = (model.getList() == null) ? 0 : model.getList().size();    //加载多少数据

            //****等于总页数****************************数量大于总数
            if (page * per >= allnum) {
                // Example with allnum 25 and per 10: pages 1 and 2 give nextpage 2 and 3; page 3
                // gives 30 >= 25, so nextpage stays 3, which setData reads as the end.
                nextpage = page;    //不能再进行加载，下一页就是当前页
            } else {
                nextpage = page + 1;
            }

            //第一次加载没有数据--显示空数据页
            if (page == 1 && allnum == 0) {
                // An empty first page shows noDataView in place of the list, and setData is not
                // called.
                safeNewsAdapter.setEmptyView(noDataView);
            } else if (page != 1 && size == 0) {
                // A later page with no items only shows a toast; the items already shown stay.
                ToastUtils.showShort(getResources().getString(R.string.brvah_load_end));
            } else {
                setData(model.getList());
            }

        } else {
            // A null model is handled like an empty result.
            safeNewsAdapter.setEmptyView(noDataView);
        }
    }

    //设置分页参数
    private void setData(List<CountryNewsBean.ListBean> list) {
        // Runs after safetyNewsSuccess has recomputed nextpage, so nextpage equals page exactly
        // when this response holds the last page.
        int size = (list == null) ? 0 : list.size();

        if (safeNewsAdapter == null) {
            return;
        }


        //添加新数据
        if (nextpage == 1) {  //刷新数据
            // With that paging, nextpage is 1 here only when page 1 is also the last page, e.g.
            // allnum 7 with per 10 gives 10 >= 7 and nextpage 1.
            safeNewsAdapter.addData(list);
        } else {   //上拉加载
            if (size > 0) {  //有加载更多
                safeNewsAdapter.addData(list);
            }
        }


        //判断设置下一页
        if (nextpage == page) {   //当前页和下一页是到底的
            // Passes true only when the last page is page 1, so a single-page list ends without
            // the footer, while longer lists keep the end footer.
            safeNewsAdapter.loadMoreEnd(nextpage == 1 ? true : false);    //刷新到底
        } else if (nextpage == 1 && size < per) {
            safeNewsAdapter.loadMoreEnd(nextpage == 1 ? true : false); //有一页就到底
        } else {
            // More pages remain; this re-arms the footer so that reaching the end calls
            // onLoadMoreRequested again.
            safeNewsAdapter.loadMoreComplete();
        }
    }


    private void initRecyAdApter() {
        safeNewsAdapter = new SafeNewsAdapter(R.layout.item_safenews, newlist);
        safeNewsAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        safeNewsAdapter.setLoadMoreView(new CustomLoadMoreView());
        medicalRecycle.setAdapter(safeNewsAdapter);

        //上拉加载更多
        safeNewsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });


        itemClick();
    }


    //item点击设置
    public void itemClick() {
        safeNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the clicked item's target varies; the other arguments to
                // CloseWebViewActivity are the same for every item.
                CountryNewsBean.ListBean info = (CountryNewsBean.ListBean) adapter.getItem(position);
                CloseWebViewActivity.actionStart(SafeNewsActivity.this, 0,
                        info.getTarget(), "0", "2", false);
            }
        });
    }

    @Override
    public void setPresenter(MainActInterface.newsPresenter presenter) {
        // Called from the SafeNewsPresenter constructor inside initViews, before any request is
        // made.
        this.presenter = presenter;
    }
}
