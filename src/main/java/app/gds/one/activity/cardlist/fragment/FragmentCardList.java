/*
 * Fragment that shows a paged, expandable list of punch-in records grouped by date, plus a card
 * that punches in using the stored location. initViews builds the presenter, the hint views and
 * the adapter; initData then asks for the current page, which is page 1 on first load. Each
 * non-empty response is turned into date groups with record sub-items, appended to the adapter,
 * and page is advanced. Scrolling to the end requests the current page again through loadMore.
 * Tapping a hint view or confirming a successful punch-in resets to page 1 and reloads. Punch-in
 * results are shown in a dialog or a toast, and a failure with status 201 offers to request the
 * urgent list.
 */
package app.gds.one.activity.cardlist.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actmine.setup.contactpage.EmerContactPage;
import app.gds.one.activity.cardlist.ActionCardInterface;
import app.gds.one.activity.cardlist.ActivityCardList;
import app.gds.one.activity.cardlist.presenter.FragmentCardListPresenter;
import app.gds.one.adapter.ExpandableItemCardListAdapter;
import app.gds.one.base.BaseFragments;
import app.gds.one.entity.ExCardList;
import app.gds.one.entity.ExCardList1;
import app.gds.one.entity.PunchListBean;
import app.gds.one.entity.ShareContactBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.loadmoreview.CustomLoadMoreView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mylhyl.circledialog.CircleDialog;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 打卡
 */

public class FragmentCardList extends BaseFragments implements ActionCardInterface.CardListView{

    /**
     * Next page to request. It starts at 1, refresh resets it to 1, and it only advances in
     * recombinationData after a non-empty page has been merged.
     */
    private int page = 1;
    /**
     * Backing list given to the adapter when it is created.
     */
    ArrayList<MultiItemEntity> res1 = new ArrayList<>();
    /**
     * Null until initAdapter runs, which is why the list callbacks check it.
     */
    private ExpandableItemCardListAdapter expandableItemCardListAdapter = null;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.card_toptitle)
    TextView cardToptitle;
    @BindView(R.id.ibRegistbtn)
    TextView ibRegistbtn;
    @BindView(R.id.lianxu_card)
    TextView lianxuCard;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.sign_recycle)
    RecyclerView signRecycle;

    private ActionCardInterface.CardListPresenter presenter;
    /**
     * Host activity, set in onAttach and used to start location lookup.
     */
    ActivityCardList activityCardList = null;
    public static FragmentCardList newInstance() {
        return new FragmentCardList();
    }


    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other kind of context.
        activityCardList =(ActivityCardList)context;
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {
        // The new presenter is not kept here. The presenter field is filled only through
        // setPresenter, and initData and the click handlers depend on it.
        new FragmentCardListPresenter( Injection.provideTasksRepository(this.getActivity().getApplicationContext()),this);
        // Uses signRecycle's parent, so the bound views must already exist. It runs before
        // initAdapter so the hint views are ready for the first response.
        initHintView();

        initAdapter();

        return rootView;
    }
    private void initAdapter() {

        expandableItemCardListAdapter = new ExpandableItemCardListAdapter(res1);
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(this.getActivity());
        signRecycle.setAdapter(expandableItemCardListAdapter);
        expandableItemCardListAdapter.setLoadMoreView(new CustomLoadMoreView());
        signRecycle.setLayoutManager(layoutManager0);
        // Reaching the end of the list asks for the current value of page, which already points
        // one past the last merged page.
        expandableItemCardListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cardlist;
    }

    @Override
    protected void initData() {

      // Sends the stored token, an empty string and the current page, which is 1 on first load.
      presenter.getPunchCardList(
               SharedPreferenceInstance.getInstance().getToken(),"",page);

    }


    @OnClick({R.id.ibBack, R.id.ibRegistbtn, R.id.cardview,R.id.card_toptitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:

                // Back closes the host activity, not just this fragment.
                getActivity().finish();

                break;
            case R.id.ibRegistbtn:

                // The register button opens EmerContactPage.
                Intent intent = new Intent();
                intent.setClass(getActivity(), EmerContactPage.class);
                startActivity(intent);
                break;

            // Null is checked before equals, so a missing country takes the location branch
            // instead of throwing. Otherwise punchCardAction gets the stored token, the auth type
            // "1" and the stored geo, country, city and address.
            case R.id.cardview:
                // Without a known location, locate first before punching in
                if (SharedPreferenceInstance.getInstance().getCountry() == null ||SharedPreferenceInstance.getInstance().getCountry().equals("")){
                    activityCardList.startLocation(1);
                }
                else
                presenter.punchCardAction(
                        SharedPreferenceInstance.getInstance().getToken(),
                        "1",
                        SharedPreferenceInstance.getInstance().getGeo(),
                        SharedPreferenceInstance.getInstance().getCountry(),
                        SharedPreferenceInstance.getInstance().getCity(),
                        SharedPreferenceInstance.getInstance().getAdress());

                break;

         }
    }
    @Override
    public void setPresenter(ActionCardInterface.CardListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void shareListSuccess(ShareContactBean object) {

    }

    @Override
    public void shareListFail(Integer status, String msg) {

    }

    @Override
    public void punchCardActionSuccess(String msg) {
        // The positive button calls refresh, so the list reloads from page 1 and shows the new
        // record.
        new CircleDialog.Builder()
                .setTitle(getResources().getString(R.string.dialog_title_pun_card))
                .setText("打卡成功")

                .setNegative("取消", null)
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refresh();
                    }
                })
                .setOnShowListener(dialog -> {
                })
                .setOnCancelListener(dialog -> {
                })
                .show(getChildFragmentManager());

    }

    @Override
    public void punchCardActionFail(Integer status, String msg) {
        // Comparing the Integer to 201 unboxes it. Status 201 shows the server message with a
        // confirm that requests the urgent list; any other status shows a fixed toast and ignores
        // msg.
        if (status == 201) {

            new CircleDialog.Builder()
                    .setTitle(getResources().getString(R.string.dialog_title_pun_card))
                    .setText(msg)

                    .setNegative("取消", null)
                    .setPositive("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.getUrgentList(SharedPreferenceInstance.getInstance().getToken());
                        }
                    })
                    .setOnShowListener(dialog -> {
                    })
                    .setOnCancelListener(dialog -> {
                    })
                    .show(getChildFragmentManager());

        } else {
            ToastUtils.showShort(getResources().getString(R.string.da_card_error));
        }


    }

    @Override
    public void punchCardListSuccess(PunchListBean bean) {
        //解锁请求
        if (expandableItemCardListAdapter != null)
            expandableItemCardListAdapter.setEnableLoadMore(true);
        // Broadcasts action "bandphone" with extra code 2 on every successful response, before the
        // bean is examined.
        Intent intent = new Intent();
        intent.setAction("bandphone");
        intent.putExtra("code",2);
        getActivity().sendBroadcast(intent);
        if (bean != null)
        {
            // A streak above zero shows the formatted hint. INVISIBLE hides it but keeps its space
            // in the layout.
            if (bean.getContinue_days() > 0)
            {
                lianxuCard.setVisibility(View.VISIBLE);
                lianxuCard.setText(
                        String.format(getResources().getString(R.string.card_lianxu_hint), bean.getContinue_days() + ""));
            }
            else
            {
                lianxuCard.setVisibility(View.INVISIBLE);
            }


            // A null list counts as empty.
            int size = bean.getList() == null ? 0 : bean.getList().size();

            // An empty first page shows the tap-to-refresh empty view, and an empty later page
            // shows a load-end toast. Both return without changing page, so the next load-more
            // asks for the same page.
            if (page == 1 && size == 0){
             expandableItemCardListAdapter.setEmptyView(noDataView);
            return;
            }
            if (page != 1 && size == 0)
            {
            ToastUtils.showShort(this.getResources().getString(R.string.brvah_load_end));

                return;
            }

        }
        else
        {
            // A null bean returns with load-more re-enabled and nothing else changed.
            return;
        }
        recombinationData(bean);

    }

    @Override
    public void punchCardListFail(Integer status, String msg) {

        if (expandableItemCardListAdapter != null) {
            expandableItemCardListAdapter.setEnableLoadMore(true);
            // loadMoreFail lets the adapter offer a retry. page is unchanged, so the retry asks
            // for the same page.
            expandableItemCardListAdapter.loadMoreFail();
        }
        if (page == 1)
        {
            // On the first page the error view replaces the list, and tapping it refreshes.
            expandableItemCardListAdapter.setEmptyView(errorView);
        }
    }

    /**
     * Both views are created in initHintView, and tapping either one calls refresh.
     */
    private View noDataView = null;
    private View errorView = null;

    //数据为空的时候
    private void initHintView() {
        // Inflated against signRecycle's parent for its layout params but not attached, because
        // the adapter shows it as its empty view.
        noDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) signRecycle.getParent(), false);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) signRecycle.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    private void loadMore() {
        loadDataAction();
    }

    /**
     * Resets to page 1, clears the adapter and turns off load-more so no load-more fires while the
     * first page is loading; both list callbacks turn it back on.
     */
    private void refresh() {
            page = 1;
            expandableItemCardListAdapter.setNewData(null);
            expandableItemCardListAdapter.setEnableLoadMore(false);
            loadDataAction();
    }
    private void  loadDataAction(){
        presenter.getPunchCardList(
              SharedPreferenceInstance.getInstance().getToken(),"",page);
    }
    /**
     * Public pass-through to presenter.punchCardAction for callers outside this fragment that
     * already hold the location values.
     */
    public void cardAction(String token, String authtype, String geo, String country, String city, String address){

        presenter.punchCardAction(token,authtype,geo,country,city, address);

    }
    /**
     * Each ListBeanX becomes an ExCardList header built from an empty string and its date. Each
     * inner record becomes an ExCardList1 sub-item with its create time and address. Example: a
     * page with 2 dates of 3 records each gives 2 headers and 6 sub-items, size is 2, and since 2
     * < 20, loadMoreEnd is called.
     */
    private void  recombinationData(PunchListBean bean) {

        if (bean !=  null)
        {
            List<MultiItemEntity> res = new ArrayList<>();
            // Only called after the size check has seen a non-empty list, so getList() is not null
            // here.
            for (PunchListBean.ListBeanX listBean : bean.getList()) {

                ExCardList exCardList = new ExCardList("",listBean.getDate() );
                for (PunchListBean.ListBeanX.ListBean innerBean : listBean.getList()) {
                    exCardList.addSubItem(new ExCardList1(innerBean.getCreatetime(), innerBean.getAddress() ));

                }

                res.add(exCardList);
            }



            // size counts date groups, not individual records; res is never null at this point.
            int size = res == null ? 0 : res.size();
            if (expandableItemCardListAdapter == null)
                return;
            if (page == 1) {
                expandableItemCardListAdapter.addData(res);
            } else if (size > 0) {
                expandableItemCardListAdapter.addData(res);
            }


            // A page under 20 groups ends loading. Example: page 2 with 5 groups calls
            // loadMoreEnd(false) and shows the end footer, while page 1 with 20 groups calls
            // loadMoreComplete and page becomes 2.
            if (page != 1 && size < 20) {
                expandableItemCardListAdapter.loadMoreEnd(page == 1);
            } else if (page == 1 && size < 20) {
                //第一页如果不够一页就不显示没有更多数据布局


                expandableItemCardListAdapter.loadMoreEnd(page == 1);
            } else {
                expandableItemCardListAdapter.loadMoreComplete();
            }
            // Opens every date group so its records show without tapping.
            expandableItemCardListAdapter.expandAll();
            page++;

        }


    }
}
