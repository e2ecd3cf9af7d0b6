/*
 * Shows a confirmation screen for one of three card kinds, chosen by the string `type`: "1" is an
 * ID card, "2" a passport and "3" a bank card. `actionStart` packs a JSON payload, the kind code
 * and two image paths into the Intent. `obtainData` reads them back and parses the JSON into
 * `imageCardBean`. `fillWidget` then reads `type` and `imageCardBean`, so it depends on
 * `obtainData` having run first. On confirm, `nextAction` validates the on-screen fields, builds
 * the multipart file list and calls the presenter. The success callback closes the earlier add
 * screen, broadcasts "addfinish" and finishes this page.
 */
package app.gds.one.activity.cardbag.addidcard;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.cardbag.CardBagInterface;
import app.gds.one.activity.cardbag.presenter.IdCardAddPresenter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.ImageCardBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.DateTimeSystem;
import app.gds.one.utils.okhttp.post.PostFormBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.utils.picker.library.pickeraction.DatePicker;
import com.utils.picker.library.util.ConvertUtils;

import config.Injection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认用户提交的证件信息
 *
 */
public class ActivityConfirmPage extends BaseActivity implements CardBagInterface.IdCardView{

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ibRegist)
    TextView ibRegist;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;

    @BindView(R.id.layout_login_next)
    LinearLayout layoutLoginNext;
    @BindView(R.id.btn_connect_action)
    Button btnConnectAction;
    @BindView(R.id.forget_pas)
    TextView forgetPas;
    /**
     * `relayNameRight`, `idcardNameRight` and `timeNameRight` hold the ID card values.
     * `nextAction` reads them back, so any edit the user makes here is what gets sent.
     */
    @BindView(R.id.relay_name_left)
    TextView relayNameLeft;
    @BindView(R.id.relay_name_right)
    TextView relayNameRight;


    @BindView(R.id.idcard_name_left)
    TextView idcardNameLeft;
    @BindView(R.id.idcard_name_right)
    TextView idcardNameRight;



    @BindView(R.id.time_name_left)
    TextView timeNameLeft;
    @BindView(R.id.time_name_right)
    TextView timeNameRight;


    @BindView(R.id.lines)
    View lines;
    @BindView(R.id.btn_select_time)
    ImageView btnSelectTime;


    @BindView(R.id.passort_name_left)
    TextView passortNameLeft;
    @BindView(R.id.passort_name_right)
    TextView passortNameRight;
    @BindView(R.id.passort_py_name_left)
    TextView passortPyNameLeft;
    @BindView(R.id.passort_py_name_right)
    TextView passortPyNameRight;
    @BindView(R.id.passort_number_name_left)
    TextView passortNumberNameLeft;
    @BindView(R.id.passort_number_name_right)
    TextView passortNumberNameRight;
    @BindView(R.id.passort_time_name_left)
    TextView passortTimeNameLeft;
    @BindView(R.id.passort_time_name_right)
    TextView passortTimeNameRight;
    @BindView(R.id.btn_select_time_one)
    ImageView btnSelectTimeOne;


    @BindView(R.id.lines_one)
    View linesOne;


    @BindView(R.id.passort_layouts)
    LinearLayout passortLayouts;


    @BindView(R.id.idcard_layouts)
    LinearLayout idcardLayouts;



    /**
     * This is the only EditText in the bank section. `fillWidget` never fills it, so for type "3"
     * the holder name must be typed in by the user. Bank name and number come from the parsed
     * bean.
     */
    @BindView(R.id.bank_relay_name_right)
    EditText bankRelayNameRight;
    @BindView(R.id.bank_name_right)
    TextView bankNameRight;
    @BindView(R.id.bank_number_right)
    TextView bankNumberRight;

    @BindView(R.id.bank_layouts)
    LinearLayout bankLayouts;


    /**
     * Kind code that drives every branch on this page. It is "" until `obtainData` runs, and "0"
     * if the extra is missing; no branch handles either value, so no section is shown and confirm
     * does nothing.
     */
    String type="";
    /**
     * Raw JSON passed in through the "data" extra. It is parsed into `imageCardBean` only when
     * non-empty.
     */
    String data="";
    //数据实体类定义
    ImageCardBean imageCardBean=null;

    /**
     * Assigned only through `setPresenter`. `nextAction` calls it directly, so it must be set
     * before the user can confirm.
     */
    private CardBagInterface.IdCardPresenter presenter;
    /**
     * activity跳转
     *
     *参数一：跳转的上下文
     */
    public static void actionStart(Context context, String data, String type, String headimg, String bgimg) {
        // The four extras use the keys "data", "type", "headimg" and "bgimg", which `obtainData`
        // reads back with the same names.
        Intent intent = new Intent(context, ActivityConfirmPage.class);
        Bundle bundle=new Bundle();
        bundle.putString("data",data);
        bundle.putString("type",type);
        bundle.putString("headimg",headimg);
        bundle.putString("bgimg",bgimg);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }
    @Override
    protected void fillWidget() {
        // Exactly one of the three section layouts is made visible and the other two are hidden,
        // based on the kind code.
        if(type.equals("1")){
            idcardLayouts.setVisibility(View.VISIBLE);
            passortLayouts.setVisibility(View.GONE);
            bankLayouts.setVisibility(View.GONE);


            // Only the ID card branch checks the bean for null. For an ID card without data, the
            // fields stay empty and `nextAction` later stops with a toast.
            if(imageCardBean!=null){
             relayNameRight.setText(imageCardBean.getName());
             idcardNameRight.setText(imageCardBean.getCardid());
             timeNameRight.setText(imageCardBean.getEnd_date());
            }
        }else  if(type.equals("2")){
            idcardLayouts.setVisibility(View.GONE);
            passortLayouts.setVisibility(View.VISIBLE);
            bankLayouts.setVisibility(View.GONE);

            passortNameRight.setText(imageCardBean.getCn_name());
            passortPyNameRight.setText(imageCardBean.getEn_name());
            passortNumberNameRight.setText(imageCardBean.getCardid());
            passortTimeNameRight.setText(imageCardBean.getEnd_date());

        }else  if(type.equals("3")){
            idcardLayouts.setVisibility(View.GONE);
            passortLayouts.setVisibility(View.GONE);
            bankLayouts.setVisibility(View.VISIBLE);

            bankNameRight.setText(imageCardBean.getCardname());
            bankNumberRight.setText(imageCardBean.getCardid());
        }


    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void obtainData() {
        try {
            // A missing "type" defaults to "0" and missing image paths default to "". The catch
            // handles only `Resources.NotFoundException`.
            type=getIntent().getExtras().getString("type","0");
            data=getIntent().getExtras().getString("data");
            headimg=getIntent().getExtras().getString("headimg","");
            bgimg=getIntent().getExtras().getString("bgimg","");

            // When the payload is absent or empty, `imageCardBean` stays null. `nextAction` then
            // refuses to submit and shows "信息传递错误".
            if(data!=null && !data.equals("")){
                imageCardBean=new Gson().fromJson(data,ImageCardBean.class);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter is built with the repository and this view. Its reference is not kept
        // here; the `presenter` field is set only via `setPresenter`.
        new IdCardAddPresenter(
                Injection.provideTasksRepository(getApplicationContext()), this);
    }

    @OnClick({R.id.ibBack,R.id.btn_connect_action,R.id.btn_select_time_one,
            R.id.btn_select_time,R.id.forget_pas})
    public void onViewClicked(View view) {
        // Back and `forget_pas` both just close the page. The two calendar icons open the same
        // date picker.
        switch (view.getId()) {
            case R.id.ibBack:
                this.finish();
                break;
            case R.id.btn_connect_action:
                nextAction();
                break;
            case R.id.btn_select_time_one:
                // The passed view is not read by `onYearMonthDayPicker`. Which text field receives
                // the date is decided by `type` inside the picker callback.
                onYearMonthDayPicker(btnSelectTimeOne);
                break;
            case R.id.btn_select_time:
                onYearMonthDayPicker(btnSelectTime);
                break;
            case R.id.forget_pas:
                this.finish();
                break;

        }
    }

    /**
     * 上传用户输入的内容到服务器
     *
     */
    private void nextAction() {
        // The checks run in a fixed order. The first failing check shows a toast and returns, so
        // no request is sent until every check passes.
        if(type.equals("1")){
            String name=relayNameRight.getText().toString().trim();
            if(name==null || name.equals("")){
                ToastUtils.showShort("真实姓名不能为空");
                return;
            }
            String cardid=idcardNameRight.getText().toString().trim();
            if(cardid==null || cardid.equals("")){
                ToastUtils.showShort("身份证号不能为空");
                return;
            }
            String endtime=timeNameRight.getText().toString().trim();
            if(endtime==null || endtime.equals("")){
                ToastUtils.showShort("证件有效期不能为空");
                return;
            }
            // The list is cleared before each attempt. Otherwise a retry after an earlier failure
            // would append duplicate file parts; for example, one left over plus two new would
            // make three.
            listfile.clear();
            if(headimg==null || headimg.equals("")){
                ToastUtils.showShort("请选择第一张图片");
                return;
            }
            File file_biz = new File(headimg);
            // Both ID card images go under the same multipart field "file[]" with the file name
            // "file". The passport and bank branches use "file" plus the path instead.
            PostFormBuilder.FileInput fileInput1 = new PostFormBuilder.FileInput("file[]",
                    "file", file_biz);
            listfile.add(fileInput1);

            if(bgimg==null || bgimg.equals("")){
                ToastUtils.showShort("请选择第二张图片");
                return;
            }
            File file_biz1 = new File(bgimg);
            PostFormBuilder.FileInput fileInput2 = new PostFormBuilder.FileInput("file[]",
                    "file", file_biz1);
            listfile.add(fileInput2);

            // The bean only has to exist; the values sent are the trimmed texts currently on
            // screen, not the bean's fields.
            if(imageCardBean==null){
                ToastUtils.showShort("信息传递错误");
                return;
            }

            // Argument order is token, kind "1", files, card number, name, expiry date, then five
            // empty strings for the passport and bank slots.
            presenter.cardImageAdd(SharedPreferenceInstance.getInstance().getToken(), "1",
                    listfile, cardid, name, endtime, "", "", "", "", "");
        }else  if(type.equals("2")){
            String name=passortNameRight.getText().toString().trim();
            if(name==null || name.equals("")){
                ToastUtils.showShort("中文姓名不能为空");
                return;
            }
            String enName=passortPyNameRight.getText().toString().trim();
            if(enName==null || enName.equals("")){
                ToastUtils.showShort("姓名拼音不能为空");
                return;
            }
            String cardid=passortNumberNameRight.getText().toString().trim();
            if(cardid==null || cardid.equals("")){
                ToastUtils.showShort("证件号不能为空");
                return;
            }
            String endtime=passortTimeNameRight.getText().toString().trim();
            if(endtime==null || endtime.equals("")){
                ToastUtils.showShort("证件有效期不能为空");
                return;
            }
            listfile.clear();
            if(headimg==null || headimg.equals("")){
                ToastUtils.showShort("请选择第一张图片");
                return;
            }
            // For passports and bank cards, the list ends up holding only this one part, built
            // from `headimg`.
            File file_biz = new File(headimg);
            PostFormBuilder.FileInput fileInput1 = new PostFormBuilder.FileInput("file[]",
                    "file"+headimg, file_biz);
            listfile.add(fileInput1);

            if(type.equals("1")){
                if(bgimg==null || bgimg.equals("")){
                    ToastUtils.showShort("请选择第二张图片");
                    return;
                }
                File file_biz1 = new File(bgimg);
                PostFormBuilder.FileInput fileInput2 = new PostFormBuilder.FileInput("file[]",
                        "file"+bgimg, file_biz1);
                listfile.add(fileInput2);
            }

            if(imageCardBean==null){
                ToastUtils.showShort("信息传递错误");
                return;
            }

            // The passport call fills the sixth argument with the Chinese name again and the
            // seventh with the pinyin name. The last three stay empty.
            presenter.cardImageAdd(SharedPreferenceInstance.getInstance().getToken(), "2",
                    listfile, cardid, name, endtime, name, enName, "", "", "");

        }else  if(type.equals("3")){
            // The bank holder name is read from the editable field. Bank name and card number are
            // read from the text views that `fillWidget` filled.
            String name=bankRelayNameRight.getText().toString().trim();
            if(name==null || name.equals("")){
                ToastUtils.showShort("中文姓名不能为空");
                return;
            }
            String typename=bankNameRight.getText().toString().trim();
            if(typename==null || typename.equals("")){
                ToastUtils.showShort("银行卡名称不能为空");
                return;
            }
            String cardid=bankNumberRight.getText().toString().trim();
            if(cardid==null || cardid.equals("")){
                ToastUtils.showShort("银行卡号不能为空");
                return;
            }

            listfile.clear();
            if(headimg==null || headimg.equals("")){
                ToastUtils.showShort("请选择第一张图片");
                return;
            }
            File file_biz = new File(headimg);
            PostFormBuilder.FileInput fileInput1 = new PostFormBuilder.FileInput("file[]",
                    "file"+headimg, file_biz);
            listfile.add(fileInput1);

            if(type.equals("1")){
                if(bgimg==null || bgimg.equals("")){
                    ToastUtils.showShort("请选择第二张图片");
                    return;
                }
                File file_biz1 = new File(bgimg);
                PostFormBuilder.FileInput fileInput2 = new PostFormBuilder.FileInput("file[]",
                        "file"+bgimg, file_biz1);
                listfile.add(fileInput2);
            }

            if(imageCardBean==null){
                ToastUtils.showShort("信息传递错误");
                return;
            }

            // The bank call leaves the expiry slot empty. It puts the holder name in the sixth
            // argument and the bank name in the eighth.
            presenter.cardImageAdd(SharedPreferenceInstance.getInstance().getToken(), "3",
                    listfile, cardid, name, "", name, "", typename, "", "");

        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_confirm_layout;
    }

    @Override
    public void setPresenter(CardBagInterface.IdCardPresenter presenter) {
        // This is the only place `presenter` is assigned. It is the view side of the presenter
        // contract.
        this.presenter=presenter;
    }
    @Override
    public void cardImageAddFail(Integer code, String message) {
        // On failure the server message is shown and the page stays open, so the user can correct
        // fields and confirm again.
        ToastUtils.showShort(message);
    }

    @Override
    public void cardImageAddSuccess(String message) {
        ToastUtils.showShort(message);

        // Closes the add screen for this kind if it is still in the back stack. Types "2" and "3"
        // both target `ActivityPassportAdd`.
        if(type.equals("1")){
            if(ActivityUtils.isActivityExistsInStack(
                    ActivityIdCardAdd.class)) {
                ActivityUtils.finishActivity( ActivityIdCardAdd.class);
            }
        }else  if(type.equals("2")){
            if(ActivityUtils.isActivityExistsInStack(
                    ActivityPassportAdd.class)) {
                ActivityUtils.finishActivity( ActivityPassportAdd.class);
            }
        }else  if(type.equals("3")){
            if(ActivityUtils.isActivityExistsInStack(
                    ActivityPassportAdd.class)) {
                ActivityUtils.finishActivity( ActivityPassportAdd.class);
            }
        }

        // An implicit broadcast with action "addfinish" and extra code 0 tells any registered
        // receiver that a card was added.
        Intent notice=new Intent();
        notice.setAction("addfinish");
        notice.putExtra("code",0);
        sendBroadcast(notice);

        this.finish();
    }


    //选中的证件有效期
    private String time_tv = "";
    /**
     * 年月日选择，年份列表从1900年到2200年
     */
    public void onYearMonthDayPicker(View view) {
        // The picker allows dates from 1900-01-01 to 2200-12-31. It starts on today's date as
        // given by `DateTimeSystem`, and tapping outside dismisses it.
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2200, 12, 31);
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(DateTimeSystem.getInstance().getYears(), DateTimeSystem.getInstance().getMonth(),
                DateTimeSystem.getInstance().getDay());
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                // The picked parts are joined with dashes. For example, year "2030", month "06"
                // and day "15" become "2030-06-15". The result is written to the ID or passport
                // expiry field; for bank cards the pick is discarded.
                if(type.equals("1")){
                    time_tv=new StringBuffer().append(year).append("-").append(month).append("-").append(day)
                            .toString();
                    timeNameRight.setText(time_tv);
                }else  if(type.equals("2")){
                    time_tv=new StringBuffer().append(year).append("-").append(month).append("-").append(day)
                            .toString();
                    passortTimeNameRight.setText(time_tv);
                }else  if(type.equals("3")){

                }

            }
        });
        // While the user scrolls, the title shows a live preview. It combines the wheel that just
        // moved with the current selection of the other two wheels.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });

        picker.show();
    }

    /**
     * The multipart parts for the pending request. `nextAction` clears and rebuilds this list on
     * every confirm.
     */
    private List<PostFormBuilder.FileInput> listfile = new ArrayList<>();

    /**
     * Local file paths of the two card images, taken from the Intent extras. They default to "",
     * which `nextAction` treats as not chosen.
     */
    private String headimg="";
    private String bgimg="";
}
