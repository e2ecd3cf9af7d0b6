/*
 * Booking screen that shows one tab and page per category received from a presenter. Categories
 * come from a token-based fetch on first launch, or from the list saved in instance state when the
 * activity is recreated. Both paths fill base, tabs and fragments in the same order. Category id
 * "11" gets the address, city and country from the intent and a BodyguardFragment; "12" gets a
 * driving page, "13" a passport page, and any other id a generic page. Back presses are passed to
 * the current page when it implements FragmentBackPressed.
 */
package app.gds.one.activity.actbespoke;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actbespoke.fragment.BodyguardFragment;
import app.gds.one.activity.actbespoke.fragment.DrivingFragment;
import app.gds.one.activity.actbespoke.fragment.OtherFragment;
import app.gds.one.activity.actbespoke.fragment.PassportFragment;
import app.gds.one.activity.actbespoke.presrenter.BasepokePresrenter;
import app.gds.one.activity.actbespoke.presrenter.BodyguardFragmentPresrenter;
import app.gds.one.adapter.BaspAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.base.BaseFragments;
import app.gds.one.base.FragmentBackPressed;
import app.gds.one.entity.BesPokeTopBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

import config.Injection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BespokeActivity extends BaseActivity implements BespokeInterface.View {
    /**
     * Set only through setPresenter; loadData needs it to be non-null before it fetches.
     */
    BespokeInterface.TopViewPresenter presenter;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.card_toptitle)
    TextView cardToptitle;
    @BindView(R.id.ibRegistbtn)
    ImageView ibRegistbtn;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.tab)
    MyTabLayout tab;
    @BindView(R.id.vpager)
    ViewPager vpager;
    private List<BaseFragments> fragments = new ArrayList<>();
    private ArrayList<String> tabs = new ArrayList<>();
    private BaspAdapter baspAdapter = null;
    private BaseFragments baseFragments;
    /**
     * Kept from initViews so loadData can choose between fetching and restoring.
     */
    private Bundle savedInstanceState;
    /**
     * Category list read back from the bundle key "beseBean".
     */
    private List<BesPokeTopBean> savepoketop;
    /**
     * Current categories in page order; its index i matches pager page i, and it is what gets
     * saved across recreation.
     */
    private List<BesPokeTopBean> base = new ArrayList<>();
    /**
     * The page built for the id "11" category, which recoveryFragments passes to a new
     * BodyguardFragmentPresrenter.
     */
    BodyguardFragment bodyguardFragment = null;
    private String adress = "";
    private String city = "";
    private String country="";
    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {
        try {
            // These values are copied onto the id "11" category before its page is built.
            adress = getIntent().getExtras().getString("adress");
            city = getIntent().getExtras().getString("city");
            country=getIntent().getExtras().getString("country");
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_baspoke_layout;
    }

    @Override
    protected void loadData() {
        String token = SharedPreferenceInstance.getInstance().getToken();
        Log.v("MAC", "token" + token);
        // With an empty token only an error toast is shown and no tabs are built.
        if (token.equals("")) {
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
        } else {
            // A fresh launch asks the presenter for categories; a recreated activity rebuilds
            // pages from the saved list without a request.
            if (savedInstanceState == null) {
                presenter.getTopViewData(token);
            } else {
                savepoketop = (List<BesPokeTopBean>) savedInstanceState.getSerializable("beseBean");
                recoveryFragments();
            }
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        new BasepokePresrenter(Injection.provideTasksRepository(getApplicationContext()), this);
        this.savedInstanceState = savedInstanceState;

    }

    @OnClick({R.id.ibBack, R.id.ibRegistbtn, R.id.tab, R.id.vpager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.ibRegistbtn:
                // The current page index is used to look up base, so base must line up with the
                // pages. GuardDemandActivity opens whether or not the toast was shown.
                int id = vpager.getCurrentItem();
                if (base != null && !base.isEmpty()) {
                    ToastUtils.showShort(base.get(id).getName());
                }
                Intent intent_mycard = new Intent(BespokeActivity.this, GuardDemandActivity.class);
                startActivity(intent_mycard);
                break;
            case R.id.tab:
                break;
            case R.id.vpager:
                break;
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // base is an ArrayList, so the cast holds; the list is saved under the key loadData reads
        // back.
        outState.putSerializable("beseBean", (Serializable) base);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setPresenter(BespokeInterface.TopViewPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void topViewDataSuccess(List<BesPokeTopBean> beanList) {
        if (beanList != null && !beanList.isEmpty()) {
            base.clear();
            base.addAll(beanList);
            /*todo  需要处理fragment 更换及增减的情况 */
            tabs.clear();
            fragments.clear();
            for (BesPokeTopBean besPokeTopBean : beanList) {
                tabs.add(besPokeTopBean.getName());
                if (besPokeTopBean.getId().equals("11")) {
                    besPokeTopBean.setAdress(adress);
                    besPokeTopBean.setCity(city);
                    besPokeTopBean.setCountry(country);
                    bodyguardFragment = BodyguardFragment.newInstance(besPokeTopBean);
                    fragments.add(bodyguardFragment);
                    continue;
                }
                if (besPokeTopBean.getId().equals("12")) {
                    fragments.add(DrivingFragment.newInstance(besPokeTopBean));
                    continue;
                }
                if (besPokeTopBean.getId().equals("13")) {
                    fragments.add(PassportFragment.newInstance(besPokeTopBean));
                    continue;
                }
                fragments.add(OtherFragment.newInstance(besPokeTopBean));
            }
            // With ids 11, 12, 13, 20 and 21 there are five pages, so the tabs scroll; four or
            // fewer share a fixed width.
            if (fragments.size() > 4) {
                tab.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tab.setTabMode(TabLayout.MODE_FIXED);
            }
            // The first build creates the adapter over the tabs and fragments lists and links the
            // pager to the tabs. Later builds only notify the existing adapter after those lists
            // are refilled.
            if (baspAdapter == null) {
                baspAdapter = new BaspAdapter(getSupportFragmentManager(), fragments, tabs);
                vpager.setAdapter(baspAdapter);
                tab.setupWithViewPager(vpager);
                // A limit of size minus one keeps every page alive; with five pages the limit is
                // 4.
                vpager.setOffscreenPageLimit(fragments.size() - 1);
            } else {
                baspAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void topViewDataFail(Integer type, String message) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilds the same tabs and pages as topViewDataSuccess from the saved list, returning early
     * when nothing was saved.
     */
    protected void recoveryFragments() {
        if (savepoketop == null || savepoketop.size() == 0) return;
        base.clear();
        base.addAll(savepoketop);
        /*todo  需要处理fragment 更换及增减的情况 */
        tabs.clear();
        fragments.clear();
        for (BesPokeTopBean besPokeTopBean : savepoketop) {
            tabs.add(besPokeTopBean.getName());
            if (besPokeTopBean.getId().equals("11")) {
                besPokeTopBean.setAdress(adress);
                besPokeTopBean.setCity(city);
                besPokeTopBean.setCountry(country);
                bodyguardFragment = BodyguardFragment.newInstance(besPokeTopBean);
                fragments.add(bodyguardFragment);
                continue;
            }
            if (besPokeTopBean.getId().equals("12")) {
                fragments.add(DrivingFragment.newInstance(besPokeTopBean));
                continue;
            }
            if (besPokeTopBean.getId().equals("13")) {
                fragments.add(PassportFragment.newInstance(besPokeTopBean));
                continue;
            }
            fragments.add(OtherFragment.newInstance(besPokeTopBean));
        }
        if (fragments.size() > 4) {
            tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tab.setTabMode(TabLayout.MODE_FIXED);
        }
        if (baspAdapter == null) {
            baspAdapter = new BaspAdapter(getSupportFragmentManager(), fragments, tabs);
            vpager.setAdapter(baspAdapter);
            tab.setupWithViewPager(vpager);
            vpager.setOffscreenPageLimit(fragments.size() - 1);
        } else {
            baspAdapter.notifyDataSetChanged();
        }
            // Attaches a new presenter to the bodyguard page created in the loop above.
            new BodyguardFragmentPresrenter(Injection.provideTasksRepository(getApplicationContext()), bodyguardFragment);
    }

    /**
     * A current page that implements FragmentBackPressed decides: true closes the activity, false
     * keeps it open. Other pages close it.
     */
    @Override
    public void onBackPressed() {
        int currentitem = vpager.getCurrentItem();
        Log.v("MAC", "可以执行返回操作" + currentitem);
        // The index check covers a pager showing item 0 while the fragment list is still empty.
        if (currentitem >= fragments.size() || !(fragments.get(currentitem) instanceof FragmentBackPressed) || ((FragmentBackPressed) fragments.get(currentitem)).onBackPressed()) {
            Log.v("MAC", "可以执行返回操作");
            super.onBackPressed();
        } else {
            Log.v("MAC", "不可以执行返回操作");
        }

    }

    private void initFragment() {

    }

    private void initTabView() {

    }
}
