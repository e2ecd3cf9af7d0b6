/*
 * Tests of NearbyActivity, opened from the launcher's nearby entry once a geo value has been
 * saved. The screen lists clinics and lawyers returned by the backend. The near field holds the
 * screen that open() built, and every helper reads its views from near, so open() must run first
 * in each test. Rows are checked through the adapter's data rather than through views, because
 * Robolectric lays nothing out on its own. drawer and slide perform the drawer animation and the
 * slider drag by hand, since those would otherwise need frames and touches. A test that sets
 * gds.lat clears it in finally so later tests start from the default location.
 */
package app.gds.one.nearby;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.nearby.NearbyActivity;
import app.gds.one.activity.nearby.certificate.CertificateActivity;
import app.gds.one.activity.nearby.details.LawyerDetailsActivity;
import app.gds.one.entity.FindPageListBean;
import app.gds.one.instance.SharedPreferenceInstance;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nearby clinics and lawyers, opened from the Location tab's nearby entry at the located point (Beijing). */
public class NearbyTest extends AppTestCase {
    /**
     * Assigned by open() and shared by all the instance helpers.
     */
    private NearbyActivity near;

    /** Launcher → the Location tab's nearby entry → NearbyActivity with the located place, first page loaded. */
    private NearbyActivity open() {
        SharedPreferenceInstance.getInstance().saveIsFirstUse(false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The nearby entry is tapped only after a geo value has been saved, so the started intent
        // carries the located place.
        waitFor(() -> !SharedPreferenceInstance.getInstance().getGeo().isEmpty());
        home.findViewById(R.id.location_nearby).performClick();
        Intent i = shadowOf(home).getNextStartedActivity();
        assertEquals(NearbyActivity.class.getName(), i.getComponent().getClassName());
        near = Robolectric.buildActivity(NearbyActivity.class, i).setup().get();
        // The first page of clinics has loaded once the adapter holds any data.
        waitFor(() -> names(R.id.medical_fragment_recycle).size() > 0);
        return near;
    }

    private RecyclerView list(int id) {
        RecyclerView rv = near.findViewById(id);
        // EXACTLY specs of 1080 by 1920 followed by layout force a layout pass. Without it the
        // RecyclerView binds no children, and neither its footer nor its empty view can be
        // inspected.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @SuppressWarnings("unchecked")
    private List<String> names(int id) {
        List<String> l = new ArrayList<>();
        RecyclerView rv = near.findViewById(id);
        // A missing RecyclerView gives an empty list. The adapter's data includes rows that have
        // not been bound yet.
        if (rv != null) for (FindPageListBean.ListBean b : ((BaseQuickAdapter<FindPageListBean.ListBean, ?>) rv.getAdapter()).getData()) l.add(b.getName());
        return l;
    }

    private String text(int id) {
        return ((TextView) near.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        near.findViewById(id).performClick();
        waitFor(() -> true);
    }

    @Test
    public void opensFromHomeWithBothCategoriesAndPagesTheClinics() {
        open();
        assertEquals("医疗机构", text(R.id.nearby_medical_text));
        assertEquals("律师事务所", text(R.id.nearby_lawyer_text));
        List<String> page1 = names(R.id.medical_fragment_recycle);
        // The first page holds ten clinics, and row 0 is the nearest one, at 0.6km.
        assertEquals(10, page1.size());
        assertEquals("东单社区卫生服务中心", page1.get(0));
        RecyclerView rv = near.findViewById(R.id.medical_fragment_recycle);
        assertEquals("0.6km", ((TextView) item(rv, 0).findViewById(R.id.medical_radius)).getText().toString());
        // Scrolling to position 10 is expected to trigger load-more. The eleventh clinic then
        // arrives as page two.
        rv.scrollToPosition(10);
        waitFor(() -> names(R.id.medical_fragment_recycle).size() == 11);
        assertEquals("北京友谊医院", names(R.id.medical_fragment_recycle).get(10));
    }

    @Test
    public void aFullFirstPageThatIsAlsoTheLastEndsLoadMore() {
        // 1 km further south exactly ten clinics lie within the 10 km.
        System.setProperty("gds.lat", "39.8942");
        try {
            open();
            assertEquals(10, names(R.id.medical_fragment_recycle).size());
            // An item count equal to the ten data rows shows no load-more row is left below the
            // list once the last page is known.
            assertEquals(10, list(R.id.medical_fragment_recycle).getAdapter().getItemCount());
        } finally {
            System.clearProperty("gds.lat");
        }
    }

    @Test
    public void switchesToTheLawyersAndBack() {
        open();
        click(R.id.nearby_lawyer);
        waitFor(() -> names(R.id.lawyer_recycle).size() > 0);
        assertEquals("[北京金诚律师事务所]", names(R.id.lawyer_recycle).toString());
        // isShown is false for a view whose ancestor is hidden, so this checks that the clinic
        // list's container was swapped out.
        assertFalse(near.findViewById(R.id.medical_fragment_recycle).isShown());
        click(R.id.nearby_medical);
        assertTrue(near.findViewById(R.id.medical_fragment_recycle).isShown());
        assertFalse(near.findViewById(R.id.lawyer_recycle).isShown());
    }

    /** Opens the filter drawer; Robolectric draws no frames, so the drawer's slide is stepped as drawing would. */
    private DrawerLayout drawer(boolean open) {
        DrawerLayout d = near.findViewById(R.id.lawyer_drawerlayout);
        // The loop runs forty 20 ms steps, 800 ms of simulated time. computeScroll advances the
        // drawer's slide on each step.
        for (int k = 0; k < 40; k++) {
            d.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Fails if the drawer did not end up in the requested state.
        assertEquals(open, d.isDrawerOpen(near.findViewById(R.id.naviga_lawyer)));
        return d;
    }

    /** Drags the distance slider's thumb to km and lifts the finger. */
    private void slide(int km) {
        SeekBar bar = near.findViewById(R.id.colorSlider);
        // w is the track width inside the padding. A thumb at progress p sits at paddingLeft +
        // w·p/100, which assumes a maximum of 100. For example, width 1000 with 20 px padding on
        // each side gives w = 960. Progress 10 then puts the thumb at x = 116, and 1 km puts the
        // release point at x = 29.6.
        float w = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight(), y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getPaddingLeft() + w * bar.getProgress() / 100f, y, 0));
        // Pressing on the thumb and lifting at the target moves the progress to km. Lifting the
        // finger is also what updates the label.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getPaddingLeft() + w * km / 100f, y, 0));
        assertEquals(km + "KM", text(R.id.screen_km));
    }

    @Test
    public void theDistanceFilterCountsTheMatchesAndReloadsTheList() {
        open();
        click(R.id.nearby_screen);
        drawer(true);
        // At the default 10 km, eleven clinics match, which is the eleven that open's paging
        // reaches.
        assertEquals("11", text(R.id.number));
        assertEquals("家诊所机构符合", text(R.id.title_name));
        slide(1);
        // Moving the slider to 1 km is expected to recount the matches to two before OK is
        // pressed.
        waitFor(() -> text(R.id.number).equals("2"));
        // OK reloads the list with the chosen distance.
        click(R.id.btn_ok);
        drawer(false);
        waitFor(() -> names(R.id.medical_fragment_recycle).size() == 2);
        assertEquals("[东单社区卫生服务中心, 前门社区卫生服务中心]", names(R.id.medical_fragment_recycle).toString());

        click(R.id.nearby_lawyer);
        waitFor(() -> names(R.id.lawyer_recycle).size() == 1);
        click(R.id.nearby_screen);
        drawer(true);
        // The drawer's title and count follow the current category, so the lawyer tab shows its
        // own count of one.
        assertEquals("事务所符合", text(R.id.title_name));
        assertEquals("1", text(R.id.number));
        // Cancel only closes the drawer.
        click(R.id.btn_cannel);
        drawer(false);
    }

    @Test
    public void okWithoutMovingTheSliderFiltersByTheShownTenKm() {
        open();
        click(R.id.nearby_screen);
        drawer(true);
        // The slider starts at the 10KM shown, so OK without moving it filters by ten km.
        assertEquals("10KM", text(R.id.screen_km));
        click(R.id.btn_ok);
        waitFor(() -> names(R.id.medical_fragment_recycle).size() > 0);
        assertEquals(10, names(R.id.medical_fragment_recycle).size());
    }

    @Test
    public void aFilterWithNoMatchShowsTheEmptyView() {
        open();
        click(R.id.nearby_screen);
        drawer(true);
        // At 0 km nothing matches, and the count drops to zero.
        slide(0);
        waitFor(() -> text(R.id.number).equals("0"));
        click(R.id.btn_ok);
        ArrayList<View> empty = new ArrayList<>();
        waitFor(() -> {
            // list() lays the RecyclerView out so the empty view is attached and can be found.
            // findViewsWithText appends to the same list on each poll until a match appears.
            list(R.id.medical_fragment_recycle).findViewsWithText(empty, "暂无数据，点击刷新", View.FIND_VIEWS_WITH_TEXT);
            return !empty.isEmpty();
        });
        assertTrue(names(R.id.medical_fragment_recycle).isEmpty());
    }

    /** Taps the row and opens the details screen it starts. */
    private LawyerDetailsActivity details(int listId, int position, String mid) {
        item(near.findViewById(listId), position).performClick();
        Intent i = shadowOf(near).getNextStartedActivity();
        // Each row passes its record id as the mid extra, and the details screen loads by that id.
        assertEquals(mid, i.getStringExtra("mid"));
        LawyerDetailsActivity d = Robolectric.buildActivity(LawyerDetailsActivity.class, i).setup().get();
        // Waits until the name has loaded before the caller reads any other field.
        waitFor(() -> ((TextView) d.findViewById(R.id.name_details)).length() > 0);
        return d;
    }

    private static String text(LawyerDetailsActivity d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void aClinicAndALawyerShowTheirDetails() {
        open();
        // Row 2 of the clinic list is record 101.
        LawyerDetailsActivity d = details(R.id.medical_fragment_recycle, 2, "101");
        assertEquals("北京协和医院", text(d, R.id.name_details));
        // The feature field shows the stored JSON array text exactly as it is.
        assertEquals("[\"三甲\",\"急诊\"]", text(d, R.id.details_gonneng));
        assertEquals("诊所资质>", text(d, R.id.qualifications));
        // Opening time, phone and address are joined with spaces so they can be compared in a
        // single assertion.
        assertEquals("00:00-24:00 010-69156114 北京市东城区帅府园1号", text(d, R.id.open_time) + " " + text(d, R.id.phone_number) + " " + text(d, R.id.phone_xxx));
        assertEquals("诊所介绍", text(d, R.id.introduce_title));
        assertEquals("综合性三级甲等医院，提供24小时急诊。", text(d, R.id.introduce_content));

        click(R.id.nearby_lawyer);
        waitFor(() -> names(R.id.lawyer_recycle).size() == 1);
        d = details(R.id.lawyer_recycle, 0, "103");
        assertEquals("北京金诚律师事务所", text(d, R.id.name_details));
        // For a lawyer, the qualification and introduction labels switch to the firm's wording.
        assertEquals("事务所资质>", text(d, R.id.qualifications));
        assertEquals("事务所介绍", text(d, R.id.introduce_title));
    }

    @Test
    public void theQualificationOpensTheCertificate() {
        open();
        LawyerDetailsActivity d = details(R.id.medical_fragment_recycle, 0, "106");
        d.findViewById(R.id.qualifications).performClick();
        // Tapping the qualification shows a popup window. Clicking its content view starts
        // CertificateActivity.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        Intent i = shadowOf(d).getNextStartedActivity();
        assertEquals(CertificateActivity.class.getName(), i.getComponent().getClassName());
        CertificateActivity c = Robolectric.buildActivity(CertificateActivity.class, i).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        // Exactly one view in the certificate screen is expected to carry the text 资质证书.
        c.getWindow().getDecorView().findViewsWithText(shown, "资质证书", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }
}
