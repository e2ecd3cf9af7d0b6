/*
 * Screen for entering a postal address, either creating a new one or editing one passed in through
 * the launching intent. actionStart packs a type code and an optional AdressListBean into the
 * extras. obtainData reads them back, fillWidget copies an edited address into the form, and the
 * area picker fills the province, city and district ids. On submit, actionNext checks the required
 * fields and hands them, with the stored token and geo value, to the presenter. The presenter
 * reports back through the View callbacks, and on success the screen sets a result code and
 * closes.
 */
package app.gds.one.activity.actadress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.AdressListBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.pickmsg.AddressPickTask;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.utils.picker.library.entity.City;
import com.utils.picker.library.entity.County;
import com.utils.picker.library.entity.Province;

import config.Injection;

/**
 * Acts as the View half of the add/edit contract; the presenter it creates in initViews registers
 * itself here through setPresenter.
 */
public class ActivityEditAdress extends BaseActivity implements AddressEditInterface.View{
    @BindView(R.id.ibRegist)
    TextView ibRegist;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.passort_name_left)
    TextView passortNameLeft;
    @BindView(R.id.addressee_name)
    EditText addresseeName;
    @BindView(R.id.connect_name_left)
    TextView connectNameLeft;
    @BindView(R.id.connect_name)
    EditText connectName;
    @BindView(R.id.email_name_left)
    TextView emailNameLeft;
    @BindView(R.id.email_name)
    EditText emailName;
    @BindView(R.id.cc_adress_name_left)
    TextView ccAdressNameLeft;
    @BindView(R.id.cc_adress_name)
    TextView ccAdressName;
    @BindView(R.id.detailed_name_left)
    TextView detailedNameLeft;
    @BindView(R.id.detailed_name)
    EditText detailedName;
    @BindView(R.id.btn_add_action)
    Button btnAddAction;
    @BindView(R.id.layout_add_next)
    LinearLayout layoutAddNext;
    // "1" adds a new address, "2" edits the passed one
    String type="";
    /**
     * Read from the extras only when type is "2"; stays null for a new address.
     */
    AdressListBean adressListBean=null;
    /**
     * Set when the AddressEditPresenter constructor calls setPresenter, so it is null until
     * initViews has run.
     */
    AddressEditInterface.Presenter presenter;
    /**
     * Server id of the edited address as text; stays empty when adding or when the bean's id is
     * negative.
     */
    private String adressid="";
    /**
     * Area ids sent to the server; empty until set from the edited bean or from a picker choice.
     */
    private String province="";
    private String city="";
    private String district="";
    /**
     * Area names from the edited bean, used for the label and as the picker's starting values; a
     * pick changes the ids and label but not these names.
     */
    private String provincecn="";
    private String citycn="";
    private String districtcn="";
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_editaddress_layout;
    }

    /**
     * Launches the screen: pass type "1" with a null bean to add, or "2" with the address to edit,
     * which goes into the extras as a Parcelable under "data".
     */
    public static void actionStart(Context mContext, String type, AdressListBean adressListBean) {
        Intent intent = new Intent(mContext, ActivityEditAdress.class);
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putParcelable("data",  adressListBean);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void refreshView() {

    }
    @Override
    protected void fillWidget() {
        // Relies on obtainData having already set type and the bean; with any other type the form
        // stays empty.
        if(type.equals("2") && adressListBean!=null){
            // Example: id 15 becomes adressid "15", while a negative id leaves it empty.
            if(adressListBean.getId()>=0){
                adressid=""+adressListBean.getId();
            }
            addresseeName.setText(adressListBean.getUsername());//收件人
            connectName.setText(adressListBean.getPhone());//联系方式
            emailName.setText(adressListBean.getEmail());//email
            province=adressListBean.getProvince();//省
            city=adressListBean.getCity();//市
            district=adressListBean.getDistrict();//区
            provincecn=adressListBean.getProvince_name();//省中文
            citycn=adressListBean.getCity_name();//市
            districtcn=adressListBean.getDistrict_name();//区中文
            // The area label is shown only when all three names are non-empty, so a partial area
            // leaves the field blank until the user picks one.
            if(!provincecn.equals("")&& !citycn.equals("")&&!districtcn.equals("")){
                ccAdressName.setText(provincecn+citycn+districtcn);
            }
            detailedName.setText(adressListBean.getAddress());//详细地址
        }
    }

    @Override
    protected void obtainData() {
        try{
            Bundle bundle=getIntent().getExtras();
            // A missing type becomes "-1", which matches neither branch in actionNext, so
            // submitting sends nothing. If there are no extras at all, the exception is printed
            // and type stays empty.
            type=bundle.getString("type","-1");
            if(type.equals("2")){
                adressListBean=  bundle.getParcelable("data");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter is not stored here; its constructor calls setPresenter on this activity.
        new AddressEditPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
    }
    @OnClick({R.id.cc_adress_name, R.id.btn_add_action, R.id.ibBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cc_adress_name:
                onAddressPicker(ccAdressNameLeft);
                break;
            case R.id.btn_add_action:
                actionNext();
                break;
            case R.id.ibBack:
                finish();
                break;
        }
    }
    /**
     * Recipient, contact and detailed address must be non-empty after trimming, and the first
     * empty one shows a short prompt and stops. Email may be empty, and the area ids are sent as
     * stored even if empty.
     */
    private void actionNext(){
        String addresseeNamestr=addresseeName.getText().toString().trim();//收件人
        if(addresseeNamestr==null || addresseeNamestr.equals("")){
            ToastUtils.showShort("请填写正确的收货人信息");return;
        }
        String ConnectNamestr=connectName.getText().toString().trim();//联系方式
        if(ConnectNamestr==null|| ConnectNamestr.equals("")){
            ToastUtils.showShort("请填写正确的联系方式");return;
        }
        String emailstr=emailName.getText().toString().trim();//email
        String detailstr=detailedName.getText().toString().trim();//详细地址
        if(detailstr==null|| detailstr.equals("")){
            ToastUtils.showShort("请填写详细收货地址");return;
        }
        Log.v("MACT","type"+type);
        // Type "1" adds, type "2" edits using adressid, and any other type sends nothing.
        if(type.equals("1")){
            presenter.addAddressAction(SharedPreferenceInstance.getInstance().getToken(),addresseeNamestr,ConnectNamestr,emailstr,province,city,district,detailstr,SharedPreferenceInstance.getInstance().getGeo());
        }else if(type.equals("2")){
            presenter.editAddressAction(SharedPreferenceInstance.getInstance().getToken(),adressid,addresseeNamestr,ConnectNamestr,emailstr,province,city,district,detailstr,SharedPreferenceInstance.getInstance().getGeo());
        }

    }

    @Override
    public void setPresenter(AddressEditInterface.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void addAddressFail(Integer code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void addAddressSuccess(String message) {
        ToastUtils.showShort(message);
        // Result code 20 tells the caller a new address was added; 21 below marks an edit.
        setResult(20,new Intent());
        finish();
    }

    @Override
    public void editAddressFail(Integer code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void editAddressSuccess(String message) {
        ToastUtils.showShort(message);
        setResult(21,new Intent());
        finish();
    }
    /**
     * Opens the area picker with the province and county levels visible. The chosen ids replace
     * the stored ones, and the label shows the names joined without separators.
     */
    public void onAddressPicker(View view) {
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showShort("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Without a county, the province and city ids and the label change and the district id is cleared.
                if (county == null) {
                    ActivityEditAdress.this.province=province.getAreaId();
                    ActivityEditAdress.this.city=city.getAreaId();
                    ActivityEditAdress.this.district="";
                    ccAdressName.setText(province.getAreaName() + city.getAreaName());
                } else {
                    ActivityEditAdress.this.province=province.getAreaId();
                    ActivityEditAdress.this.city=city.getAreaId();
                    ActivityEditAdress.this.district=county.getAreaId();
                    ccAdressName.setText(province.getAreaName() + city.getAreaName()
                            + county.getAreaName());
                }
            }
        });
        // When all three names from the edited address are present they are passed to the task as
        // its arguments; otherwise it runs with none.
        if(!provincecn.equals("")&& !citycn.equals("")&&!districtcn.equals("")){
            task.execute(provincecn,citycn,districtcn);
        }else{
            task.execute();
        }
    }
}
