/*
 * Collects a bodyguard booking request (a service address, a start and end time from one shared
 * time picker, and headcounts for four groups of people) and hands it to GuardDemandActivity. The
 * BesPokeTopBean from the arguments supplies the starting address, the city and the type id. The
 * presenter fetches a BodyGuardBean whose first ratio value sets how many people one guard covers.
 * The counter listeners, the picker callback and the address-search result all write into shared
 * fields, and nextAction reads every one of them when the next button is pressed.
 */
package app.gds.one.activity.actbespoke.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actbespoke.AdressSearchActivity;
import app.gds.one.activity.actbespoke.BespokeInterface;
import app.gds.one.activity.actbespoke.GuardDemandActivity;
import app.gds.one.activity.actbespoke.presrenter.BodyguardFragmentPresrenter;
import app.gds.one.base.BaseFragments;
import app.gds.one.base.FragmentBackPressed;
import app.gds.one.entity.BesPokeTopBean;
import app.gds.one.entity.BodyGuardBean;
import app.gds.one.entity.DateTimeBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.DateTimeSystem;
import app.gds.one.utils.weight.AmountView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.utils.picker.pickerview.builder.TimePickerBuilder;
import com.utils.picker.pickerview.listener.CustomListener;
import com.utils.picker.pickerview.listener.OnTimeSelectListener;
import com.utils.picker.pickerview.view.TimePickerView;

import config.Injection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BodyguardFragment extends BaseFragments implements FragmentBackPressed, BespokeInterface.BodyguardView {
    @BindView(R.id.adress_location)
    TextView adressLocation;
    @BindView(R.id.select_time_start)
    TextView selectTimeStart;
    @BindView(R.id.select_time_end)
    TextView selectTimeEnd;
    @BindView(R.id.av_view_men)
    AmountView avViewMen;
    @BindView(R.id.av_view_child)
    AmountView avViewChild;
    @BindView(R.id.av_view_prewomen)
    AmountView avViewPrewomen;
    @BindView(R.id.av_view_oldmen)
    AmountView avViewOldmen;
    @BindView(R.id.guard_next)
    Button guardNext;
    /**
     * Read from the arguments in initVariables and replaced by refreshData; nextAction sends its
     * id as the type extra.
     */
    private BesPokeTopBean besPokeTopBean;
    /**
     * Bundle key under which newInstance and refreshData store the bean and from which
     * initVariables reads it.
     */
    private static final String FRAGMENT_BODYGUARD = "frag_info_entity";
    /**
     * Assigned only through setPresenter; initData uses it to request the guard config.
     */
    private BespokeInterface.BodyguardPresenter presenter;
    /**
     * Stays null until guardConfigDataSuccess receives a non-null bean; while it is null,
     * nextAction uses a ratio of 1 and passes null as the data extra.
     */
    private BodyGuardBean bodyGuardBean=null;

    /**
     * @param besPokeTopBean
     * @return 返回当前的fragment对象
     * 创建当前的fragmentd对象
     */
    public static BodyguardFragment newInstance(BesPokeTopBean besPokeTopBean) {
        BodyguardFragment fragment = new BodyguardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(FRAGMENT_BODYGUARD, besPokeTopBean);
        fragment.setArguments(bundle);
        // The title comes from the bean's name; with a null bean no title is set.
        if (besPokeTopBean != null) {
            fragment.setTitle(besPokeTopBean.getName());
        }
        return fragment;
    }

    @Override
    public void initVariables(Bundle bundle) {
        // Seeds adress and city from the bean; adress is later replaced by the address-search
        // result, while city is only passed to that search.
        besPokeTopBean = bundle.getParcelable(FRAGMENT_BODYGUARD);
        adress = besPokeTopBean.getAdress();
        city=besPokeTopBean.getCity();
        Log.v("MAC",adress+"-------"+city);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, and it matches the 16 used as the request code in
        // onViewClicked; the returned address replaces both adress and the label.
        if (resultCode == 16 && data != null) {
            Bundle bundle = data.getExtras();
            String position = bundle.getString("adress");
            adress = position;
            adressLocation.setText(position);
        }
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {
        // The new presenter is not stored here; the presenter field is filled only through
        // setPresenter.
        new BodyguardFragmentPresrenter(Injection.provideTasksRepository(getActivity().getApplicationContext()),BodyguardFragment.this);
        // The picker must exist before the time fields are clicked, because onViewClicked skips
        // show() while pvCustomTime is null.
        initCustomTimePicker();
        initMan();
        initChild();
        initWomen();
        initOldmen();
        // adress starts as an empty string and initVariables overwrites it with the bean's value,
        // so the label is set whenever the bean gave a non-null address.
        if (adress != null) {
            adressLocation.setText(adress);
        }
        return rootView;
    }
    private void initMan(){
        // The adult counter is configured with 1 where the other three use 0, matching men's
        // starting value of 1 against 0 for the rest.
        avViewMen.setAmountNum(1, 10, 1);
        avViewMen.setEtClickable(false);
        avViewMen.getAmount();
        avViewMen.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChange(boolean change, boolean IncreaseOrDecrease, int amount) {
                Log.v("MAC",change+"-------"+IncreaseOrDecrease+"----------"+amount);
                // men changes only through this listener, so an untouched counter leaves the
                // field's initial value in the request.
                men=amount;
            }
        });
    }
    private void initChild(){
        avViewChild.setAmountNum(0, 10, 0);
        avViewChild.setEtClickable(false);
        avViewChild.getAmount();
        avViewChild.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChange(boolean change, boolean IncreaseOrDecrease, int amount) {
                Log.v("MAC",change+"-------"+IncreaseOrDecrease+"----------"+amount);
                // Feeds the child count that nextAction puts under the child key.
                childer=amount;
            }
        });
    }
    private void initWomen(){
        avViewPrewomen.setAmountNum(0, 10, 0);
        avViewPrewomen.setEtClickable(false);
        avViewPrewomen.getAmount();
        avViewPrewomen.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChange(boolean change, boolean IncreaseOrDecrease, int amount) {
                Log.v("MAC",change+"-------"+IncreaseOrDecrease+"----------"+amount);
                // Feeds the count that nextAction puts under the gravida key.
                women=amount;
            }
        });
    }
    private void initOldmen(){
        avViewOldmen.setAmountNum(0, 10, 0);
        avViewOldmen.setEtClickable(false);
        avViewOldmen.getAmount();
        avViewOldmen.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChange(boolean change, boolean IncreaseOrDecrease, int amount) {
                Log.v("MAC",change+"-------"+IncreaseOrDecrease+"----------"+amount);
                // Feeds the count that nextAction puts under the old key.
                oldmen=amount;
            }
        });
    }

    @Override
    protected void initData() {
        // Without a token the toast is shown and no config request is made, so bodyGuardBean stays
        // null and nextAction falls back to a ratio of 1.
        String token = SharedPreferenceInstance.getInstance().getToken();
        if(token.equals("")){
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return;
        }
        presenter.getGuardConfig(token);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bodyguard_fragment;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {
    }

    /**
     * A null bean is ignored. Otherwise the bean is also written into the arguments, so
     * initVariables reads the new one if the fragment is set up again. A visible fragment
     * refetches the config now; otherwise setForceLoad(true) defers it. adress and city are not
     * re-read from the new bean here.
     */
    public void refreshData(BesPokeTopBean besPokeTopBean) {
        if (besPokeTopBean != null) {
            this.besPokeTopBean = besPokeTopBean;
            Bundle bundle = getArguments();
            if (bundle != null) {
                bundle.putParcelable(FRAGMENT_BODYGUARD, this.besPokeTopBean);
            }
            if (isFragmentVisible()) {
                initData();
            } else {
                setForceLoad(true);
            }
        }
    }

    @Override
    public void setPresenter(BespokeInterface.BodyguardPresenter presenter) {
     this.presenter=presenter;
    }

    /**
     * 获取保镖配置信息成功
     * @param bodyGuardBean
     */
    @Override
    public void guardConfigDataSuccess(BodyGuardBean bodyGuardBean) {
        // A null result keeps any config received earlier.
        if(bodyGuardBean!=null){
            this.bodyGuardBean=bodyGuardBean;
        }
    }

    /**
     * 获取配置配置信息失败
     */
    @Override
    public void guardConfigDataFail(Integer code,String msg) {

    }

    @Override
    public boolean onBackPressed() {
        // Always reports true for every back press.
        return true;
    }

    @OnClick({R.id.adress_location, R.id.select_time_start, R.id.select_time_end,R.id.guard_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.adress_location:
                Intent intent = new Intent(getActivity(), AdressSearchActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("city",city);
                bundle.putString("adress",adress);
                intent.putExtras(bundle);
                startActivityForResult(intent, 16);
                break;
            case R.id.select_time_start:
                // start is false for the start field and true for the end field; onTimeSelect uses
                // it to choose which field receives the time.
                start = false;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.select_time_end:
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                // start is set after show(); the picked time is applied only later, when
                // onTimeSelect runs.
                start = true;
                break;
            case R.id.guard_next:
                nextAction();
                break;
        }
    }

    private void nextAction(){
        // Serialized further down into a JSON object with the keys adult, child, gravida and old.
        Map<String,Integer> map=new HashMap<>();
        map.put("adult",men);//成人
        map.put("child",childer);//儿童
        map.put("gravida",women);//孕妇
        map.put("old",oldmen);//老人

        int peopleCount=men+childer+women+oldmen;
        // ratio defaults to 1 and is replaced by the first ratio entry's value when the config has
        // one. A null or empty value keeps 1, and a non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        int ratio=1;
        if(bodyGuardBean!=null&&!bodyGuardBean.getRatio().isEmpty()){
            String valuse=bodyGuardBean.getRatio().get(0).getValue();
            if(valuse!=null&&(!valuse.equals(""))){
                ratio=Integer.valueOf(valuse);
            }
        }
        int guarcount=0;
        // Rounds up: 7 people with a ratio of 3 give 7%3=1, so 7/3+1=3 guards, while 6 people give
        // exactly 2.
        if(peopleCount%ratio>0){
            guarcount=peopleCount/ratio+1;
        }else{
            guarcount=peopleCount/ratio;
        }

        String people=new Gson().toJson(map).toString();
        Log.v("MAC","people"+people);
        Intent intent=new Intent(getActivity(), GuardDemandActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("people",people);
        // startime and endtime are still empty strings if no time was picked.
        bundle.putString("address",adress);
        bundle.putString("start",startime);
        bundle.putString("end",endtime);
        Log.v("MAC",besPokeTopBean.getId()+"");
        bundle.putString("type",besPokeTopBean.getId());
        // needguard carries the rounded-up guard count, and data carries the config bean, which
        // may be null.
        bundle.putInt("needguard",guarcount);
        bundle.putParcelable("data",bodyGuardBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
        /**
         * Built once in initViews by initCustomTimePicker and shared by both time fields.
         */
        private TimePickerView pvCustomTime;// 时间选择器
        private ArrayList<DateTimeBean> options1Items = new ArrayList<DateTimeBean>();
        private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
        /**
         * Headcounts written by the counter listeners and summed in nextAction.
         */
        private int men=1;
        private int childer=0;
        private int women=0;
        private int oldmen=0;
        /**
         * Formatted by getTime; they stay empty until a time is chosen.
         */
        private String startime="";
        private String endtime="";
    /**
     * true routes the next picked time to the end field, and false routes it to the start field.
     */
    private boolean start;

    /**
     * Sent to the address search and to GuardDemandActivity; overwritten by initVariables and
     * onActivityResult.
     */
    private String adress="";
    private String city="";
    private void initCustomTimePicker() {
        final Calendar defaultTime = Calendar.getInstance();
        Calendar minTime = Calendar.getInstance();
        // minTime and maxTime bound the picker's range, and Calendar months are zero-based.
        minTime.set(2014, 1, 23);
        Calendar maxTime = Calendar.getInstance();
        maxTime.set(2027, 2, 28);
        // The builder sets the range, the custom layout and the text styling, and enables only the
        // third and fourth of six columns, labelled 日 and 时. setDate is called twice, the later
        // call with DateTimeSystem's date.
        pvCustomTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // start, set in onViewClicked, decides which field and which string receive the
                // formatted time.
                if(start){
                    endtime=getTime(date);
                    selectTimeEnd.setText(endtime);
                }else{
                    startime=getTime(date);
                    selectTimeStart.setText(startime);
                }
            }
        })
                .setDate(defaultTime)
                .setRangDate(minTime, maxTime)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout brings its own controls: finish calls returnData and
                        // then dismisses, while cancel only dismisses.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final ImageView tvCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();

                            }
                        });
                    }
                })
                .setDate(DateTimeSystem.getInstance().getDate())
                .setContentTextSize(18)
                .setType(new boolean[]{false, false, true, true, false, false})
                .setLabel("日", "时")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
            }
            private String getTime(Date date) {//可根据需要自行截取数据显示
                    // The pattern yields a 19-character string in the default time zone; a new
                    // formatter is created on every call.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    return format.format(date);
            }
}
