/*
 * Shows a paged, pull-to-refresh list of nearby entries for the category in the catid argument and
 * opens the details screen for a tapped item's id. The host activity must implement GetParment;
 * its country, city and geo go into each request with the category, radius, a page size of 10 and
 * nextpage. refresh requests page 1 after clearing the list, load-more requests nextpage, and the
 * two response callbacks recompute paging and choose between appending, ending load-more and
 * showing the empty or error view. startQuertAction replaces the radius and starts over.
 */
package app.gds.one.activity.nearby.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.gds.one.R;
import app.gds.one.activity.nearby.details.LawyerDetailsActivity;
import app.gds.one.adapter.MedicalAdapter;
import app.gds.one.data.AloneRequerstInterface;
import app.gds.one.data.HttpAloneRelquerst;
import app.gds.one.entity.FindPageListBean;
import app.gds.one.utils.loadmoreview.CustomLoadMoreView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MedicalFragment extends Fragment implements AloneRequerstInterface {
    /**
     * Initial item list handed to the adapter; items change afterwards only through adapter calls.
     */
    List<FindPageListBean.ListBean> medicalList = new ArrayList<>();

    MedicalAdapter medicalAdapter;
    private LinearLayoutManager linearManager;
    private RecyclerView medical_recycle;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View view;
    GetParment getParment;
    int category = 0;
    /**
     * Page size per request; with count it decides whether a further page exists.
     */
    int per = 10;
    /**
     * Radius sent with each request until startQuertAction replaces it.
     */
    int radius = 10;
    /**
     * page holds the page number the last response reported; nextpage is the page the next request
     * asks for. Both go back to 1 on refresh.
     */
    int page = 1;
    int nextpage = 1;
    FindPageListBean oldfindPageListBean = null;
    private View noDataView = null;
    private View errorView = null;
    /**
     * Total count from the last response with a page number, returned by topNameHint; 0 before
     * any.
     */
    private int allnum = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host implements GetParment.
        getParment = (GetParment) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Bundle.getInt yields 0 if catid is missing.
        category = getArguments().getInt("catid");
        view = inflater.inflate(R.layout.fragment_medical, container, false);
        medical_recycle = (RecyclerView) view.findViewById(R.id.medical_fragment_recycle);
        linearManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        medical_recycle.setLayoutManager(linearManager);
        initHintView();
        initRecyAdApter();
        initRefreshLayout();
        // Must follow initRecyAdApter, since refresh uses medicalAdapter.
        refresh();
        return view;
    }

    private void initHintView() {

        // Inflated with the list's parent only for layout params; it shows once handed to
        // setEmptyView, and a tap reloads page 1.
        noDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) medical_recycle.getParent(), false);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                refresh();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) medical_recycle.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });


    }


    private void initRecyAdApter() {
        medicalAdapter = new MedicalAdapter(getContext(), R.layout.medical_recycle_adapter, medicalList);
        medicalAdapter.openLoadAnimation(4);
        medicalAdapter.setLoadMoreView(new CustomLoadMoreView());
        medical_recycle.setAdapter(medicalAdapter);
        // Each load-more asks for nextpage as set by the previous response.
        medicalAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        itemClick();

    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    public void itemClick() {
        medicalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FindPageListBean.ListBean medicalEntity = (FindPageListBean.ListBean) adapter.getItem(position);
                LawyerDetailsActivity.actionStart(getActivity(), medicalEntity.getId());
            }
        });

    }

    /**
     * Clears the list and disables load-more so the footer cannot fire while page 1 loads; either
     * response callback re-enables it.
     */
    private void refresh() {

        page = 1;
        nextpage = 1;
        medicalAdapter.setNewData(null);
        medicalAdapter.setEnableLoadMore(false);
        loadDataAction();

    }

    private void loadMore() {

        loadDataAction();
    }

    private void loadDataAction() {

        // Nothing is requested while getParment is null.
        if (getParment != null)
            HttpAloneRelquerst.getInstance().getNearbyLoactionList(getParment.getCountry(),
                    getParment.getCiry(),
                    getParment.getGeo(),
                    category,
                    radius,
                    per,
                    nextpage, this);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void dataUpdate(FindPageListBean findPageListBean) {

        if (medicalAdapter != null) {
            if (oldfindPageListBean != null) {
                medicalAdapter.setNewData(findPageListBean.getList());
            } else {
                medicalAdapter.addData(findPageListBean.getList());
            }
        }

    }

    @Override
    public void onAloneDataLoaded(Object data) {

        // Spinner and load-more are reset for every answer, before the data is checked.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        if (medicalAdapter != null)
            medicalAdapter.setEnableLoadMore(true);


        if (data != null) {
            FindPageListBean findPageListBean = (FindPageListBean) data;
            oldfindPageListBean = null;
            oldfindPageListBean = findPageListBean;
            // Without a page number the response is dropped after the reset above.
            if (findPageListBean.getPage() == null || findPageListBean.getPage().equals("")) {

                return;
            } else {
                // Integer.valueOf throws NumberFormatException on a non-numeric page string.
                page = Integer.valueOf(findPageListBean.getPage());
                int count = findPageListBean.getCount();
                allnum = count;
                int list_size = 0;
                if (findPageListBean.getList() != null)
                    list_size = findPageListBean.getList().size();
                // nextpage stays equal to page once the last page has been loaded
                if (page * per < count) {
                    // Example with per 10 and count 15: page 1 gives 10 < 15, so nextpage is 2;
                    // page 2 gives 20 >= 15, so nextpage stays 2.
                    nextpage = page + 1;
                } else {
                    nextpage = page;
                }


                // First page with zero total shows the tap-to-retry empty view.
                if (page == 1 && count == 0) {
                    medicalAdapter.setEmptyView(noDataView);
                    return;
                }

                // A later page with no items ends load-more, shows the load-end toast and leaves
                // the list as it is.
                if (page == 1 || list_size != 0) {
                    // The first page always reaches setData, even when empty, so its footer state
                    // is decided there.
                    setData(findPageListBean.getList());
                } else {

                    medicalAdapter.loadMoreEnd();
                    ToastUtils.showShort(R.string.brvah_load_end);
                    return;
                }

            }


        } else {

            // A null response is shown as no data rather than as an error.
            medicalAdapter.setEmptyView(noDataView);
        }
    }

    /**
     * No toast here. Only a first-page failure swaps in the error view, and a failed load-more
     * retries the same nextpage when its fail view is tapped.
     */
    @Override
    public void onAloneDataNotAvailable(Integer errorCode, String errorMessage) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        if (medicalAdapter != null) {
            medicalAdapter.setEnableLoadMore(true);
            // loadMoreFail is called on every failure here, including a failed first-page request.
            medicalAdapter.loadMoreFail();
        }
        if (page == 1)
            medicalAdapter.setEmptyView(errorView);
    }

    /**
     * Appends a page and sets the footer from the freshly recomputed nextpage and page. With
     * nextpage 1 the list is added even if null; later pages add only non-empty lists. When
     * nextpage equals page no further page exists, so load-more ends, with the end footer hidden
     * only when nextpage is 1; otherwise loadMoreComplete allows the next scroll to request
     * nextpage.
     */
    private void setData(List<FindPageListBean.ListBean> list) {
        int size = list == null ? 0 : list.size();
        if (medicalAdapter == null) return;

        if (nextpage == 1) {
            medicalAdapter.addData(list);
        } else {
            if (size > 0) medicalAdapter.addData(list);
        }

        if (nextpage == page) {
            medicalAdapter.loadMoreEnd(nextpage == 1);
        } else if (nextpage == 1 && size < per) {
            medicalAdapter.loadMoreEnd(nextpage == 1);
        } else {
            medicalAdapter.loadMoreComplete();

        }

    }

    /**
     * Total count last reported by the server.
     */
    public int topNameHint() {
        return allnum;
    }

    /**
     * Sets the radius used by this refresh and every later load-more.
     */
    public void startQuertAction(int distance) {

        this.radius = distance;
        if (medicalAdapter != null)
            medicalAdapter.setNewData(null);
        refresh();

    }
}
