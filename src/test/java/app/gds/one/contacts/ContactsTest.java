/*
 * Robolectric tests for the emergency-contact screens: the contacts page opened from settings, its
 * add popup, the manual entry form, the phone-book picker, search, starring and deleting, the
 * shared tab, the safety alert screens and the IM contacts page. Each test seeds contacts for the
 * signed-in number through Backend. It then reaches a screen by clicking and following the intent
 * that the click recorded. Screens started for a result are finished, and their result is handed
 * back with receiveResult so the page reloads. Lists load asynchronously, so checks poll the
 * displayed rows with waitFor until they match.
 */
package app.gds.one.contacts;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.actmine.setup.SetUpActivity;
import app.gds.one.activity.actmine.setup.contactpage.EmerContactPage;
import app.gds.one.activity.actmine.setup.emercontct.EmcontactActivity;
import app.gds.one.activity.actmine.setup.imcontect.ActivityImContact;
import app.gds.one.activity.actmine.setup.safetyalert.AddemergencycontactActivity;
import app.gds.one.activity.actmine.setup.safetyalert.AdminContactActivity;
import app.gds.one.activity.actmine.setup.safetyalert.ContactListActivity;
import app.gds.one.activity.actmine.setup.safetyalert.SafetyAlertActivity;
import app.gds.one.utils.SideBar;
import app.gds.one.utils.weight.MyTabLayout;

import backend.Backend;

import com.yanzhenjie.permission.Permission;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ContactsTest extends AppTestCase {
    /**
     * The number every test signs in as; it is also typed into the form to check that adding
     * oneself is refused, and used as the contact that another user adds in the shared-tab test.
     */
    static final String ME = "13800000001";

    /** The phone book the contacts provider serves. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Every query ignores the uri, selection, arguments and order and answers with the same
         * three rows. The rows are built on whatever projection the caller passes, so each row's
         * two values land in the first two requested columns, name then number. A projection of
         * any other width makes MatrixCursor.addRow throw.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            // The spaced and hyphenated number checks that the app reduces a phone-book number to
            // digits; the page later shows it as 13900000005.
            c.addRow(new Object[]{"王五", "139 0000-0005"});
            // The rows come back unsorted (王五, Alice, 赵六), and the picker is expected to group
            // them as A, W, Z.
            c.addRow(new Object[]{"Alice", "13900000006"});
            c.addRow(new Object[]{"赵六", "13900000007"});
            return c;
        }

        /**
         * The provider is only read, so the write-side methods do nothing and return null or 0.
         */
        @Override
        public boolean onCreate() { return true; }

        @Override
        public String getType(Uri uri) { return null; }

        @Override
        public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override
        public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Runs before every test: it signs in as ME and registers PhoneBook under the contacts
     * authority, so any content-resolver query for contacts URIs is answered by PhoneBook.
     */
    @Before
    public void signIn() {
        loginAs(ME);
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    static void idle() {
        // Runs the tasks that are already due on the paused main looper without moving the clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View v) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) v).getText().toString();
    }

    /** What each row of a list shows: its first text among the given ids. */
    static List<String> shown(Activity a, int list, int... ids) {
        // For each adapter position, the ids are tried in the given order, and only the first one
        // that resolves to a TextView is recorded. Header rows and contact rows therefore come out
        // interleaved in display order, for example [星标联系人, 星星]. A row that matches none of the
        // ids adds nothing.
        RecyclerView rv = a.findViewById(list);
        List<String> out = new ArrayList<>();
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++)
            for (int id : ids) {
                // An id of 0 stands for the row view itself, so a row that is a bare TextView,
                // such as a letter header in the picker, is read directly.
                View v = id == 0 ? item(rv, p) : item(rv, p).findViewById(id);
                if (v instanceof TextView) { out.add(text(v)); break; }
            }
        return out;
    }

    static List<String> page(Activity a) {
        // Reads the emergency page's own list: section headers come from def_header_text and
        // contact rows from tvem_name.
        return shown(a, R.id.myadd_recycler, R.id.def_header_text, R.id.tvem_name);
    }

    static <T extends Activity> T start(Intent i, Class<T> type) {
        // Checks that the intent targets the expected screen before building that screen, so wrong
        // navigation fails at this point. The activity is then built with that intent and taken
        // through setup.
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** Settings → emergency contacts, with the list loaded. */
    static EmerContactPage openPage() {
        // Opens settings, taps the emergency-contacts entry and follows the intent that the tap
        // recorded.
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        setUp.findViewById(R.id.setup_contacts_person).performClick();
        EmerContactPage p = start(shadowOf(setUp).getNextStartedActivity(), EmerContactPage.class);
        // The list's adapter is polled instead of being read at once, because the page fills it
        // only after its load completes.
        waitFor(() -> ((RecyclerView) p.findViewById(R.id.myadd_recycler)).getAdapter() != null);
        return p;
    }

    /** Taps an entry of the page's add popup; returns the screen it starts for a result. */
    static ShadowActivity.IntentForResult popup(EmerContactPage p, int entry) {
        // The add button opens a popup window; the entry is found in the application's latest
        // popup, and the activity that its click started for a result is returned.
        p.findViewById(R.id.ibRegist).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        return shadowOf(p).getNextStartedActivityForResult();
    }

    /** Closes a started screen: its result goes back to the page, which reloads. */
    static void back(Activity page, ShadowActivity.IntentForResult started, Activity done, List<String> expected) {
        // Waits until the started screen has finished. Its result code and data are then delivered
        // to the page by hand, because Robolectric does not return results by itself. Finally the
        // page's rows are polled until the reload shows the expected list.
        waitFor(done::isFinishing);
        shadowOf(page).receiveResult(started.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        waitFor(() -> page(page).equals(expected));
    }

    /**
     * The name goes into the field with id edit_phone and the number into et_phonenumber, as the
     * picker test confirms by reading them back.
     */
    static void type(Activity a, String name, String phone) {
        ((TextView) a.findViewById(R.id.edit_phone)).setText(name);
        ((TextView) a.findViewById(R.id.et_phonenumber)).setText(phone);
    }

    @Test
    public void addingAContactByHandListsItAfterTheStarredOnes() {
        // A starred contact is seeded first, so the page opens with the 星标联系人 section and the new
        // entry has to land after it.
        Backend.addContact(ME, "星星", "13900000009", true);
        EmerContactPage p = openPage();
        assertEquals(Arrays.asList("星标联系人", "星星"), page(p));
        ShadowActivity.IntentForResult f = popup(p, R.id.btn_man_adds);
        // Manual entry is started with request code 18, and the form later returns the same value
        // as its result code.
        assertEquals(18, f.requestCode);
        EmcontactActivity e = start(f.intent, EmcontactActivity.class);
        type(e, "张三", "13900000001");
        e.findViewById(R.id.saveUser).performClick();
        back(p, f, e, Arrays.asList("星标联系人", "星星", "联系人", "张三"));
        assertEquals(18, shadowOf(e).getResultCode());
        // The bottom hint counts both contacts, the starred one and the new one, as selected.
        assertEquals("已选择2人", text(p.findViewById(R.id.botton_hint)));
    }

    @Test
    public void addingTwoContactsFromThePhoneBook() {
        // The contacts permission is granted up front so the picker can query PhoneBook.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.CONTACTS);
        EmerContactPage p = openPage();
        ShadowActivity.IntentForResult f = popup(p, R.id.btn_mail_list);
        assertEquals(17, f.requestCode);
        ContactListActivity c = start(f.intent, ContactListActivity.class);
        // Letter headers are interleaved with names, which gives A at 0, Alice at 1, W at 2, 王五 at
        // 3, Z at 4 and 赵六 at 5. Save stays disabled until something is selected.
        assertEquals(Arrays.asList("A", "Alice", "W", "王五", "Z", "赵六"), shown(c, R.id.contact_recycle, R.id.tv_name, 0));
        assertFalse(c.findViewById(R.id.saveUser).isEnabled());
        // Positions 3 and 5 are 王五 and 赵六 in the order just asserted.
        for (int r : new int[]{3, 5}) item(c.findViewById(R.id.contact_recycle), r).findViewById(R.id.select_btn).performClick();
        c.findViewById(R.id.saveUser).performClick();
        back(p, f, c, Arrays.asList("联系人", "王五", "赵六"));
        assertEquals("成功添加2位联系人", ShadowToast.getTextOfLatestToast());
        // Position 1 is 王五, right under the 联系人 header, and his number appears digits-only even
        // though PhoneBook stores it with a space and a hyphen.
        assertEquals("13900000005", text(item(p.findViewById(R.id.myadd_recycler), 1).findViewById(R.id.tvem_phone)));
    }

    @Test
    public void thePhoneBookSelectsAllAndJumpsByLetter() {
        // Built directly with the extra from set to 1, without going through the emergency page.
        ContactListActivity c = Robolectric.buildActivity(ContactListActivity.class, new Intent().putExtra("from", 1)).setup().get();
        View save = c.findViewById(R.id.saveUser), all = c.findViewById(R.id.select_btn);
        // Tapping select_btn selects every entry and enables save, and a second tap clears the
        // selection and disables save again.
        all.performClick();
        assertTrue(save.isEnabled());
        all.performClick();
        assertFalse(save.isEnabled());
        SideBar side = c.findViewById(R.id.contact_side);
        // The side bar is laid out at 40 by 2700 pixels so that the touch position maps to a
        // letter. A touch at y 2250, five-sixths of the way down, is expected to land on W.
        side.layout(0, 0, 40, 2700);
        long t = SystemClock.uptimeMillis();
        side.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 2250, 0));
        // On touch down the letter overlay shows the touched letter, and on touch up it is hidden
        // with GONE.
        assertEquals(View.VISIBLE, c.findViewById(R.id.contact_letter).getVisibility());
        assertEquals("W", text(c.findViewById(R.id.contact_letter)));
        side.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, 2250, 0));
        assertEquals(View.GONE, c.findViewById(R.id.contact_letter).getVisibility());
    }

    @Test
    public void theFormIsFilledFromThePhoneBookAndChecksNameAndPhone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.CONTACTS);
        EmcontactActivity e = start(popup(openPage(), R.id.btn_man_adds).intent, EmcontactActivity.class);
        View save = e.findViewById(R.id.saveUser);
        // An empty name, and then a 7-digit number, must each keep save disabled.
        type(e, "", "13900000001");
        assertFalse(save.isEnabled());
        type(e, "张三", "1390000");
        assertFalse(save.isEnabled());
        e.findViewById(R.id.add_user).performClick();
        // Lets queued main-thread work run before the started activity is read.
        idle();
        ShadowActivity.IntentForResult f = shadowOf(e).getNextStartedActivityForResult();
        // The form opens the picker with request code 122, which is distinct from the page's 17
        // and 18.
        assertEquals(122, f.requestCode);
        ContactListActivity c = start(f.intent, ContactListActivity.class);
        // Tapping row 3 (王五) is expected to finish the picker at once with that contact as its
        // result.
        item(c.findViewById(R.id.contact_recycle), 3).performClick();
        assertTrue(c.isFinishing());
        shadowOf(e).receiveResult(f.intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals("王五", text(e.findViewById(R.id.edit_phone)));
        assertEquals("13900000005", text(e.findViewById(R.id.et_phonenumber)));
        assertTrue(save.isEnabled());
        // With the signed-in number typed in, saving shows a refusal toast and the form stays
        // open.
        type(e, "王五", ME);
        save.performClick();
        waitFor(() -> "不能添加自己为联系人".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(e.isFinishing());
    }

    @Test
    public void searchingFiltersByNamePinyinOrPhone() {
        Backend.addContact(ME, "张三", "13900000001", false);
        Backend.addContact(ME, "李四", "13700000002", false);
        EmerContactPage p = openPage();
        TextView search = p.findViewById(R.id.search_et_input);
        // The cases check a Chinese character in a name, uppercase pinyin, a number prefix and a
        // term with no match. A null expected value means the list shows nothing at all, with no
        // header either. While a search is active, results show without a section header.
        String[][] cases = {{"李", "李四"}, {"ZHANG", "张三"}, {"137", "李四"}, {"wang", null}};
        for (String[] c : cases) {
            search.setText(c[0]);
            assertEquals(c[1] == null ? Arrays.asList() : Arrays.asList(c[1]), page(p));
        }
        // Clearing the search restores the full list under its 联系人 header.
        search.setText("");
        assertEquals(Arrays.asList("联系人", "张三", "李四"), page(p));
    }

    @Test
    public void starringUnstarringAndDeletingReloadTheList() {
        Backend.addContact(ME, "张三", "13900000001", false);
        Backend.addContact(ME, "李四", "13700000002", false);
        EmerContactPage p = openPage();
        RecyclerView rv = p.findViewById(R.id.myadd_recycler);
        // Position 2 is 李四, because position 0 is the header and position 1 is 张三.
        assertEquals("星标", text(item(rv, 2).findViewById(R.id.add_xinbiao)));
        item(rv, 2).findViewById(R.id.add_xinbiao).performClick();
        // After starring, 李四 moves under a 星标联系人 section and his button reads 取消.
        waitFor(() -> page(p).equals(Arrays.asList("星标联系人", "李四", "联系人", "张三")));
        assertEquals("取消", text(item(p.findViewById(R.id.myadd_recycler), 1).findViewById(R.id.add_xinbiao)));
        // Rows are looked up again after each reload rather than reusing an earlier row view.
        item(p.findViewById(R.id.myadd_recycler), 1).findViewById(R.id.add_xinbiao).performClick();
        waitFor(() -> page(p).equals(Arrays.asList("联系人", "张三", "李四")));
        item(p.findViewById(R.id.myadd_recycler), 1).findViewById(R.id.delete).performClick();
        waitFor(() -> page(p).equals(Arrays.asList("联系人", "李四")));
    }

    @Test
    public void theSharedTabListsWhoAddedMe() {
        // A second user signs in on the backend and adds ME as a starred contact; that is the
        // entry ME should see under the shared tab.
        Backend.login("86", "13800000002", null);
        Backend.addContact("13800000002", "我", ME, true);
        EmerContactPage p = openPage();
        p.findViewById(R.id.share_forme).performClick();
        waitFor(() -> ((RecyclerView) p.findViewById(R.id.share_recycler)).getAdapter() != null);
        // The shared tab hides the page's own list and hides the add button with INVISIBLE.
        assertEquals(View.GONE, p.findViewById(R.id.myadd_recycler).getVisibility());
        assertEquals(Arrays.asList("星标联系人", "用户0002"), shown(p, R.id.share_recycler, R.id.def_header_text, R.id.tvem_name));
        assertEquals(View.INVISIBLE, p.findViewById(R.id.ibRegist).getVisibility());
    }

    @Test
    public void theSafetyAlertListsStarredContactsAndItsEmergencyList() {
        Backend.addContact(ME, "张三", "13900000001", true);
        Backend.addContact(ME, "李四", "13700000002", false);
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        setUp.findViewById(R.id.setup_Warning_custom).performClick();
        SafetyAlertActivity s = start(shadowOf(setUp).getNextStartedActivity(), SafetyAlertActivity.class);
        // Only the starred contact, 张三, is listed; 李四 is not starred.
        waitFor(() -> shown(s, R.id.safety_recycle, R.id.safety_name).equals(Arrays.asList("张三")));
        s.findViewById(R.id.setup_time_slot).performClick();
        assertEquals("开发中", ShadowToast.getTextOfLatestToast());
        // Flushes the main looper between clicks, as HomeCase.click does.
        idle();
        s.findViewById(R.id.setup_Administrative_Contact).performClick();
        assertEquals(EmerContactPage.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        idle();

        s.findViewById(R.id.safety_full_name).performClick();
        AddemergencycontactActivity a = start(shadowOf(s).getNextStartedActivity(), AddemergencycontactActivity.class);
        // The emergency list shows the starred contact's number, and its add button opens the
        // manual entry form.
        waitFor(() -> shown(a, R.id.addemergency_recycle, R.id.safety_phone).equals(Arrays.asList("13900000001")));
        a.findViewById(R.id.addcontact_address).performClick();
        start(shadowOf(a).getNextStartedActivity(), EmcontactActivity.class);
    }

    @Test
    public void theImPageHasTwoTabsAndItsManageListDeletesBySwipe() {
        Backend.addContact(ME, "张三", "13900000001", true);
        Backend.addContact(ME, "李四", "13700000002", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.icon_letteers).performClick();
        ActivityImContact im = start(shadowOf(main).getNextStartedActivity(), ActivityImContact.class);
        MyTabLayout tabs = im.findViewById(R.id.tab);
        // The page has two tabs; the first is selected on open, and selecting the second moves the
        // pager to index 1.
        assertEquals("联系人", tabs.getTabAt(0).getText());
        assertEquals("会话", tabs.getTabAt(1).getText());
        assertTrue(tabs.getTabAt(0).isSelected());
        tabs.getTabAt(1).select();
        assertEquals(1, ((android.support.v4.view.ViewPager) im.findViewById(R.id.vpager)).getCurrentItem());
        tabs.getTabAt(0).select();
        idle();

        im.findViewById(R.id.ibRegist).performClick();
        AdminContactActivity a = start(shadowOf(im).getNextStartedActivity(), AdminContactActivity.class);
        // The manage list shows both contacts, each of which is starred.
        waitFor(() -> shown(a, R.id.safety_recycle, R.id.tvem_name).equals(Arrays.asList("张三", "李四")));
        View es = item(a.findViewById(R.id.safety_recycle), 0);
        long t = SystemClock.uptimeMillis();
        // A press at x 1000 followed by moves to 900 and 500 is a 500-pixel leftward drag on the
        // first row; it should scroll the row sideways to expose its delete button.
        for (int[] m : new int[][]{{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_MOVE, 500}})
            es.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], m[1], 10, 0));
        assertTrue(es.getScrollX() > 0);
        es.findViewById(R.id.delete).performClick();
        waitFor(() -> shown(a, R.id.safety_recycle, R.id.tvem_name).equals(Arrays.asList("李四")));
        // After the delete and reload, the swiped row view is back at scroll position 0.
        assertEquals(0, es.getScrollX());
        im.findViewById(R.id.ibBack).performClick();
        waitFor(im::isFinishing);
    }
}
