/*
 * Shows emergency phone numbers and a list of nearby places for a location passed in the launch
 * Intent. obtainData copies a LocationMessageBean from the "data" extra into the title and the
 * request fields. initViews creates a CheckEmbassyPresenter, which hands itself back through
 * setPresenter, and sets up a vertical list. loadData needs both the presenter and requrl to be in
 * place, and sends the request through the presenter. moreEmbassySuccess turns the reply into
 * three kinds of rows. A tap on a place row opens its target in a web view, and a tap on a phone
 * view passes its number to checkPhone.
 */
package app.gds.one.activity.actsafe.allocation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.acthome.MainActInterface;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.adapter.CheckAllAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.CheckMsgBeans;
import app.gds.one.entity.LocationMessageBean;
import app.gds.one.entity.MoreLoactionGuardbean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.GdsUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

public class CheckEmbassyActivity extends BaseActivity implements MainActInterface.CheckView {
    @BindView(R.id.news_back_icon)
    ImageButton newsBackIcon;
    @BindView(R.id.consulat_toptitle)
    TextView consulatToptitle;
    private MainActInterface.CheckPresenter presenter;
    @BindView(R.id.medical_recycle)
    RecyclerView medicalRecycle;
    /**
     * Keeps its empty default unless the launch bean supplies a URL; while it is empty, loadData
     * sends no request.
     */
    private String requrl="";
    String country = "";
    String city = "";
    String geo = "";
    String adress = "";
    private CheckAllAdapter checkAllAdapter = null;
    private LocationMessageBean locationMessageBean=null;

    /**
     * Stores the bean under the "data" key, the same key obtainData reads with getParcelableExtra.
     */
    public static void actionStart(Context context, LocationMessageBean bean){
        Intent intent = new Intent(context, CheckEmbassyActivity.class);
        intent.putExtra("data",bean);
        context.startActivity(intent);
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_checkall;
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {
        String token = SharedPreferenceInstance.getInstance().getToken();
        // If the screen was started without a bean, the URL is still empty, so no request is made
        // and the list stays blank.
        if (requrl.equals("")){
            return ;
        }
        // Uses the presenter registered in initViews and the location fields filled by obtainData.
        presenter.moreEmbassyList(requrl, token, country, city, geo, adress);
    }

    @Override
    protected void obtainData() {
        try {
            // The result is null when the extra is missing; the title and all request fields then
            // keep their defaults.
            locationMessageBean = getIntent().getParcelableExtra("data");
            if (locationMessageBean!=null){
                consulatToptitle.setText(locationMessageBean.getTopname());
                requrl = locationMessageBean.getUrl();
                country = locationMessageBean.getCountry();
                city = locationMessageBean.getCity();
                adress = locationMessageBean.getAdress();
                geo = locationMessageBean.getGeo();
            }
        } catch (Resources.NotFoundException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter's constructor calls setPresenter on this activity, so the new instance
        // does not need to be stored here.
        new CheckEmbassyPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
            newsBackIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Looks the list up again by the same id that the binding already used.
            medicalRecycle = (RecyclerView) findViewById(R.id.medical_recycle);
            LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            linearLayoutManager0.setOrientation(LinearLayoutManager.VERTICAL);
            medicalRecycle.setLayoutManager(linearLayoutManager0);
    }

    @Override
    public void setPresenter(MainActInterface.CheckPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void moreEmbassySuccess(MoreLoactionGuardbean data) {
        // A null reply is ignored, so the list keeps whatever it showed before.
        if (data!=null){
            initAdapter(data);
        }
    }

    @Override
    public void moreEmbassyFail(Integer errorcode, String errormsg) {

    }

    /**
     * Builds the rows in a fixed order. The i==0 pass adds one type-1 row with the police,
     * hospital and fire numbers, the first two call entries and the tips. The i==1 pass adds one
     * type-2 row holding a string resource. The i==2 pass adds one type-3 row per place. For
     * example, a reply with 4 places gives 6 rows: positions 0 and 1 are header rows and 2 to 5
     * are places.
     */
    private  void initAdapter(MoreLoactionGuardbean data){
        if(data != null){
            List<CheckMsgBeans> list = new ArrayList<>();
            for (int i=0;i<3;i++){
                if (i==0){
                    CheckMsgBeans checkMsgBeans = new CheckMsgBeans(1);
                    checkMsgBeans.setPolice(data.getPhone().getPolice());
                    checkMsgBeans.setHospital(data.getPhone().getHospital());
                    checkMsgBeans.setFire(data.getPhone().getFire());
                    // The call list must hold at least two entries, or the get(1) on the next line
                    // throws IndexOutOfBoundsException.
                    checkMsgBeans.setContactnumberone(data.getCall().get(0).toString());
                    checkMsgBeans.setContactnumbertwo(data.getCall().get(1).toString());
                    checkMsgBeans.setTips(data.getTips());
                    list.add(checkMsgBeans);
                }
                if (i==1){
                    CheckMsgBeans checkMsgBeans = new CheckMsgBeans(2);
                    checkMsgBeans.setContactnumberone(getResources().getString(R.string.china_chilingguan));
                    list.add(checkMsgBeans);
                }

                if (i==2){
                    for (MoreLoactionGuardbean.ListBean listBean:data.getList()){
                        CheckMsgBeans checkMsgBeans = new CheckMsgBeans(3);
                        checkMsgBeans.setId(listBean.getId());
                        checkMsgBeans.setCn_name(listBean.getCn_name());
                        checkMsgBeans.setEn_name(listBean.getEn_name());
                        checkMsgBeans.setGeo(listBean.getGeo());
                        checkMsgBeans.setRadius(listBean.getRadius());
                        checkMsgBeans.setTarget(listBean.getTarget());
                        list.add(checkMsgBeans);
                    }
                }
            }


            checkAllAdapter = new CheckAllAdapter(list);
            checkAllAdapter.openLoadAnimation(3);
            medicalRecycle.setAdapter(checkAllAdapter);
            // The listeners are attached to the adapter just created, so they must be set again
            // each time the adapter is rebuilt.
            onItemClick();
            onItemChildClick();
        }
    }

    private void onItemClick(){
        checkAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 and 1 are the two header rows built first in initAdapter, so taps
                // there do nothing. Any later position is a type-3 place row, and its target opens
                // in a web view.
                if (position == 0 ||position ==1){
                }else {
                    CheckMsgBeans checkMsgBeans = (CheckMsgBeans) adapter.getItem(position);
                    CloseWebViewActivity.actionStart(CheckEmbassyActivity.this, 0, checkMsgBeans.getTarget(), "0", "0", false);
                }
            }
        });
    }

    private void onItemChildClick(){
        checkAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each phone view carries its number as a tag. The tag is turned into a string and
                // passed through GdsUtils.getPhone, and an empty result skips the call to
                // checkPhone.
                switch (view.getId()){
                    case R.id.police_phone:
                        String police_phone = GdsUtils.getInstance().getPhone(view.getTag().toString());
                        if (police_phone.equals("")) {// 号码为空
                            break;
                        }
                        checkPhone(police_phone);
                        break;
                    case R.id.hospital_phone:
                        String hold_phone = GdsUtils.getInstance().getPhone(view.getTag().toString());
                        if (hold_phone.equals("")) {// 号码为空
                            break;
                        }
                        checkPhone(hold_phone);
                        break;
                    case R.id.fire_phone:
                        String fire_phone = GdsUtils.getInstance().getPhone(view.getTag().toString());
                        if (fire_phone.equals("")) {// 号码为空
                            break;
                        }
                        checkPhone(fire_phone);
                        break;
                    case R.id.phone_one:
                        String phone_one = view.getTag().toString();
                        String tag = GdsUtils.getInstance().getPhone(phone_one);
                        if (tag.equals("")){// 号码为空
                            break;
                        }
                        checkPhone(tag);

                        break;
                    case R.id.phone_two:
                        String phone_two = view.getTag().toString();
                        String ag = GdsUtils.getInstance().getPhone(phone_two);
                        if (ag.equals("")){// 号码为空
                            break;
                        }
                        checkPhone(ag);
                        break;
                }
            }
        });
    }
}
