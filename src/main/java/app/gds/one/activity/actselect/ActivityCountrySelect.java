/*
 * Builds a tab strip with one FragmentCountry page per entry of a JSON array held in
 * CloabalConstant, and returns a chosen country and city to its caller. initViews first fills tabs
 * from the entries' names and tablist from a fixed constant per index, then initVPView pairs the
 * two lists by position to create the fragments. selectAction ends the screen with result code 20
 * and the two strings as extras.
 */
package app.gds.one.activity.actselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.CloabalConstant;
import app.gds.one.R;
import app.gds.one.activity.actselect.fragment.FragmentCountry;
import app.gds.one.adapter.BaspAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.base.BaseFragments;
import app.gds.one.utils.weight.ControlScrollViewPager;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCountrySelect extends BaseActivity {
    @BindView(R.id.trip_back_icon)
    ImageButton tripBackIcon;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.trip_bill)
    TextView tripBill;
    @BindView(R.id.top_title)
    RelativeLayout topTitle;
    @BindView(R.id.citytab)
    MyTabLayout citytab;
    @BindView(R.id.cityvpager)
    ControlScrollViewPager cityvpager;

    private List<BaseFragments> fragments = new ArrayList<>();
    /**
     * Tab titles, filled in the same loop as tablist and read with the same index.
     */
    private ArrayList<String> tabs = new ArrayList<>();

    private BaspAdapter baspAdapter = null;
    private FragmentCountry fragmentCountry = null;


    String[] tabname = {"安全信息", "吃亏分享", "咨询"};
    private ArrayList<String> tablist = new ArrayList<>();

    //当前活动上下文
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ActivityCountrySelect.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_scountry;
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        DataSetAction();

        initVPView();

    }


    private void initVPView() {
        fragments.clear();
        int index = 0;
        for (String title : tabs) {
            // tablist only gets a value for indices 0 to 5, so a JSON array with more than six
            // entries makes tablist.get throw IndexOutOfBoundsException.
            fragmentCountry = FragmentCountry.newInstance(tablist.get(index));
            fragments.add(fragmentCountry);
            index++;
        }


        // 0: scrollable tabs, 1: fixed tabs
        if (fragments.size() > 4) {
            citytab.setTabMode(0);
        } else {
            citytab.setTabMode(1);
        }
        // initVPView runs once from initViews, so the adapter is created here; the else branch
        // only refreshes an adapter that already exists.
        if (baspAdapter == null) {
            cityvpager.setScanScroll(true);
            baspAdapter = new BaspAdapter(getSupportFragmentManager(), fragments, tabs);
            cityvpager.setAdapter(baspAdapter);
            citytab.setupWithViewPager(cityvpager);
            // Keeps every page alive for up to three tabs and caps the limit at 3 beyond that,
            // e.g. 2 tabs give 1 and 6 tabs give 3.
            cityvpager.setOffscreenPageLimit(fragments.size() <= 3 ? fragments.size() - 1 : 3);
        } else {
            baspAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.trip_back_icon, R.id.search_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.trip_back_icon:
                finish();
                break;
            case R.id.search_layout:
                // Taps on the search area are consumed without any action.
                break;
        }
    }


    private void DataSetAction() {
        try {
            // A JSONException ends the loop early, keeping only what was added to tabs and tablist
            // before it.
            JSONArray jsonarray = new JSONArray(CloabalConstant.ccvelo);
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonarray.get(i);
                String name = jsonObject.getString("name");
                tabs.add(name);
                // The returned array is discarded, but the call still throws if an entry has no
                // child array, which ends the loop.
                jsonObject.getJSONArray("child");
                if (i == 0) {
                    tablist.add(CloabalConstant.ccyazhou);
                }
                if (i == 1) {
                    tablist.add(CloabalConstant.ccfeizhou);
                }
                if (i == 2) {
                    tablist.add(CloabalConstant.ccouzhou);
                }
                if (i == 3) {
                    tablist.add(CloabalConstant.ccbeimeizhou);
                }
                if (i == 4) {
                    tablist.add(CloabalConstant.ccnanmeizhou);
                }
                if (i == 5) {
                    tablist.add(CloabalConstant.ccdayangzhou);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    //choose action
    public void selectAction(String country, String city) {
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putString("country", country);
        data.putString("city", city);
        intent.putExtras(data);
        // A caller reading this result has to check for code 20 and then read the country and city
        // extras.
        this.setResult(20, intent);
        finish();
    }
}
