/*
 * Collects a booking request for guard service (service address, start and end hour, and counts of
 * adults, children, pregnant women and elderly people), checks it, and passes it to
 * GuardDemandActivity. The minimum service length and the people-per-guard ratio come from a
 * configuration object. It is parsed from cached JSON in SharedPreferenceInstance or, when nothing
 * is cached, fetched through the presenter, which calls back into guardConfigDataSuccess. In edit
 * mode (from == 1) a cached order fills in the fields first. The address comes back from
 * AdressSearchActivity through onActivityResult, times come from a wheel picker whose callback
 * writes the shared time fields, and nextAction reads all this state to build the extras for the
 * next screen.
 */
package app.gds.one.activity.actbespoke;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actbespoke.presrenter.BodyguardFragmentPresrenter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.BodyGuardBean;
import app.gds.one.entity.GuardOrderDetailsBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.DateTimeSystem;
import app.gds.one.utils.WebViewUrlGet;
import app.gds.one.utils.weight.AmountView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.utils.picker.pickerview.builder.TimePickerBuilder;
import com.utils.picker.pickerview.listener.CustomListener;
import com.utils.picker.pickerview.listener.OnTimeSelectListener;
import com.utils.picker.pickerview.view.TimePickerView;

import config.Injection;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view role of the BespokeInterface contract; the presenter reaches this screen only through
 * setPresenter and the two guardConfig callbacks.
 */
public class BespokeActivitys extends BaseActivity implements BespokeInterface.BodyguardView {

    @BindView(R.id.ibBack)
    ImageButton ibback;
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
    private TimePickerView pvCustomTime;
    /**
     * Counter values mirrored from the four AmountViews by their change listeners; adults start at
     * 1 because that counter's range begins at 1.
     */
    private int men = 1;
    private int childer = 0;
    private int women = 0;
    private int oldmen = 0;

    //开始结束时间
    private String startime = "";
    /**
     * startime/endtime hold "yyyy-MM-dd HH:mm:00" strings used for validation and sent onward,
     * while startimes/endtimes hold the short "MM月dd日 HH" text shown in the two time fields; an
     * empty string means not chosen yet.
     */
    private String endtime = "";
    private String startimes = "";
    private String endtimes = "";
    /**
     * Tells the shared picker callback which field is being set: false writes the start time, true
     * writes the end time.
     */
    private boolean start = false;
    private BespokeInterface.BodyguardPresenter presenter;
    private String adress = "";
    private String adtitle = "";
    private String city = "";
    private String itemid = "";
    private String citycode = "";
    private String cngeo = "";
    private BodyGuardBean bodyGuardBean = null;
    /**
     * Only 1 has its own path, in fillWidget, which loads the cached order; any other value is
     * treated as a new booking.
     */
    private int from = 0;//0新建1编辑
    //最小可服务时间:小时
    private int duration = 2;
    /**
     * Lower bound on the guard count sent onward; stays 1 unless an edited order supplies its own
     * number.
     */
    private int needpeople = 1;
    private GuardOrderDetailsBean oldDatamsg = null;

    /**
     * Only "from" is put in the extras here, so on this path obtainData reads back null for the
     * address, city and id extras.
     */
    public static void actionStart(Context context,int from) {
        Intent intent = new Intent(context, BespokeActivitys.class);
        //传值
        Bundle bundle=new Bundle();
        bundle.putInt("from",from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.bodyguard_fragment;
    }

    @Override
    protected void loadData() {
        // An empty token stops loading before any configuration is read, so duration stays at its
        // default of 2 hours.
        String token = SharedPreferenceInstance.getInstance().getToken();
        if (token.equals("")) {
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return;
        }
        //读取配置
        if (SharedPreferenceInstance.getInstance().getBodyConfig() != null && !SharedPreferenceInstance.getInstance().getBodyConfig().equals("")) {
            Gson gson = new Gson();
            bodyGuardBean = gson.fromJson(SharedPreferenceInstance.getInstance().getBodyConfig(), BodyGuardBean.class);
            try {
                List<BodyGuardBean.DurationBean> durtions = bodyGuardBean.getDuration();
                if (durtions != null && !durtions.isEmpty()) {
                    // Takes the first duration entry as whole hours, falling back to 2 when its
                    // value is null or empty; a value such as "2.5" throws NumberFormatException,
                    // is caught, and leaves duration unchanged.
                    duration = (durtions.get(0).getValue() != null && !durtions.get(0).getValue().equals("")) ? Integer.valueOf(durtions.get(0).getValue()) : 2;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            presenter.getGuardConfig(token);
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void fillWidget() {
        // adress is null when no address extra was given, so both null and empty show the hint
        // text instead.
        if (adress != null && !adress.equals("")) {
            adressLocation.setText(adress);
        } else {
            adressLocation.setText(getResources().getString(R.string.service_hinit_show));
        }
        if(from == 1){
            //从sp中读数据
            String orderMsg = SharedPreferenceInstance.getInstance().getOrderMsg();
            // With no cached order, the counters still have to be set up before returning;
            // otherwise their listeners would never be attached.
            if(orderMsg == null || orderMsg.equals("")){
                initMan();
                initChild();
                initWomen();
                initOldmen();
                return;
            }
            Gson gson = new Gson();
            oldDatamsg = gson.fromJson(orderMsg,GuardOrderDetailsBean.class);
            //获取人员数据
            oldmen = oldDatamsg.getPeople().getOld();
            men = oldDatamsg.getPeople().getAdult();
            childer = oldDatamsg.getPeople().getChild();
            women = oldDatamsg.getPeople().getGravida();
            //获取时间
            startime = oldDatamsg.getStart_origin();
            endtime = oldDatamsg.getEnd_origin();
            startimes = oldDatamsg.getStart_time();
            endtimes = oldDatamsg.getEnd_time();
            needpeople = oldDatamsg.getNum();
            //填充时间数据
            selectTimeStart.setText(startimes);
            selectTimeEnd.setText(endtimes);
            //获取城市编码和经纬度
            citycode = oldDatamsg.getCitycode();
            // A null geo becomes "" so later string use and the bundle never carry null for it.
            cngeo = (oldDatamsg.getGeo() == null) ? "" : oldDatamsg.getGeo();
            if(oldDatamsg.getAddress() != null && !oldDatamsg.getAddress().equals("")){
                adress = oldDatamsg.getAddress();
                adtitle = adress;
                adressLocation.setText(oldDatamsg.getAddress());
            }
            if(oldDatamsg.getAddress() != null && !oldDatamsg.getAddress().equals("")){
                adress = oldDatamsg.getAddress();
                adtitle = adress;
                adressLocation.setText(oldDatamsg.getAddress());
            }
        }
        //填充人员数据
        initMan();
        initChild();
        initWomen();
        initOldmen();

    }

    @Override
    protected void obtainData() {
        try {
            // getStringExtra returns null for a missing key, which is why later checks test adress
            // for null as well as empty.
            adress = getIntent().getStringExtra("adress");
            city = getIntent().getStringExtra("city");
            itemid = getIntent().getStringExtra("id");
            from = getIntent().getIntExtra("from",0);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //P层绑定
        new BodyguardFragmentPresrenter(Injection.provideTasksRepository(getApplicationContext()), this);
        // Default city code and coordinates from preferences; edit mode or a picked address can
        // overwrite them later.
        citycode = SharedPreferenceInstance.getInstance().getCityCode();
        cngeo = SharedPreferenceInstance.getInstance().getGeo();

    }

    /**
     * Each init method sets the counter range and start value, makes the number editable only with
     * the plus and minus buttons, and copies every change into the matching field. The field is
     * what nextAction reads, not the view.
     */
    private void initMan() {
        avViewMen.setAmountNum(1, 10, men);//设置数字范围（1-10）和初始值
        avViewMen.setEtClickable(false);//只能通过加减号改变数值，不能直接对edittext输入
        avViewMen.getAmount();//返回更改后的值
        avViewMen.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(boolean isIncrease, boolean isMax, int amount) {
                men = amount;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is matched against the same 0x10 value used as the request code when the
        // search screen is opened; any other result, or a missing Intent, leaves the address
        // unchanged.
        if (resultCode == 0x10 && data != null) {
            String adressString = data.getExtras().getString("adress");
            String adresstitlleString = data.getExtras().getString("adressname");
            String citycodeStr = data.getExtras().getString("citycode");
            String cngeostr = data.getExtras().getString("cngeo");
            adress = adressString;
            adtitle = adresstitlleString;
            citycode = citycodeStr;
            cngeo = (cngeostr == null) ? "" : cngeostr;
            // When the search screen returns no name, the full address is shown and later sent as
            // the title.
            if (adtitle == null || adtitle.equals("")) {
                adtitle = adress;
            }
            adressLocation.setText(adtitle);
        }

    }

    private void initChild() {
        avViewChild.setAmountNum(0, 10, childer);//设置数字范围（0-10）和初始值
        avViewChild.setEtClickable(false);//只能通过加减号改变数值，不能直接对edittext输入
        avViewChild.getAmount();//返回更改后的值
        avViewChild.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(boolean isIncrease, boolean isMax, int amount) {
                childer = amount;
            }
        });
    }

    private void initWomen() {
        avViewPrewomen.setAmountNum(0, 10, women);//设置数字范围（0-10）和初始值
        avViewPrewomen.setEtClickable(false);//只能通过加减号改变数值，不能直接对edittext输入
        avViewPrewomen.getAmount();//返回更改后的值
        avViewPrewomen.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(boolean isIncrease, boolean isMax, int amount) {
                women = amount;
            }
        });
    }

    private void initOldmen() {
        avViewOldmen.setAmountNum(0, 10, oldmen);//设置数字范围（0-10）和初始值
        avViewOldmen.setEtClickable(false);//只能通过加减号改变数值，不能直接对edittext输入
        avViewOldmen.getAmount();//返回更改后的值
        avViewOldmen.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(boolean isIncrease, boolean isMax, int amount) {
                oldmen = amount;
            }
        });
    }


    @OnClick({R.id.ibBack, R.id.adress_location, R.id.select_time_start, R.id.select_time_end,R.id.guard_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.guard_next:
                nextAction();
                break;
            case R.id.adress_location:
                Intent intent = new Intent(this, AdressSearchActivity.class);
                //传值
                Bundle bundle = new Bundle();
                bundle.putString("city", city);
                // Comparing against the hint string keeps the placeholder text from being sent to
                // the search screen as a real address.
                if (adress == null || adress.equals(getResources().getString(R.string.service_hinit_show))) {
                    bundle.putString("adress", "");
                    bundle.putString("title", "");
                } else {
                    bundle.putString("adress", adress);
                    bundle.putString("title", adtitle);
                }
                bundle.putString("citycode", citycode);
                bundle.putString("cngeo", cngeo);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0x10);
                break;
            case R.id.select_time_start:
                // The picker is built with the flag already false, so its callback writes the
                // start fields.
                start = false;
                initCustomTimePicker(1);
                break;
            case R.id.select_time_end:
                initCustomTimePicker(2);
                // Setting the flag after the picker is built still works, because the callback
                // reads it only when the user confirms a time.
                start = true;
                break;
        }
    }

    /**
     * Checks run in order: network, then address, then times. The first one that fails shows a
     * toast and stops, so a later check never sees state an earlier one rejected.
     */
    private void nextAction() {
        //判断联网
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请联网后操作");
            return;
        }
        //判断地址
        if (adress == null || adress.equals("") || adress.equals(getResources().getString(R.string.service_hinit_show))) {
            ToastUtils.showShort("请输入您的服务地址");
            return;
        }
        //判断时间
        Log.v("MAC", "startime:" + startime + "endtime:" + endtime);
        // Also rejects a range shorter than duration. For example, 09:00 to 10:00 gives 1 hour,
        // which is below the default of 2.
        if (startime == null || startime.equals("") || endtime == null || endtime.equals("") || timeDifference(startime, endtime) < duration) {
            ToastUtils.showShort("请选择正确的服务时间，最少" + duration + "小时");
            return;
        }
        //去出价
        Map<String, Integer> map = new HashMap<>();
        map.put("adult", men);
        map.put("child", childer);
        map.put("gravida", women);
        map.put("old", oldmen);
        //计算需要护工数量
        int allppeople = men + childer + women + oldmen;
        int meandguard;
        if (bodyGuardBean == null || bodyGuardBean.getRatio().isEmpty() || bodyGuardBean.getRatio().get(0).getValue() == null || bodyGuardBean.getRatio().get(0).getValue().equals("")) {
            meandguard = 1;
        } else {
            meandguard = Integer.valueOf(bodyGuardBean.getRatio().get(0).getValue());
        }
        int initguard = allppeople % meandguard > 0 ? allppeople / meandguard + 1 : allppeople / meandguard;
        // The guard count sent onward is the larger of the computed count and needpeople; for
        // example, computed 3 with needpeople 4 sends 4, while initnum still carries 3.
        int needgurard = initguard >= needpeople ? initguard : needpeople;
        String json = new Gson().toJson(map).toString();
        Intent intent = new Intent(this, GuardDemandActivity.class);
        //传值
        Bundle bundle = new Bundle();
        bundle.putString("people", json);
        // Prefers the place name over the full address for the label sent onward.
        if (!adtitle.equals("")) {
            bundle.putString("address", adtitle);
        } else {
            bundle.putString("address", adress);
        }
        bundle.putString("start", startime);
        bundle.putString("end", endtime);
        bundle.putString("type", itemid);
        bundle.putString("citycode", citycode);
        bundle.putString("cngeo", cngeo);
        bundle.putInt("needguard", needgurard);
        bundle.putInt("initnum", initguard);
        bundle.putInt("from", from);
        bundle.putParcelable("data", bodyGuardBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void guardConfigDataSuccess(BodyGuardBean bodyGuardBean) {
        if (bodyGuardBean != null) {
            this.bodyGuardBean = bodyGuardBean;
            try {
                List<BodyGuardBean.DurationBean> durtions = bodyGuardBean.getDuration();
                if (durtions != null && !durtions.isEmpty()) {
                    duration = (durtions.get(0).getValue() != null && !durtions.get(0).getValue().equals("")) ? Integer.valueOf(durtions.get(0).getValue()) : 2;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void guardConfigDataFail(Integer errcode, String msg) {

    }

    @Override
    public void setPresenter(BespokeInterface.BodyguardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 选择时间
     */

    private void initCustomTimePicker(int selectType) {
        // Serves as the first date the wheels show; the picker's selectable range comes from
        // startDate and endDate below.
        Calendar selectedDate = DateTimeSystem.getInstance().getDate();//系统当前时间
        Calendar startDate = null;
        Calendar endDate = null;
        // Type 1 (start) opens the range getTimeNum() days after now, at the current hour and
        // minute; type 2 (end) opens it duration hours after the chosen start.
        if (selectType == 1) {
            //开始时间：从当前时间往后推若干天
            startDate = DateTimeSystem.getInstance().getDate();
            //设置日历控件可选的范围
            startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE) + WebViewUrlGet.getInstance().getTimeNum(), selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE));
            endDate = Calendar.getInstance();
            // Calendar months count from 0, so 2 here is the third month; the day and hour fields
            // not set keep the current time's values.
            endDate.set(2027, 2, 28);
        }
        if (selectType == 2) {
            //结束时间：从开始时间加最小服务时长起
            try {
                startDate = DateTimeSystem.getInstance().getDate();
                //使用SimpleDateFormat的parse()方法生成Date
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                //设置为开始时间
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(sdf.parse(startime));
                //设置日历控件可选的范围
                startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY) + duration, calendar.get(Calendar.MINUTE));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            endDate = Calendar.getInstance();
            endDate.set(2027, 2, 28);
        }
        //选择器没有分、秒滚轮：范围不带秒和毫秒
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);
        /*
         * 因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
         */
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Reads the flag through the outer instance, so the value set in onViewClicked
                // decides which field the chosen date fills.
                if (BespokeActivitys.this.start) {
                    //选择结束时间
                    endtime = getTimes(date);
                    endtimes = getTime(date);
                    //是否大于开始时间
                    if (startime != null && !startime.equals("") && endtime != null && !endtime.equals("")) {
                        // Compares in whole hours. An end before the start clears the end and
                        // shows a message in its field, and an end less than duration hours after
                        // the start does the same with the minimum-length message.
                        if (timeDifference(startime, endtime) < 0) {
                            endtime = "";
                            endtimes = "";
                            selectTimeEnd.setText("结束时间不能早于开始时间");
                            return;
                        } else if (timeDifference(startime, endtime) < duration) {
                            endtime = "";
                            endtimes = "";
                            selectTimeEnd.setText("服务时间最少为" + duration + "时");
                            return;
                        }
                    }
                    selectTimeEnd.setText(endtimes);
                } else {
                    //选择开始时间
                    startime = getTimes(date);
                    startimes = getTime(date);
                    selectTimeStart.setText(startimes);
                    // Moving the start later can leave a previously chosen end too close or before
                    // it, so the end is cleared and its field goes back to the prompt.
                    if (startime != null && !startime.equals("") && endtime != null && !endtime.equals("") && timeDifference(startime, endtime) < duration) {
                        endtime = "";
                        endtimes = "";
                        selectTimeEnd.setText("选择结束时间");
                    }
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The picker uses a custom layout, so confirm and cancel are wired here.
                        // returnData delivers the current wheel value to onTimeSelect before
                        // dismiss closes the dialog, while cancel only dismisses and leaves the
                        // time fields unchanged.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setDate(DateTimeSystem.getInstance().getDate())
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFFe5e5e5)
                .build();


        pvCustomTime.show();
    }

    /* 格式化时间 */
    private String getTime(Date date) {
        // Display form only; it drops year and minutes, so nextAction never parses it.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 HH");
        return formatter.format(date);
    }

    /* 格式化时间 */
    private String getTimes(Date date) {
        // The literal ":00" fixes seconds at zero so that timeDifference's "yyyy-MM-dd HH:mm:ss"
        // parser reads back the same string.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:00");
        return formatter.format(date);
    }

    /**
     * 获取时间差（小时）
     */
    private int timeDifference(String startime, String endtime) {
        int time = 0;
        try {
            Calendar endCalendar = Calendar.getInstance();
            //使用SimpleDateFormat的parse()方法生成Date
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //设置为开始时间
            Calendar calendartart = Calendar.getInstance();
            calendartart.setTime(sdf.parse(startime));
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.setTime(sdf.parse(endtime));
            //计算两个不同时间，相差多少小时差
            Log.v("MAC", calendartart.getTimeInMillis() + "===<><>>===" + calendarEnd.getTimeInMillis());
            long timeGaps = (calendarEnd.getTimeInMillis() - calendartart.getTimeInMillis()) / (1000 * 60 * 60);
            Log.v("MAC", "====" + timeGaps);
            time = Integer.valueOf((int) timeGaps);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}
