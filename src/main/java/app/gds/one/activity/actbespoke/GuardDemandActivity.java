/*
 * Collects the options and contact details for a bodyguard request, then either submits a new
 * order or updates an existing one through the presenter. obtainData reads the trip details, the
 * guard count and the option lists from the launching Intent. fillWidget builds the mission tag
 * list and the level picker from those lists. When from is 1, it also refills every control from
 * an order saved as JSON in SharedPreferenceInstance. Listeners on the switch, the counter and the
 * picker keep needcar, neednumber and level current, and the next button sends everything through
 * commidGuard or updataGuard, whose results come back through the four success and failure
 * callbacks.
 */
package app.gds.one.activity.actbespoke;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actbespoke.presrenter.GuardemandPresrenter;
import app.gds.one.activity.actmine.trip.TripActivity;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.BodyGuardBean;
import app.gds.one.entity.GuardOrderDetailsBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.flowlayout.FlowLayout;
import app.gds.one.utils.flowlayout.TagAdapter;
import app.gds.one.utils.flowlayout.TagFlowLayout;
import app.gds.one.utils.weight.AmountView;
import app.gds.one.utils.weight.EditTextHint;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.utils.picker.library.pickeraction.SinglePicker;

import config.Injection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @ Des 保镖预约界面
 */

public class GuardDemandActivity extends BaseActivity implements BespokeInterface.GuardView{
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.av_view_men)
    TextView avViewMen;
    @BindView(R.id.av_view_need)
    AmountView avViewNeed;
    @BindView(R.id.switchButton)
    SwitchButton switchButton;
    @BindView(R.id.sigin_msg)
    EditTextHint siginMsg;
    @BindView(R.id.tv_top_head)
    TextView tvTopHead;
    @BindView(R.id.tv_contacts_phone)
    EditTextHint tvContactsPhone;
    @BindView(R.id.tv_contacts_weixin)
    EditTextHint tvContactsWeixin;
    @BindView(R.id.tv_contacts_other)
    EditTextHint tvContactsOther;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.guard_next)
    Button guardNext;

    /**
     * Set in initViews and used only inside the tag adapter's getView, when each mission tag is
     * inflated.
     */
    LayoutInflater mInflater = null;
    /**
     * Built by onSinglePicker only when bodyGuardBean is present; otherwise it stays null, so
     * tapping the level text does nothing.
     */
    SinglePicker<BodyGuardBean.LevelBean> picker = null;
    String startime = "";
    String endtime = "";
    String adress = "";
    String persion="";
    private BodyGuardBean bodyGuardBean=null;
    /**
     * Level value sent to the server; starts as "1" and is replaced by the picker's choice or by
     * the saved order's level.
     */
    String level="1";
    private int neednumber=1;
    /**
     * "1" when the car switch is on, "0" otherwise; kept in sync by listener and restored from a
     * saved order.
     */
    private  String needcar = "0";
    private String type = "0";
    /**
     * A value of 1 puts the screen in edit mode: fillWidget restores the saved order and the next
     * button calls upDataAction instead of nextAction.
     */
    private int from=0;
    private  int needinit=1;
    private GuardOrderDetailsBean oldDatamsg=null;
    private TagAdapter tagAdapter=null;
    /**
     * Holds positions in bodyGuardBean's mission list, not mission ids, because the tag adapter
     * selects by position.
     */
    private Set<Integer> tagselect=new HashSet<>();
    /**
     * Replaced by the saved order's id in edit mode; only upDataAction sends it.
     */
    private  String orderid="0";

    private String citycode="";
    private String cngeo="";

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_guardemand;
    }
    private BespokeInterface.GuardPresenter presenter;

    @Override
    protected void fillWidget() {
       // Relies on obtainData having already filled bodyGuardBean and from; without the option
       // data neither the tags nor the picker are built.
       if (bodyGuardBean!=null){
           tagAdapter=new TagAdapter(bodyGuardBean.getMission()) {
               @Override
               public View getView(FlowLayout parent, int position, Object o) {
                   BodyGuardBean.MissionBean dta = (BodyGuardBean.MissionBean) o;
                   // The flow layout is passed only as the parent for layout params; attachToRoot
                   // false leaves adding the view to the adapter.
                   TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                           idFlowlayout, false);
                   tv.setText(dta.getName());
                   return tv;
               }
           };
           idFlowlayout.setAdapter(tagAdapter);
           onSinglePicker(avViewMen,bodyGuardBean.getLevel());
       }
       Log.v("MAC","from"+from);
        if (from==1){
            String order= SharedPreferenceInstance.getInstance().getOrderMsg();
            // A missing or empty saved order leaves every control at its Intent defaults.
            if (order!=null&&!order.equals("")){
               oldDatamsg=new Gson().fromJson(order,GuardOrderDetailsBean.class);
               orderid=oldDatamsg.getOrder_id();
                Log.v("MAC","order"+orderid);
                level=oldDatamsg.getLevel()+"";
                avViewMen.setText(oldDatamsg.getLevel_title());
                needcar=oldDatamsg.getUse_car();
               // use_car must be non-null here; "1" turns the switch on and any other value turns
               // it off.
               if (needcar.equals("1")){
                   switchButton.setChecked(true);
               }else{
                   switchButton.setChecked(false);
               }

                siginMsg.setText(oldDatamsg.getMsg());
                String phone=  oldDatamsg.getContact().getPhone();
                String weixin=  oldDatamsg.getContact().getWechat();
                String other=  oldDatamsg.getContact().getOther();
                if (phone!=null&&!phone.equals("")){
                    tvContactsPhone.setText(phone);
                }
                if (weixin!=null&&!weixin.equals("")){
                    tvContactsWeixin.setText(weixin);
                }
                if (other!=null&&!other.equals("")) {
                    tvContactsOther.setText(other);
                }
               // Maps each saved task id to its position in the current mission list. For example,
               // missions with ids "3", "7" and "9" and saved tasks "7" and "9" give tagselect
               // {1,2}. A saved id that is not in the list is dropped without notice.
               List<GuardOrderDetailsBean.TaskBean> taskBeans= oldDatamsg.getTask();
                if (taskBeans!=null&&!taskBeans.isEmpty()){
                    for (GuardOrderDetailsBean.TaskBean tas:taskBeans){
                        if (idFlowlayout!=null&&bodyGuardBean!=null){
                            List<BodyGuardBean.MissionBean> list=bodyGuardBean.getMission();
                            Log.v("MAC","id"+tas.getId());

                            for (int i=0;i<list.size();i++){
                                Log.v("MAC","missions"+list.get(i).getId());
                                if (list.get(i).getId().equals(tas.getId())){
                                    tagselect.add(i);
                                }
                            }
                        }
                    }
                    // tagAdapter is null when bodyGuardBean was missing, so no preselection
                    // happens in that case.
                    if (tagAdapter!=null){
                        Log.v("MAC","tagselect"+tagselect.toString());
                        tagAdapter.setSelectedList(tagselect);
                    }
                }
            }
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void obtainData() {
        // A missing extras bundle or a failed read throws into the catch. Fields read before the
        // failure keep their values, the rest keep their defaults, and initMan is skipped, so the
        // counter gets no listener.
        try {
            String s=getIntent().getExtras().getString("start");
            startime=s;
            String t=getIntent().getExtras().getString("end");
            endtime=t;
            String a=getIntent().getExtras().getString("address");
            Log.v("MAC","adress"+a);
            adress=a;
            String p=getIntent().getExtras().getString("people");
            persion=p;
            type=getIntent().getExtras().getString("type","0");
            neednumber= getIntent().getExtras().getInt("needguard",1);
            citycode=getIntent().getExtras().getString("citycode");
            cngeo=getIntent().getExtras().getString("cngeo");
            // cngeo is normalised to an empty string so it is never sent as null; citycode gets no
            // such guard.
            if (cngeo==null)cngeo="";
            needinit=getIntent().getExtras().getInt("initnum",1);
            from=getIntent().getExtras().getInt("from",0);
            bodyGuardBean=getIntent().getExtras().getParcelable("data");
            initMan(needinit,neednumber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The new presenter is not stored here; the presenter field is filled only by
        // setPresenter.
        new GuardemandPresrenter(Injection.provideTasksRepository(getApplicationContext()),this);
        mInflater = LayoutInflater.from(this);
        switchButton.setOnCheckedChangeListener(listener);

    }

    private void initMan(int init,int num) {
        // Passes the Intent's guard count, 100 and the initial count to the counter, then makes
        // its text non-editable so the value changes only through the counter itself.
        avViewNeed.setAmountNum(num,100,init);
        avViewNeed.setEtClickable(false);
        avViewNeed.getAmount();
        //监听数量改变
        avViewNeed.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(boolean isOverMaxOrMin, boolean isMaxValue, int amount) {
                // After obtainData this is the only place neednumber changes, so the count
                // submitted is the counter's last reported amount.
                neednumber=    amount;
                Log.v("MAC","neednumber"+neednumber);
            }
        });

    }

    @OnClick({R.id.ibBack, R.id.av_view_men,R.id.tv_xieyi,R.id.guard_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.av_view_men:
                // picker is null when no option data arrived.
                if (picker!= null) {
                    picker.show();
                }
                break;
            case R.id.tv_xieyi:
                // Opens the agreement target in a web view; does nothing without option data.
                if (bodyGuardBean!=null){
                    CloseWebViewActivity.actionStart(this,0, bodyGuardBean.getAgreement().getTarget(),"0","0",false);
                }
            break;
            case R.id.guard_next:
                Log.v("MAC","from"+from);
                // from decides between editing the saved order and creating a new one.
                if (from==1){
                    upDataAction();
                }else {
                    nextAction();
                }
                break;
        }
    }

    /**
     * 用车状态
     */
    private CompoundButton.OnCheckedChangeListener listener=new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            needcar=isChecked?"1":"0";
        }
    };

    /**
     * 下一步动作
     */
    private  void nextAction(){
        // Joins the ids of the selected missions with commas and no trailing comma. For example,
        // selected positions {0,2} over ids "5", "8" and "11" give "5,11", and no selection gives
        // an empty string. The order follows the set's iteration.
        Set<Integer> misions= idFlowlayout.getSelectedList();
        String mis="";
       if (!misions.isEmpty()){
           StringBuilder sb=new StringBuilder();
           int i=0;
           for (Integer position:misions){
               String id=bodyGuardBean.getMission().get(position).getId();
               if (i==misions.size()-1){
                   sb.append(id);
               }else{
                   sb.append(id);
                   sb.append(",");
               }
               i++;
           }
           mis=sb.toString();
       }
       String message=siginMsg.getText().toString().trim();
        String phon  =tvContactsPhone.getText().toString().trim();
        String  weix =tvContactsWeixin.getText().toString().trim();
        String  other =tvContactsOther.getText().toString().trim();
        // Contact details are sent as one JSON object with phone, wechat and other keys, empty
        // strings included.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phon);
        map.put("wechat", weix);
        map.put("other", other);
        String contact=new Gson().toJson(map).toString();
        String tonken= SharedPreferenceInstance.getInstance().getToken();
        // Without a stored token the request is not sent and the user only sees a toast.
        if (tonken.equals("")){
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return;
        }
        Log.v("MAC","neednumber"+neednumber+"citycode"+citycode);
        // type is sent in the slot where upDataAction sends orderid.
        presenter.commidGuard(tonken,type+"",adress,startime,endtime,persion,mis,level,neednumber+"",needcar,message, contact,citycode,cngeo);
    }





    /**
     * Builds the same fields as nextAction but sends them with orderid to updataGuard, which edits
     * the existing order.
     */
    private  void upDataAction(){
        Set<Integer> misions= idFlowlayout.getSelectedList();
        String mis="";
        if (!misions.isEmpty()){
            StringBuilder sb=new StringBuilder();
            int i=0;
            for (Integer position:misions){
                String id=bodyGuardBean.getMission().get(position).getId();
                if (i==misions.size()-1){
                    sb.append(id);
                }else{
                    sb.append(id);
                    sb.append(",");
                }
                i++;
            }
            mis=sb.toString();
        }
        String message=siginMsg.getText().toString().trim();
        String phon  =tvContactsPhone.getText().toString().trim();
        String  weix =tvContactsWeixin.getText().toString().trim();
        String  other =tvContactsOther.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phon);
        map.put("wechat", weix);
        map.put("other", other);
        String contact=new Gson().toJson(map).toString();
        String tonken= SharedPreferenceInstance.getInstance().getToken();
        // Logs only whether a token exists, masking its value.
        Log.v("MAC","token"+(tonken==null||tonken.isEmpty()?"":"***"));
        if (tonken.equals("")){
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return;
        }
        Log.v("MAC","citycode"+citycode);
        presenter.updataGuard(tonken,orderid,adress,startime,endtime,persion,mis,level,neednumber+"",needcar,message, contact,citycode,cngeo);
   Log.v("MACT","type"+type+"\nAdress"+adress+"\n开始时间"+startime+"\n结束时间"+endtime+"\n人员组成"+persion+"\n" +
   " 服务种类"+mis+"\n"+" 级别"+level+"\n"+" 是否用车"+needcar+"\n"+" 保镖数量"+neednumber+"\n备注"+message+"\n"+" 联系人信息"+contact+
   "初始化人员数量"+needinit+"人员数量"+neednumber);

    }

    public void onSinglePicker(View view, List<BodyGuardBean.LevelBean> inLit) {
        picker = new SinglePicker<>(this,  inLit);
        picker.setCanceledOnTouchOutside(false);
        // Starts the wheel at index 1; level and the shown text change only when onItemPicked
        // fires.
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<BodyGuardBean.LevelBean>() {
            @Override
            public void onItemPicked(int index, BodyGuardBean.LevelBean item) {
                       // The level's value goes into the request, while its name is what the user
                       // sees.
                       level=item.getValue();
                           avViewMen.setText(item.getName());
            }
        });
    }

    // 初始化Presenter
    @Override
    public void setPresenter(BespokeInterface.GuardPresenter presenter) {
        this.presenter=presenter;
    }

      @Override
    public void commidGuardSuccess(String msg) {
        // Closes the earlier booking screen if it is still open, then shows the trip list in place
        // of this screen.
        if (ActivityUtils.isActivityExistsInStack(BespokeActivitys.class)){
            ActivityUtils.finishActivity(BespokeActivitys.class);
        }
          startActivity(new Intent(this,TripActivity.class));
          finish();
    }

    @Override
    public void commidGuardFail(Integer errcode, String errmsg) {
           // Code 203 and every other code show the server message in the same toast.
           if (errcode==203){
               ToastUtils.showShort(errmsg);
           }else{
               ToastUtils.showShort(errmsg);
           }
    }

    @Override
    public void updataGuardSuccess(String msg) {
        // Unlike a new order, a successful update returns to the previous screen instead of
        // opening the trip list.
        if (ActivityUtils.isActivityExistsInStack(BespokeActivitys.class)){
            ActivityUtils.finishActivity(BespokeActivitys.class);
        }
        finish();
    }

    @Override
    public void updataGuardFail(Integer errcode, String errmsg) {
        if (errcode==203){
            ToastUtils.showShort(errmsg);
        }else{
            ToastUtils.showShort(errmsg);
        }
    }
}
