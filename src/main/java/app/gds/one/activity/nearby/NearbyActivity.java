/*
 * Shows two nearby-search tabs, each backed by its own fragment, plus a filter sidebar in a
 * drawer. The tab names and category ids come from a catalog request. The launch extras give
 * country, city and geo, and loadData asks the presenter for the catalog. catalogSuccess stores
 * the first two categories, opens tab 0 and installs the sidebar fragment. The sidebar calls back
 * through ActionSidebarInterface: the seekbar asks for a live match count, and OK forwards a
 * filter type to the current tab's fragment. The flg field, set by setTabSelection, decides which
 * tab every drawer and sidebar action targets.
 */
package app.gds.one.activity.nearby;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.nearby.fragment.GetParment;
import app.gds.one.activity.nearby.fragment.LawyerFragment;
import app.gds.one.activity.nearby.fragment.MedicalFragment;
import app.gds.one.activity.nearby.fragment.NearSidebarFragment;
import app.gds.one.base.BaseActivity;
import app.gds.one.data.AloneRequerstInterface;
import app.gds.one.data.HttpAloneRelquerst;
import app.gds.one.entity.CertityBean;
import app.gds.one.entity.FindPageListBean;
import app.gds.one.entity.PerListDetailBean;
import app.gds.one.entity.TradeBean;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;

import config.Injection;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NearbyActivity extends BaseActivity implements View.OnClickListener, NearbyInterface.View, GetParment, DrawerLayout.DrawerListener, ActionSidebarInterface {


    @BindView(R.id.nearby_medical)
    LinearLayout nearby_medical;

    @BindView(R.id.nearby_lawyer)
    LinearLayout nearby_lawyer;

    @BindView(R.id.nearby_screen)
    TextView nearby_screen;

    @BindView(R.id.lawyer_drawerlayout)
    DrawerLayout lawyer_drawerlayout;

    @BindView(R.id.naviga_lawyer)
    NavigationView naviga_lawyer;

    @BindView(R.id.setup_back_icon)
    ImageButton back_icon;

    @BindView(R.id.icon_medical)
    ImageView icon_medical;

    @BindView(R.id.icon_lawyer)
    ImageView icon_lawyer;

    @BindView(R.id.nearby_medical_text)
    TextView nearby_medical_text;

    @BindView(R.id.nearby_lawyer_text)
    TextView nearby_lawyer_text;

    /**
     * Set in initViews and used by setTabSelection and initNavigation, which do their work only
     * after the catalog arrives.
     */
    private FragmentManager fragmentManager;

    /**
     * These stay null until their tab is first selected; getNearbyLoactionSuccess, onDrawerOpened
     * and quertSelectAction all check for null first.
     */
    MedicalFragment medicalFragment;

    LawyerFragment lawyerFragment;

    /**
     * Assigned only through setPresenter; loadData dereferences it, so it must be set before
     * loading starts.
     */
    private NearbyInterface.Presenter presenter;


    @BindView(R.id.navigation_lawyer)
    LinearLayout navigation_lawyer;

    /**
     * Null until catalogSuccess calls initNavigation, so drawer callbacks before then skip the
     * title update.
     */
    private NearSidebarFragment nearSidebarFragment = null;


    /**
     * Passed to changeText: true highlights the first tab, false the second.
     */
    private boolean flag = false;

    /**
     * Empty strings, not null, when the launch extras are missing; the three getters return them
     * as they are.
     */
    String country = "";
    String city = "";
    String geo = "";


    /**
     * Non-null only after a catalog with at least two entries arrives; setTabSelection uses it as
     * its ready check.
     */
    List<TradeBean> tradeBeans = null;

    /**
     * Category ids of the first and second catalog entries; 0 until the catalog arrives.
     */
    int catone = 0;
    int cattwo = 0;

    /**
     * Index of the selected tab, 0 or 1; the drawer, seekbar and OK handlers read it to pick the
     * fragment and category.
     */
    int flg = 0;

    /**
     * Packs the three location strings into extras under the keys obtainData reads back.
     */
    public static void actionStart(Context context, String country, String city, String geo) {

        Intent intent = new Intent(context, NearbyActivity.class);
        Bundle data = new Bundle();
        data.putString("country", country);
        data.putString("city", city);
        data.putString("geo", geo);
        intent.putExtras(data);
        context.startActivity(intent);
    }


    @Override
    protected void loadData() {

        presenter.catalogMsg();
    }


    @Override
    protected void obtainData() {
        Bundle bundle;
        try {
            bundle = getIntent().getExtras();
            // If the activity was started without extras, bundle is null and the exception is
            // caught, leaving the fields at their empty defaults.
            country = bundle.getString("country", "");
            city = bundle.getString("city", "");
            geo = bundle.getString("geo", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter instance is not kept here; the field is filled only if that presenter
        // calls setPresenter.
        new NearbyPresenter(Injection.provideTasksRepository(getApplicationContext()), this);

        fragmentManager = getSupportFragmentManager();

        back_icon.setOnClickListener(this);

        nearby_medical.setOnClickListener(this);
        nearby_lawyer.setOnClickListener(this);
        nearby_screen.setOnClickListener(this);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_nearby;
    }

    /**
     * The drawer listener is registered here, so onDrawerOpened and the other drawer callbacks
     * only fire after the catalog has loaded.
     */
    private void initNavigation() {
        nearSidebarFragment = new NearSidebarFragment();
        fragmentManager.beginTransaction().replace(R.id.naviga_lawyer
                , nearSidebarFragment).commit();

        lawyer_drawerlayout.setDrawerListener(this);
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onBackPressed() {
        // Back closes an open start-edge drawer first and leaves the screen only when the drawer
        // is already closed.
        if (lawyer_drawerlayout.isDrawerOpen(Gravity.START)) {
            lawyer_drawerlayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setup_back_icon:
                finish();
                break;
            case R.id.nearby_screen:
                // Opens the filter sidebar; taps while it is open are ignored.
                if (!lawyer_drawerlayout.isDrawerOpen(naviga_lawyer)) {
                    lawyer_drawerlayout.openDrawer(naviga_lawyer);
                }
                break;
            case R.id.nearby_medical:
                setTabSelection(0);
                break;
            case R.id.nearby_lawyer:
                setTabSelection(1);
                break;

            default:
                break;
        }

    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。0表示家庭医医学，1表示律师事务所，
     */
    private void setTabSelection(int index) {
        // Tabs do nothing until the catalog has supplied the category ids.
        if (tradeBeans == null) {
            return;
        }
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each tab's fragment is created on its first selection; the other tab's fragment is hidden.
        switch (index) {
            case 0: {
                flg = 0;
                Log.v("MAC", "catone" + catone);
                // flg records the tab for the drawer handlers, while flag drives the highlight
                // colours.
                flag = true;
                changeText(flag);
                if (lawyerFragment != null) {
                    transaction.hide(lawyerFragment);
                }
                if (medicalFragment == null) {
                    medicalFragment = new MedicalFragment();

                    Bundle bundle = new Bundle();
                    // The category id is fixed in the arguments when the fragment is created;
                    // showing the fragment again does not pass a new one.
                    bundle.putInt("catid", catone);
                    medicalFragment.setArguments(bundle);
                    transaction.add(R.id.nearby_fragment, medicalFragment);
                } else {
                    transaction.show(medicalFragment);
                }
            }
            break;
            case 1: {
                flg = 1;
                Log.v("MAC", "cattwo" + cattwo);
                flag = false;
                changeText(flag);
                if (medicalFragment != null) {
                    transaction.hide(medicalFragment);
                }
                if (lawyerFragment == null) {
                    lawyerFragment = new LawyerFragment();

                    Bundle bundle = new Bundle();
                    bundle.putInt("catid", cattwo);
                    lawyerFragment.setArguments(bundle);
                    transaction.add(R.id.nearby_fragment, lawyerFragment);
                } else {
                    transaction.show(lawyerFragment);
                }
            }
            break;
            default:
                break;
        }
        // Committed even for an unknown index, in which case the transaction is empty.
        transaction.commit();
    }


    /**
     * Swaps background, icon and text colour between the two tab buttons; true marks the first as
     * selected.
     */
    private void changeText(boolean flag) {

        if (flag) {
            nearby_medical.setBackgroundColor(getResources().getColor(R.color.select_color_sbg));
            nearby_lawyer.setBackgroundColor(getResources().getColor(R.color.white));
            icon_medical.setImageResource(R.mipmap.icon_medic_y);
            icon_lawyer.setImageResource(R.mipmap.icon_lawyer);
            nearby_medical_text.setTextColor(getResources().getColor(R.color.select_color_text));
            nearby_lawyer_text.setTextColor(Color.BLACK);
        } else {
            nearby_medical.setBackgroundColor(getResources().getColor(R.color.white));
            nearby_lawyer.setBackgroundColor(getResources().getColor(R.color.select_color_sbg));
            icon_medical.setImageResource(R.mipmap.icon_medical);
            icon_lawyer.setImageResource(R.mipmap.icon_lawyer_y);
            nearby_medical_text.setTextColor(Color.BLACK);
            nearby_lawyer_text.setTextColor(getResources().getColor(R.color.select_color_text));
        }

    }

    /**
     * On catalog failure only a toast is shown, and the tabs stay inactive because tradeBeans
     * remains null.
     */
    @Override
    public void catalogFail(Integer errorCode, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void catalogSuccess(List<TradeBean> catalogBeans) {
        // Fewer than two entries, or null, leaves the screen without tabs or sidebar; entries past
        // the second are ignored.
        if (catalogBeans != null && catalogBeans.size() >= 2) {

            tradeBeans = catalogBeans;

            nearby_medical_text.setText(catalogBeans.get(0).getName());

            nearby_lawyer_text.setText(catalogBeans.get(1).getName());
            catone = catalogBeans.get(0).getId();
            cattwo = catalogBeans.get(1).getId();
            // Tab 0 is opened before the sidebar is installed, so its fragment exists when the
            // drawer first opens.
            setTabSelection(0);
            initNavigation();
        }
    }

    @Override
    public void getNearbyLoactionFail(Integer errorCode, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void getNearbyLoactionSuccess(FindPageListBean bean) {

        // Only the first tab's fragment receives this data, and only while it is visible.
        if (medicalFragment != null && medicalFragment.isVisible()) {
            medicalFragment.dataUpdate(bean);
        }
    }

    @Override
    public void nearLoactionListDetailSuccess(PerListDetailBean bean) {

    }

    @Override
    public void nearLoactionListDetailFail(Integer errorCode, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void certityMsgSuccess(CertityBean bean) {

    }

    @Override
    public void certityMsgFail(Integer errorCode, String message) {
        ToastUtils.showShort(message);
    }


    @Override
    public void setPresenter(NearbyInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getCiry() {
        return city;
    }

    @Override
    public String getGeo() {
        return geo;
    }

    /**
     * Slide, close and state-change events only log the current tab index.
     */
    @Override
    public void onDrawerSlide(@NonNull View view, float v) {

        Log.v("MAC", "22222" + flg);

    }

    @Override
    public void onDrawerOpened(@NonNull View view) {

        Log.v("MAC", "flg" + flg);
        String title = "";
        int num = 0;
        // With no fragment for the current tab, num stays 0 and title stays empty, and the sidebar
        // still gets that pair. For example, flg 1 with lawyerFragment created and topNameHint
        // returning 5 sends 5 with the second tab's title.
        if (flg == 0) {
            if (medicalFragment != null) {
                num = medicalFragment.topNameHint();
                title = "家诊所机构符合";
            }
        }
        if (flg == 1) {
            if (lawyerFragment != null) {
                num = lawyerFragment.topNameHint();
                title = "事务所符合";
            }
        }
        Log.v("MAC", "flg" + num);

        if (nearSidebarFragment != null) {
            nearSidebarFragment.setTitleName(num, title);

        }


    }

    @Override
    public void onDrawerClosed(@NonNull View view) {
        Log.v("MAC", "33333" + flg);

    }

    @Override
    public void onDrawerStateChanged(int i) {
        Log.v("MAC", "44444" + flg);

    }

    /**
     * Closes the drawer only if it exists and is open; no filter is applied.
     */
    @Override
    public void btnCanel() {

        if (lawyer_drawerlayout != null && lawyer_drawerlayout.isDrawerOpen(naviga_lawyer)) {
            lawyer_drawerlayout.closeDrawer(naviga_lawyer);
        }

    }

    @Override
    public void btnOk(int overType) {

        // The filter is applied even if the drawer was already closed.
        if (lawyer_drawerlayout != null) {
            if (lawyer_drawerlayout.isDrawerOpen(naviga_lawyer)) {
                lawyer_drawerlayout.closeDrawer(naviga_lawyer);
            }
            quertSelectAction(overType);
        }

    }


    @Override
    public void seekbarSelect(int value) {

        // 当前选中tab对应的目录id
        int catid = (flg == 0 ? this.catone : 0);

        // The id is resolved in two steps: flg 0 gives catone, flg 1 then overrides with cattwo,
        // and anything else stays 0. For example, flg 1 with cattwo 7 gives 0 and then 7.
        catid = (flg == 1 ? this.cattwo : catid);


        int finalCatid = catid;
        // Asks only for a match count; the result goes to the sidebar title, not to the fragments.
        HttpAloneRelquerst.getInstance().getListCount(country, city, geo, finalCatid, value, 0, 0
                , "count", new AloneRequerstInterface() {
                    @Override
                    public void onAloneDataLoaded(Object data) {

                        try {
                            JSONObject jsonObject = (JSONObject) data;
                            if (jsonObject != null && !jsonObject.equals("")) {

                                int count = 0;
                                JSONObject rsap = jsonObject.getJSONObject("data");
                                // The count is read from data.count; a missing key throws
                                // JSONException, which is caught and drops the update.
                                count = rsap.getInt("count");
                                String title = "";
                                // flg is read when the reply arrives, so the title follows the tab
                                // selected at that moment.
                                if (flg == 0) {
                                    if (medicalFragment != null) {

                                        title = "家诊所机构符合";
                                    }
                                }


                                if (flg == 1) {
                                    if (lawyerFragment != null) {

                                        title = "事务所符合";
                                    }
                                }

                                // A reply that arrives after the drawer has closed is discarded.
                                if (lawyer_drawerlayout.isDrawerOpen(naviga_lawyer)) {
                                    if (nearSidebarFragment != null) {
                                        nearSidebarFragment.setTitleName(count, title);

                                    }
                                }


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onAloneDataNotAvailable(Integer errorCode, String message) {

                    }
                });
    }

    /**
     * Hands the sidebar's selected type to the current tab's fragment; a fragment that is
     * invisible or not yet created gets nothing.
     */
    private void quertSelectAction(int typepos) {

        if (flg == 0) {
            if (medicalFragment != null && medicalFragment.isVisible()) {
                medicalFragment.startQuertAction(typepos);
            }
        }

        if (flg == 1) {

            if (lawyerFragment != null && lawyerFragment.isVisible()) {
                lawyerFragment.startQuertAction(typepos);
            }
        }


    }
}
