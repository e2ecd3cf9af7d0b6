/*
 * Drives a home screen that shows a top banner, one question with selectable answers and a grid of
 * service sections with three shortcut tabs. Data arrives either as cached JSON parsed with Gson
 * or through the presenter's success callback, and both paths end in initViewAction, which fills
 * the answer list and rebuilds the sectioned service list. The chosen answer lives in the shared
 * topicBeans flags and in anwerid, which the item click, the submit button and commitHTSuccess all
 * read or change. Jumping to a section may take two scroll passes, coordinated through
 * mShouldScroll and mToPosition.
 */
package app.gds.one.activity.acthome.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actbespoke.BespokeActivitys;
import app.gds.one.activity.actsever.ActivityServiceView;
import app.gds.one.activity.acthome.MainActInterface;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.acthome.presrenter.AssistantPresrenter;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.adapter.AssistantServiceAdapter;
import app.gds.one.adapter.AssistantTopAdapter;
import app.gds.one.base.BaseFragments;
import app.gds.one.cacheutils.CacheFunction;
import app.gds.one.entity.DataSetAssistantChildBean;
import app.gds.one.entity.DataSetChild;
import app.gds.one.entity.ListAssBean;
import app.gds.one.factory.HttpBaseUrl;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the assistant contract: the presenter calls back into litAss* and
 * commitHT*, and this class forwards user actions to it.
 */
public class FragmentAssistant extends BaseFragments implements MainActInterface.AssFragmentView {
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_thr)
    TextView tvThr;
    @BindView(R.id.btoom_title_layout)
    LinearLayout btoomTitleLayout;
    @BindView(R.id.tv_btn_submit)
    TextView btnsubmit;
    @BindView(R.id.more_recycle)
    RecyclerView moreRecycle;
    @BindView(R.id.more_consider_layout)
    RelativeLayout moreConsiderLayout;
    @BindView(R.id.bottom_recycle)
    RecyclerView bottomRecycle;
    @BindView(R.id.hint_tv_bottom)
    TextView hintTvBottom;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptylayout;
    @BindView(R.id.content)
    RelativeLayout contents;
    @BindView(R.id.views)
    LinearLayout linviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Only assigned in setPresenter. refreshView, submit and the retry button check it for null,
     * but initData and refresh call it directly, so they rely on setPresenter having run first.
     */
    MainActInterface.AssFragmentPresenter presenter;
    AssistantServiceAdapter assistantServiceAdapter = null;
    /**
     * A flat list in which each section header is followed by its child items. Indexes in it are
     * what the tab clicks pass to moveTo as scroll targets.
     */
    List<DataSetAssistantChildBean> childrenBeans = new ArrayList<>();
    AssistantTopAdapter assistantTopAdapter = null;
    /**
     * Replaced by reference in initViewAction with the response's answer list. Its choice and
     * isshow flags are then changed in place, and the adapter is told to redraw.
     */
    List<ListAssBean.TopicBean.AnswerBean> topicBeans = new ArrayList<>();
    MainActivity activity = null;
    /**
     * Set when a scroll target lay below the visible range. After the scroll goes idle, the scroll
     * listener runs smoothMoveToPosition once more for mToPosition.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Sent as the "id" extra to BespokeActivitys. It is assigned only when service 11 is tapped.
     */
    private String itemid = "";
    /**
     * The selected answer id as a string, where "" means nothing is selected. The submit button is
     * enabled and commitHT is sent only while this is non-empty.
     */
    private String anwerid = "";
    /**
     * The banner link taken from the first ad. While it is empty, tapping the banner does nothing.
     */
    String topTarget = "";
    /**
     * True only from a pull-to-refresh until the success or failure callback resets it. Its value
     * is passed to every litAssList request.
     */
    private boolean isloadmore = false;

    public static FragmentAssistant newInstance() {
        return new FragmentAssistant();
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_assistant;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, otherwise this cast throws ClassCastException on
        // attach.
        activity = (MainActivity) context;
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {
        // The fragment keeps no reference from this constructor call. The presenter field is
        // filled only through setPresenter.
        new AssistantPresrenter(Injection.provideTasksRepository(getActivity().getApplicationContext()), this);
        // Sets the refresh spinner to the colour rgb(47, 223, 189).
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd));
        moreRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The service items are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        bottomRecycle.setLayoutManager(layoutManager);
        initAdapter();
        initTopAdapter();
        initRefreshLayout();
        return null;
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //加载更多
                isloadmore = true;
                // Marks the request as a pull-to-refresh. Both litAssSuccess and litAssFail clear
                // the flag and stop the spinner.
                refresh();
            }
        });
    }

    private void refresh() {
        presenter.litAssList(isloadmore);
    }

    private void initTopAdapter() {
        assistantTopAdapter = new AssistantTopAdapter(getActivity(), R.layout.ass_top_item_view, topicBeans);
        moreRecycle.setAdapter(assistantTopAdapter);
        assistantTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The login check comes before anything else. After that, answers whose isshow is
                // false (the question was already committed) ignore taps.
                ListAssBean.TopicBean.AnswerBean topBean = (ListAssBean.TopicBean.AnswerBean) adapter.getItem(position);
                int id = topBean.getId();
                if (SharedPreferenceInstance.getInstance().getToken() == null || SharedPreferenceInstance.getInstance().getToken().equals("")) {
                    //未登录状态
                    LoginUserActivity.actionStart(getActivity(), true, false);
                    return;
                }
                if (!topBean.isIsshow()) {
                    return;
                }
                // Works as single choice that can be undone: the tapped answer's flag is toggled
                // and every other answer is cleared. For example, if A is chosen and A is tapped
                // again, all answers end up unchosen.
                if (topicBeans != null && !topicBeans.isEmpty()) {
                    for (ListAssBean.TopicBean.AnswerBean bean : topicBeans) {
                        if (bean.getId() == id) {
                            bean.setChoice(!topBean.isChoice());
                        } else {
                            bean.setChoice(false);
                        }
                    }
                    if (assistantTopAdapter != null) {
                        assistantTopAdapter.notifyDataSetChanged();
                    }
                }
                // Takes the id from topBean's choice flag as the loop left it. An empty result
                // disables submit and sets the grey background, while a chosen answer enables it
                // with the dark background.
                anwerid = topBean.isChoice() ? id + "" : "";
                if (anwerid.equals("")) {
                    btnsubmit.setClickable(false);
                    btnsubmit.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_bg_999999_reid3));
                } else {
                    btnsubmit.setClickable(true);
                    btnsubmit.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_bg_4a4c5b_reid3));
                }
            }
        });
    }

    private void initAdapter() {
        assistantServiceAdapter = new AssistantServiceAdapter(getActivity(), R.layout.ass_item_view, R.layout.def_section_header, childrenBeans);
        bottomRecycle.setAdapter(assistantServiceAdapter);
        bottomRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动停止后继续定位到未完成的目标位置
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(bottomRecycle, mToPosition);
                }
            }
        });
        assistantServiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A logged-out user is sent to login before anything else, even for headers.
                // Tapping a header opens ActivityServiceView instead of acting on an item.
                DataSetAssistantChildBean dataSetAssistantChildBean = (DataSetAssistantChildBean) adapter.getItem(position);
                DataSetChild dataSetChild = dataSetAssistantChildBean.t;
                if (SharedPreferenceInstance.getInstance().getToken() == null || SharedPreferenceInstance.getInstance().getToken().equals("")) {
                    //未登录状态
                    LoginUserActivity.actionStart(getActivity(), true, false);
                    return;
                }
                if (dataSetAssistantChildBean.isHeader) {
                    ActivityServiceView.actionStart(getActivity());
                    return;
                }
                // Only state "1" acts on the tap. Id 11 opens the native booking screen, other ids
                // open only http or https targets in the web view (id 13 passes true as the last
                // flag), and any other state shows the item's tips text.
                if (dataSetChild.getState().equals("1")) { //状态可点击
                    if (dataSetChild.getId() == 11) { //11是定制服务，需要native来操作
                        itemid = dataSetChild.getId() + "";
                        toSeverAction();
                    } else { //h5路径直接跳转
                        if (dataSetChild.getTarget().startsWith("http://") || dataSetChild.getTarget().startsWith("https://")) {
                            if (dataSetChild.getId() == 13) {
                                CloseWebViewActivity.actionStart(getActivity(), 0, dataSetChild.getTarget(), "0", "1", true);
                            } else {
                                CloseWebViewActivity.actionStart(getActivity(), 0, dataSetChild.getTarget(), "0", "1", false);
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort(dataSetChild.getTips());
                }
            }
        });
    }

    public void refreshView() {
        // Runs only when a cached response exists and a presenter is set. It requests fresh data
        // and puts linviews back as the full-size content, replacing any no-network view.
        String result = CacheFunction.getInstance().getData(HttpBaseUrl.litAssList());
        if (result != null && !result.equals("") && presenter != null) {
            presenter.litAssList(isloadmore);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);
            contents.removeAllViews();
            contents.addView(linviews, lp);
        }
    }

    @Override
    protected void initData() {
        if (NetworkUtils.isConnected()) { //有网
            // When the cache period has run out, the data is fetched from the network, otherwise
            // the cached JSON is shown without a request.
            if (CacheFunction.getInstance().isExceedTime(HttpBaseUrl.litAssList())) {
                presenter.litAssList(isloadmore);
            } else { //不在缓存周期
                String result = CacheFunction.getInstance().getData(HttpBaseUrl.litAssList());
                if (result != null && !result.equals("")) {
                    // The cached JSON string is parsed into the same ListAssBean type that the
                    // success callback receives.
                    ListAssBean base = new Gson().fromJson(result, ListAssBean.class);
                    initViewAction(base);
                    emptylayout.setVisibility(View.GONE);
                } else {
                    //缓存、网络都没有数据加载默认页面
                    emptylayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // When offline, a toast is shown and the cache is used whatever its age.
            showNetToast();
            //没有网络的情况下直接加载缓存
            String result = CacheFunction.getInstance().getData(HttpBaseUrl.litAssList());
            if (result != null && !result.equals("")) { //没联网直接加载缓存
                ListAssBean base = new Gson().fromJson(result, ListAssBean.class);
                initViewAction(base);
                emptylayout.setVisibility(View.GONE);
            } else {
                // With neither network nor cache, the whole content area is replaced by the error
                // view.
                showNoNetVorkView(contents);
            }
        }
    }

    public void showNetToast() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络信息不可用，请联网后操作");
        }
    }

    private void showNoNetVorkView(RelativeLayout viewById) {
        // initWebError is called before webError, a field of the base class, is used below.
        initWebError();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);
        // All children are removed so the error view fills the container at match_parent (-1, -1).
        viewById.removeAllViews();
        viewById.addView(webError, lp);
        webError.findViewById(R.id.hinit_tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("网络信息不可用，请联网后操作");
                } else {
                    // The retry button restores linviews and requests data only when the device is
                    // online, otherwise it repeats the offline toast.
                    contents.removeAllViews();
                    contents.addView(linviews);
                    if (presenter != null) {
                        presenter.litAssList(isloadmore);
                    }
                }
            }
        });
    }

    @OnClick({R.id.hint_tv, R.id.hint_tv_bottom, R.id.top_img, R.id.tv_btn_submit, R.id.tv_one, R.id.tv_thr, R.id.tv_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_img:
                // The banner opens topTarget, passing "2" where the service items pass "0".
                if (!topTarget.equals("")) {
                    CloseWebViewActivity.actionStart(getActivity(), 0, topTarget, "2", "1", false);
                }
                break;
            case R.id.hint_tv_bottom:
                // hint_tv is also bound to this handler, but it falls through to default and does
                // nothing.
                ToastUtils.showShort("开发中");
                break;
            case R.id.tv_btn_submit:
                // Submit requires login, then sends the token with the selected answer id only
                // when an answer is chosen.
                if (SharedPreferenceInstance.getInstance().getToken() == null || SharedPreferenceInstance.getInstance().getToken().equals("")) {
                    //未登录状态
                    LoginUserActivity.actionStart(getActivity(), true, false);
                    return;
                }
                if (presenter != null && !anwerid.equals("")) {
                    presenter.commitHT(SharedPreferenceInstance.getInstance().getToken(), anwerid);
                }
                break;
            // Each tab scrolls to the first header whose text equals the tab's label. For example,
            // with [hA, a1, a2, hB], tapping a tab labelled B calls moveTo(3). tv_one also skips
            // the search when its label is empty.
            case R.id.tv_one:
                if (childrenBeans != null) {
                    for (int i = 0; i < childrenBeans.size(); i++) {
                        if (!tvOne.getText().toString().equals("")) {
                            if (tvOne.getText().toString().equals(childrenBeans.get(i).header)) {
                                moveTo(i);
                                break;
                            }
                        }
                    }
                }
                break;
            case R.id.tv_two:
                if (childrenBeans != null) {
                    for (int i = 0; i < childrenBeans.size(); i++) {
                        if (tvTwo.getText().toString().equals(childrenBeans.get(i).header)) {
                            moveTo(i);
                            break;
                        }
                    }
                }
                break;
            case R.id.tv_thr:
                if (childrenBeans != null) {
                    for (int i = 0; i < childrenBeans.size(); i++) {
                        if (tvThr.getText().toString().equals(childrenBeans.get(i).header)) {
                            moveTo(i);
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(MainActInterface.AssFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void litAssFail(Integer code, String msg) {
        // On failure the flag is reset and the spinner is stopped, and no message is shown.
        isloadmore = false;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void litAssSuccess(ListAssBean base) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        isloadmore = false;
        if (base != null) {
            initViewAction(base);
        }
    }

    private void initViewAction(ListAssBean base) {
        emptylayout.setVisibility(View.GONE);
        // The response must contain at least one ad, because get(0) throws on an empty list. The
        // disk cache is bypassed, so the banner is loaded fresh each time.
        Glide.with(this).load(base.getAds().get(0).getImage())
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_home_top)
                        .error(R.mipmap.icon_home_top).fallback(R.mipmap.icon_home_top).diskCacheStrategy(DiskCacheStrategy.NONE)).into(topImg);
        topTarget = base.getAds().get(0).getTarget();
        hintTv.setText(base.getTopic().getQuestion());
        // Once the question has been committed, submit is hidden and every answer is made
        // non-selectable.
        if (base.getTopic().isCommit()) {
            btnsubmit.setVisibility(View.GONE);
        } else {
            btnsubmit.setVisibility(View.VISIBLE);
        }
        if (assistantTopAdapter != null) {
            // The old list object is emptied before the field is pointed at the list from the
            // response.
            topicBeans.clear();
            topicBeans = base.getTopic().getAnswer();
            for (ListAssBean.TopicBean.AnswerBean bean : topicBeans) {
                if (base.getTopic().isCommit()) {
                    bean.setIsshow(false);
                } else {
                    bean.setIsshow(true);
                }
            }
            // setNewData(null) followed by addData replaces the adapter's contents instead of
            // appending to them.
            assistantTopAdapter.setNewData(null);
            assistantTopAdapter.addData(topicBeans);
            assistantTopAdapter.notifyDataSetChanged();
        }
        List<ListAssBean.ServiceBean> datas = base.getService();
        DataSet(datas);
    }

    @Override
    public void commitHTFail(Integer code, String msg) {
        // The server's message is shown as a toast, and the selection and button stay as they
        // were.
        ToastUtils.showShort(msg);
    }

    @Override
    public void commitHTSuccess(String successMsg) {
        // After a successful commit, the submit button is hidden, the submitted answer is marked
        // chosen and every answer is locked from further taps.
        if (btnsubmit != null) {
            btnsubmit.setVisibility(View.GONE);
        }
        if (assistantTopAdapter != null) {
            if (topicBeans != null && !topicBeans.isEmpty()) {
                for (ListAssBean.TopicBean.AnswerBean bean : topicBeans) {
                    if (anwerid.equals(bean.getId() + "")) {
                        bean.setChoice(true);
                    }
                    bean.setIsshow(false);
                }
                assistantTopAdapter.notifyDataSetChanged();
            }
        }
    }

    private void DataSet(List<ListAssBean.ServiceBean> datas) {
        // A null or empty service list leaves the previous sections on screen.
        if (datas != null && !datas.isEmpty()) {
            childrenBeans.clear();
            int i = 0;
            for (ListAssBean.ServiceBean bean : datas) {
                // Each service adds a header followed by its children, and the first three names
                // label the tabs. For example, services A with 2 children and B with 1 give [hA,
                // a1, a2, hB, b1], tvOne "A", tvTwo "B", while tvThr keeps its old text.
                DataSetAssistantChildBean sectionHeader = new DataSetAssistantChildBean(true, bean.getName());
                childrenBeans.add(sectionHeader);
                try {
                    if (i == 0) {
                        tvOne.setText(bean.getName());
                    } else if (i == 1) {
                        tvTwo.setText(bean.getName());
                    } else if (i == 2) {
                        tvThr.setText(bean.getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i++;
                // Each child is copied field by field into a DataSetChild, which the adapter item
                // wraps.
                for (ListAssBean.ServiceBean.ChildrenBean childrenBean : bean.getChildren()) {
                    DataSetChild dataSetChild = new DataSetChild();
                    dataSetChild.setId(childrenBean.getId());
                    dataSetChild.setCid(childrenBean.getCid());
                    dataSetChild.setClickable(childrenBean.getClickable());
                    dataSetChild.setUnclickable(childrenBean.getUnclickable());
                    dataSetChild.setName(childrenBean.getName());
                    dataSetChild.setTarget(childrenBean.getTarget());
                    dataSetChild.setState(childrenBean.getState());
                    dataSetChild.setFree(childrenBean.isFree());
                    dataSetChild.setTips(childrenBean.getTips());
                    childrenBeans.add(new DataSetAssistantChildBean(dataSetChild));
                }
            }
            if (assistantServiceAdapter != null) {
                assistantServiceAdapter.setNewData(null);
                assistantServiceAdapter.addData(childrenBeans);
                assistantServiceAdapter.notifyDataSetChanged();
            }
        }
    }

    public void toSeverAction() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), BespokeActivitys.class);
        // The stored address, city and country go along with the service id to the booking screen.
        intent.putExtra("adress", SharedPreferenceInstance.getInstance().getAdress());
        intent.putExtra("city", SharedPreferenceInstance.getInstance().getCity());
        intent.putExtra("country", SharedPreferenceInstance.getInstance().getCountry());
        intent.putExtra("id", itemid);
        startActivity(intent);
    }

    private void moveTo(int i) {
        // The position is an index into childrenBeans, which matches the adapter's order after
        // DataSet.
        smoothMoveToPosition(bottomRecycle, i);
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param mRecyclerView 当前的RecyclerView
     * @param n             要跳转的位置
     */
    public void smoothMoveToPosition(RecyclerView mRecyclerView, final int n) {
        //第一个和最后一个可见项的位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // firstItem and lastItem are the adapter positions of the first and last child views
        // currently attached to the RecyclerView.
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        // There are three cases. For example, with positions 4 to 9 visible and a target of 6,
        // movePosition is 2, and scrolling by that child's top brings it to the top edge. A target
        // of 2 just scrolls until it is visible. A target of 12 needs the second pass in the
        // scroll listener.
        if (n < firstItem) {
            //第一种可能：跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //第二种可能：跳转位置在可见范围内
            int movePosition = n - firstItem;
            // The offset must fall among the attached children, because getChildAt returns null
            // for indexes outside them.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }

        } else {
            //第三种可能：跳转位置在最后可见项之后
            //先调用smoothScrollToPosition()，滚动停止后在onScrollStateChanged()中再次定位
            mRecyclerView.smoothScrollToPosition(n);
            // smoothScrollToPosition stops once the target is visible, often at the bottom edge.
            // These fields let the idle callback repeat the move, which then takes the in-range
            // branch and aligns the target to the top.
            mToPosition = n;
            mShouldScroll = true;
        }
    }
}
