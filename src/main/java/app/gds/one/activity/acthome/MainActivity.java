/*
 * Home screen hosting three fragments in a pager with swiping turned off, so pages change only
 * through showTab, which sets the page, the title from titles and whether the back icon shows. On
 * first use initViews hands over to the guide and finishes. Otherwise it creates the presenter,
 * builds the tabs and, when no country is stored, runs a one-shot location that fills the stored
 * place fields and refreshes the Location tab. loadData requests the user sig only when signed in.
 * Bar clicks switch tabs or open contacts, login or the user center.
 */
package app.gds.one.activity.acthome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.acthome.fragment.FragmentAssistant;
import app.gds.one.activity.acthome.fragment.FragmentDestination;
import app.gds.one.activity.acthome.fragment.FragmentLocation;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.actmine.mycenter.ActivityMyCenter;
import app.gds.one.activity.actmine.setup.imcontect.ActivityImContact;
import app.gds.one.activity.actstart.LeadActivity;
import app.gds.one.adapter.BaspAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.base.BaseFragments;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.weight.ForbidSlideViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import config.Injection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Home shell: the Location, Destination and Assistant tabs in a pager, switched by the bars; hands over
 * to the guide on first use and locates the device when nothing is stored.
 */
public class MainActivity extends BaseActivity implements MainActInterface.View {
    @BindView(R.id.homepage_back_icon)
    ImageView homepage;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.mine_sign)
    ImageView mineSign;
    @BindView(R.id.main_viewpager)
    ForbidSlideViewPager viewpager;
    @BindView(R.id.tt_titles_fou)
    TextView ttTitlesFou;
    @BindView(R.id.icon_self_layout)
    LinearLayout iconSelfLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.main_classify_pulish)
    ImageView mainClassifyPulish;

    /**
     * Stays null when initViews returns early on first use, which is why loadData checks it before
     * use.
     */
    private MainActInterface.Presenter presenter;
    /**
     * Kept so the location callback can refresh the first tab once a place is stored.
     */
    private FragmentLocation location;
    /**
     * Indexed by tab position, 0 Location, 1 Destination, 2 Assistant, matching the order
     * fragments are added and the titles handed to the pager adapter.
     */
    private final List<String> titles = Arrays.asList("当前位置", "目的地", "出行助手");

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // finish plus return skips all further setup, so neither fragments nor a presenter exist
        // in this case.
        if (SharedPreferenceInstance.getInstance().getIsFirstUse()) {
            LeadActivity.actionStart(this);
            finish();
            return;
        }
        new MainPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        List<BaseFragments> fragments = new ArrayList<>();
        fragments.add(location = FragmentLocation.newInstance());
        fragments.add(FragmentDestination.newInstance());
        fragments.add(FragmentAssistant.newInstance());
        viewpager.setPagingEnabled(false);
        // With three pages, a limit of 2 keeps every fragment alive, so the Location tab's view
        // survives while other tabs show.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new BaspAdapter(getSupportFragmentManager(), fragments, titles));
        showTab(0);
        // An empty stored country means no place has been saved yet; once one is stored, startup
        // skips locating.
        if (SharedPreferenceInstance.getInstance().getCountry().equals("")) {
            geLocation();
        }
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void loadData() {
        String token = SharedPreferenceInstance.getInstance().getToken();
        // An empty token means signed out, so no sig is requested.
        if (presenter != null && !token.equals("")) {
            presenter.getUserSig(token);
        }
    }

    @Override
    protected void refreshView() {
    }

    private void showTab(int position) {
        // false switches the page change without animation.
        viewpager.setCurrentItem(position, false);
        titleName.setText(titles.get(position));
        // INVISIBLE keeps the icon's space in the bar on the first tab, where returning to tab 0
        // would do nothing.
        homepage.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick({R.id.bottom_layout, R.id.homepage_back_icon, R.id.icon_letteers, R.id.icon_letteers_layout, R.id.icon_self,
            R.id.icon_self_layout, R.id.main_classify_pulish, R.id.mine_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homepage_back_icon:
                showTab(0);
                break;
            // The bottom bar opens tab 1 and the publish icon opens tab 2, while the back icon
            // above returns to tab 0.
            case R.id.bottom_layout:
                showTab(1);
                break;
            case R.id.main_classify_pulish:
                showTab(2);
                break;
            case R.id.icon_letteers:
            case R.id.icon_letteers_layout:
                ActivityImContact.actionStart(this, 0);
                break;
            case R.id.mine_sign:
            case R.id.icon_self:
            case R.id.icon_self_layout:
                // Signed-out users are sent to login instead of the user center.
                if (SharedPreferenceInstance.getInstance().getToken().equals("")) {
                    startActivity(new Intent(this, LoginUserActivity.class));
                } else {
                    ActivityMyCenter.actionStart(this);
                }
                break;
        }
    }

    /**
     * Locates the device once, as GaoDeLocationUtil does, and stores country, city, geo ("lng,lat")
     * and address as BaseMapView does, then refreshes the Location tab.
     */
    public void geLocation() {
        // The application context keeps the location client from holding on to this activity.
        final AMapLocationClient client = new AMapLocationClient(getApplicationContext());
        // One fix with address lookup, so a single callback brings both coordinates and place
        // names.
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation loc) {
                // Destroyed on the first callback, success or not, since a once-only request sends
                // no further updates.
                client.onDestroy();
                // Error code 0 is success; on failure nothing is stored, so the country stays
                // empty and the next start tries again.
                if (loc == null || loc.getErrorCode() != 0) {
                    return;
                }
                SharedPreferenceInstance sp = SharedPreferenceInstance.getInstance();
                sp.saveCountry(loc.getCountry());
                sp.saveCity(loc.getCity());
                sp.saveCityCode(loc.getCityCode());
                // Example: longitude 116.4 and latitude 39.9 are stored as "116.4,39.9", longitude
                // first.
                sp.saveGeo(loc.getLongitude() + "," + loc.getLatitude());
                // District, street and address are joined with no separator.
                sp.saveAdress(loc.getDistrict() + loc.getStreet() + loc.getAddress());
                // The fragment may not have created its view yet; upView is only called once it
                // has.
                if (location != null && location.getView() != null) {
                    location.upView();
                }
            }
        });
        client.startLocation();
    }

    @Override
    public void setPresenter(MainActInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void userSigSuccess(String templates) {
    }

    @Override
    public void userSigFail(Integer errorCode, String msg) {
    }
}
