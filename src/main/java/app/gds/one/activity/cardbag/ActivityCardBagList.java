/*
 * Shows the user's saved cards in a stacked card view and lets them start adding a new one. On
 * creation it builds a CardBagPresenter, whose constructor hands itself back through setPresenter.
 * loadData then asks that presenter for page 1 of the list with the stored token, and the answer
 * arrives in packetListSuccess or packetListFail, which switch between the card stack and an error
 * view. The top-bar button opens a popup with four add-card choices, and an "addfinish" broadcast
 * repeats the same list request so a newly added card shows up; the receiver is unregistered in
 * onDestroy.
 */
package app.gds.one.activity.cardbag;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.cardbag.addidcard.ActivityAddOtherCard;
import app.gds.one.activity.cardbag.addidcard.ActivityIdCardAdd;
import app.gds.one.activity.cardbag.addidcard.ActivityPassportAdd;
import app.gds.one.adapter.CardBagListAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.CardListBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.CustomPopWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.loopeer.cardstack.CardStackView;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

public class ActivityCardBagList extends BaseActivity implements CardStackView.ItemExpendListener, CardBagInterface.View{

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ibRegist)
    TextView ibRegist;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.stackview_main)
    CardStackView stackviewMain;
    @BindView(R.id.empty_includeview)
    LinearLayout emptyIncludeview;

    /**
     * Reference to the popup currently built by showPopBottom, kept so the item listener can
     * dismiss it; each tap on the add button replaces it with a new one.
     */
    CustomPopWindow popWindow = null;

    private CardBagListAdapter cardBagListAdapter;

    CardBagInterface.Presenter presenter;

    /**
     * Backing list owned by this activity: each successful load clears and refills it rather than
     * handing the presenter's list to the adapter.
     */
    private List<CardListBean> cardListBeans=new ArrayList<>();

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ActivityCardBagList.class));
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_cardbaglist;
    }
    @Override
    protected void loadData() {
        // Offline, no request is made and the views stay as laid out. The presenter field must
        // already have been set through initViews, or this call throws.
        if (NetworkUtils.isConnected()){
            presenter.getPacketList(SharedPreferenceInstance.getInstance().getToken(),1);
        }
    }

    @Override
    protected void fillWidget() {
        ibRegist.setVisibility(View.VISIBLE);
        stackviewMain.setItemExpendListener(this);
        // The adapter is created here, so the presenter callbacks check it for null before
        // touching it.
        cardBagListAdapter=new CardBagListAdapter(this);
        stackviewMain.setAdapter(cardBagListAdapter);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The result is not stored: the presenter's constructor calls setPresenter(this), which
        // fills the presenter field.
        new CardBagPresenter(Injection.provideTasksRepository(
                getApplicationContext()), this);
        initError();
        // Registered here and unregistered in onDestroy, so it lives as long as the activity.
        initBroadCastReceive();
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onItemExpend(boolean expend) {

    }



    @OnClick({R.id.ibBack, R.id.ibRegist})
    public void onViewClicked(View view) {
        // Reached through the click listeners set up by the view binding for the back and add
        // buttons.
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.ibRegist:
                showPopBottom();
                break;
        }
    }

    private void showPopBottom() {


            //处理popWindow 显示内容
            final View popBottomView = LayoutInflater.from(this).inflate(R.layout.pop_layout_add_card, null);
        popBottomView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            handleListView(popBottomView);
            // A fresh popup is inflated and built on every tap; only the newest one is remembered
            // in popWindow.
            popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(popBottomView)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create();

            //显示PopupWindow
            popWindow.showAsDropDown(ibRegist, 0, 10);
    }

    /**
     * One shared listener dispatches on the clicked id. Each branch opens its add screen only when
     * the stored token is non-null and non-empty, otherwise it shows a login toast, and in both
     * cases it dismisses the popup.
     */
    private void handleListView(View contentView) {
        // 设置每个子布局的事件监听器
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_mail_pcard:
                        if (SharedPreferenceInstance.getInstance().getToken()!=null&&!SharedPreferenceInstance.getInstance().getToken().equals("")){
                            ActivityIdCardAdd.actionStart(ActivityCardBagList.this);
                        }else{
                            ToastUtils.showShort("请登录后操作");
                        }
                        if (popWindow != null)
                            popWindow.dissmiss();
                        break;
                    case R.id.btn_mail_bank:
                        if (SharedPreferenceInstance.getInstance().getToken()!=null&&!SharedPreferenceInstance.getInstance().getToken().equals("")){
                            // The two ActivityPassportAdd entries differ only in the string they
                            // pass, "2" here and "1" for btn_man_hcard.
                            ActivityPassportAdd.actionStart(ActivityCardBagList.this,"2");
                        }else{
                            ToastUtils.showShort("请登录后操作");
                        }
                        if (popWindow != null)
                            popWindow.dissmiss();
                        break;
                    case R.id.btn_man_hcard:
                        if (SharedPreferenceInstance.getInstance().getToken()!=null&&!SharedPreferenceInstance.getInstance().getToken().equals("")){
                            ActivityPassportAdd.actionStart(ActivityCardBagList.this,"1");
                        }else{
                            ToastUtils.showShort("请登录后操作");
                        }
                        if (popWindow != null)
                            popWindow.dissmiss();
                        break;
                    case R.id.btn_man_other:
                        if (SharedPreferenceInstance.getInstance().getToken()!=null&&!SharedPreferenceInstance.getInstance().getToken().equals("")) {
                            ActivityAddOtherCard.actionStart(ActivityCardBagList.this);
                        }else{
                            ToastUtils.showShort("请登录后操作");
                        }
                        if (popWindow != null)
                            popWindow.dissmiss();
                        break;
                }
            }
        };
        // 添加子布局的事件监听器
        contentView.findViewById(R.id.btn_mail_pcard).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_man_hcard).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_man_other).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_mail_bank).setOnClickListener(listener);
    }

    @Override
    public void setPresenter(CardBagInterface.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void packetListFail(Integer code, String msg) {
        // The message is always toasted, but the error view replaces the stack only when the
        // adapter holds no items, so a failed reload keeps cards that were already shown.
        ToastUtils.showShort(msg);
        if(cardBagListAdapter!=null&&cardBagListAdapter.getItemCount()==0){
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Clearing the container first lets the same inherited dataError view be added again
            // on repeated failures without being attached twice.
            emptyIncludeview.removeAllViews();
            emptyIncludeview.addView(dataError, params);
            emptyIncludeview.setVisibility(View.VISIBLE);
            stackviewMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void packetListSuccess(List<CardListBean> lists) {
        Log.v("MAC","lists"+(lists==null||lists.isEmpty()));
        // A non-empty list replaces the shown cards. A null or empty list shows the same error
        // view as a failure and hides the stack, while the adapter keeps its old data.
        if(lists!=null&&!lists.isEmpty()){
            emptyIncludeview.setVisibility(View.GONE);
            stackviewMain.setVisibility(View.VISIBLE);
            if(cardBagListAdapter!=null){
                // Clearing before adding makes a reload replace the list instead of appending to
                // it, e.g. 3 shown cards and a 2-card response end with 2.
                cardListBeans.clear();
                cardListBeans.addAll(lists);
                cardBagListAdapter.updateData(cardListBeans);
            }
        }else if(cardBagListAdapter!=null){
            Log.v("MAC","lists"+cardBagListAdapter.getItemCount());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            emptyIncludeview.removeAllViews();
            emptyIncludeview.addView(dataError, params);
            emptyIncludeview.setVisibility(View.VISIBLE);
            stackviewMain.setVisibility(View.GONE);
        }
    }

    private ActonActivityReceive actReceive;

    private void initBroadCastReceive() {
        IntentFilter filter = new IntentFilter();
        // Only broadcasts with this action reach the receiver.
        filter.addAction("addfinish");
         actReceive= new ActonActivityReceive();
        registerReceiver(actReceive, filter);
    }

    class ActonActivityReceive extends BroadcastReceiver {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onReceive(Context context, Intent intent) {

            // Bundle.getInt returns 0 when "code" is absent, so a broadcast whose extras lack that
            // key also triggers a reload; any non-zero code is ignored.
            if (intent.getExtras().getInt("code") == 0) {
                if (NetworkUtils.isConnected()){
                    presenter.getPacketList(SharedPreferenceInstance.getInstance().getToken(),1);
                }
            }
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only when initBroadCastReceive never ran, which avoids unregistering a receiver
        // that was never registered.
        if(actReceive!=null){
            unregisterReceiver(actReceive);
        }
    }
}
