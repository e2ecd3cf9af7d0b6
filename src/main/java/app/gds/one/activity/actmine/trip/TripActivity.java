/*
 * Lists orders page by page in a RecyclerView through a TripPresenter. initViews creates the
 * presenter, and the presenter hands itself back via setPresenter. refresh resets to page 1 and
 * clears the rows. orderListSuccess passes each page to setData, which appends it, advances page
 * and tells the adapter whether more pages remain, while reaching the end of the list calls
 * loadMore. Row children open order details or payment. Reloads run on each resume, on taps of the
 * hint views and on result 19 carrying data.
 */
package app.gds.one.activity.actmine.trip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actmine.orders.ActivityGuardOrderDetails;
import app.gds.one.activity.actpay.PayActivity;
import app.gds.one.adapter.TripAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.OrderListBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.loadmoreview.CustomLoadMoreView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

public class TripActivity extends BaseActivity implements TripInterface.View {

    @BindView(R.id.trip_back_icon)
    ImageButton tripBackIcon;
    @BindView(R.id.trip_bill)
    TextView tripBill;
    @BindView(R.id.yue_recycle)
    RecyclerView yueRecycle;
    /**
     * Set through setPresenter when the TripPresenter is built in initViews; every request goes
     * through it, so it must be set before refresh runs.
     */
    TripInterface.Presenter presenter;
    private LinearLayoutManager linearManager;
    /**
     * Page size sent with each request; in setData a response shorter than this marks the last
     * page.
     */
    int per = 10;
    /**
     * One-based page to request next: refresh resets it to 1 and setData increments it after each
     * delivered list, so loadMore asks for the following page.
     */
    int page = 1;
    private TripAdapter tripAdapter = null;
    List<OrderListBean.ListBean> orderList = new ArrayList<>();
    private View noDataView = null;
    private View errorView = null;

    @Override
    protected void obtainData() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_trip;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The constructor calls setPresenter on this activity, which is how presenter gets
        // assigned without keeping the new object here.
        new TripPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        initHintView();
        initAdapter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void refreshView() {
    }

    @Override
    protected void onResume() {
        // Posting to the decor view defers refresh to a later main-thread turn instead of running
        // it inside onResume; page 1 is reloaded on every resume, the first included.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
        super.onResume();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 19 with non-null data triggers a reload; resultCode is not checked.
        if (requestCode == 19 && data != null) {
            refresh();
        }
    }

    @Override
    protected void fillWidget() {

    }
    private void initHintView() {
        noDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) yueRecycle.getParent(), false);
        //重新加载数据
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) yueRecycle.getParent(), false);
        //重新加载数据
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }


    private void initAdapter() {
        linearManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        yueRecycle.setLayoutManager(linearManager);
        //创建adapter，传入集合
        tripAdapter = new TripAdapter(this, R.layout.order_item, orderList);
        //打开加载动画
        tripAdapter.openLoadAnimation(3);
        tripAdapter.setLoadMoreView(new CustomLoadMoreView());
        yueRecycle.setAdapter(tripAdapter);
        // Fires when the list is scrolled to its end while load more is enabled; it requests the
        // current page, which setData has already advanced.
        tripAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        itemClick();

    }

    public void itemClick() {
        tripAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               Log.v("MAC","点击了");
            }
        });
    }

    private void loadMore() {
        loadDataAction();
    }


    private void refresh() {
        // Order matters: page is reset before loadDataAction reads it, the rows are cleared, and
        // load more is disabled so the end of the list cannot fire a second request until a
        // callback re-enables it.
        page = 1;
        tripAdapter.setNewData(null);
        tripAdapter.setEnableLoadMore(false);
        loadDataAction();

        // Each refresh installs new item and child click listeners, replacing the logging one set
        // by itemClick and any from an earlier refresh.
        tripAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                Log.v("MAC", "ItemClick");
            }
        });


        tripAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean.ListBean listBean = (OrderListBean.ListBean) adapter.getItem(position);
                String order_id = null;
                // Dispatches on the tapped child: the content area opens the order's details by
                // order_id, and the two buttons open payment for order_no with the final amount or
                // the deposit; other ids do nothing.
                switch (view.getId()) {
                    case R.id.content_layout:
                        order_id = listBean.getOrder_id();
                        ActivityGuardOrderDetails.actionStart(TripActivity.this, order_id);
                        break;
                    case R.id.btnweiting://余款支付
                        //开启第三方支付界面
                        PayActivity.actionStart(TripActivity.this, listBean.getFinalpay(), listBean.getOrder_no(), 1);
                        break;
                    case R.id.btn_dinjin://订金支付
                        //开启第三方支付界面
                        PayActivity.actionStart(TripActivity.this, listBean.getDeposit(), listBean.getOrder_no(), 1);
                        break;
                }
            }
        });
    }

    private void loadDataAction() {
        presenter.getOrderListAction(SharedPreferenceInstance.getInstance().getToken(), per, page);
    }

    @OnClick(R.id.trip_back_icon)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setPresenter(TripInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void orderListFail(Integer code, String message) {
        // Load more is re-enabled and marked failed so the adapter can offer a retry of the same
        // page, which has not been advanced; if no rows exist yet the empty hint is shown.
        if (tripAdapter != null) {
            tripAdapter.setEnableLoadMore(true);
            tripAdapter.loadMoreFail();
        }
        if (tripAdapter != null && tripAdapter.getData().size() == 0) {
            tripAdapter.setEmptyView(noDataView);
        }
    }

    @Override
    public void orderListSuccess(OrderListBean bean) {
        if (tripAdapter != null)
            tripAdapter.setEnableLoadMore(true);
        // A null bean shows the empty hint; a bean with a null list leaves page and rows
        // unchanged.
        if (bean != null) {
            int count = bean == null ? 0 : bean.getCount();
            if (bean.getList() != null && !bean.getList().equals("")) {
                setData(count, bean.getList());
            }
        } else {
            tripAdapter.setEmptyView(noDataView);
        }
    }



    /**
     * page is incremented first. Example with per 10: a list of 10 rows is appended, page goes
     * from 1 to 2 and loadMoreComplete allows another request; a list of 4 is appended and
     * loadMoreEnd stops further loads; an empty list sets the empty hint and also ends loading.
     */
    private void setData(int count, List<OrderListBean.ListBean> data) {

        //下次请求下一页
        page++;
        final int size = data == null ? 0 : data.size();
        if (tripAdapter == null) {
            return;
        }
        if (page == 1 && size > 0) {
            tripAdapter.addData(data);
        } else if (size > 0) {
            tripAdapter.addData(data);
        } else {
            tripAdapter.setEmptyView(noDataView);
        }

        if (size < per) {
            tripAdapter.loadMoreEnd(size < per);
        } else {
            tripAdapter.loadMoreComplete();

        }
    }
}
