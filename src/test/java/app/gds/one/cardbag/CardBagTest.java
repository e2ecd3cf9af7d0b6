/*
 * Exercises the card bag end to end against the test backend: adding ID cards, passports, bank
 * cards and other cards from photos, then viewing details and photos, editing, deleting, and the
 * logged-out case. Photos are files whose text lines are key=value fields, which come back as
 * recognition results on the confirm page. The helpers follow the app's screens in order. openBag
 * reaches the bag through the launcher and my center. menu opens the add popup. next builds the
 * started activity and waits for its first request. done waits for the loading popup to close
 * after each request.
 */
package app.gds.one.cardbag;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.actmine.mycenter.ActivityMyCenter;
import app.gds.one.activity.cardbag.ActivityCardBagList;
import app.gds.one.activity.cardbag.addidcard.ActivityAddOtherCard;
import app.gds.one.activity.cardbag.addidcard.ActivityConfirmPage;
import app.gds.one.activity.cardbag.addidcard.ActivityIdCardAdd;
import app.gds.one.activity.cardbag.addidcard.ActivityPassportAdd;
import app.gds.one.activity.cardbag.addidcard.ActivityViewDetails;
import app.gds.one.activity.cardbag.addidcard.ActivityViewUpdate;
import app.gds.one.factory.HttpBaseUrl;
import app.gds.one.instance.SharedPreferenceInstance;

import backend.Backend;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CardBagTest extends AppTestCase {
    /**
     * Numbers the photo files so each shot in a test writes a new file.
     */
    private int shots;

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs posted work, such as toasts and dialogs, before the test reads them.
        shadowOf(a.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Waits until the request's loading popup is gone. */
    static void done() {
        // A null dialog means none was ever shown, which also counts as done.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // Fails with expected and actual class names if the app started another screen.
        assertEquals(c.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, i).setup().get();
        done();
        return a;
    }

    /** Launcher → mine → my center → card bag shortcut (item 1), with camera and storage allowed. */
    static ActivityCardBagList openBag() {
        // Granted up front so the app's permission checks pass and it starts the camera or picker
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_sign).performClick();
        ActivityMyCenter c = next(main, ActivityMyCenter.class);
        RecyclerView rv = c.findViewById(R.id.mycenter_recylerview);
        // Position 1 of the my-center list is the card bag shortcut; item lays the list out first.
        item(rv, 1).performClick();
        return next(c, ActivityCardBagList.class);
    }

    /** Opens the bag's add menu and taps one entry. */
    static void menu(ActivityCardBagList bag, int entry) {
        click(bag, R.id.ibRegist);
        // The add menu is a PopupWindow, found as the application's latest one rather than through
        // the activity's views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    /** The cards the stack shows. */
    static ViewGroup stack(ActivityCardBagList bag) {
        // The stack view wraps its cards in a single child group.
        return (ViewGroup) ((ViewGroup) bag.findViewById(R.id.stackview_main)).getChildAt(0);
    }

    static String card(ActivityCardBagList bag, int i, int id) {
        return ((TextView) stack(bag).getChildAt(i).findViewById(id)).getText().toString();
    }

    /** Answers the started camera/picker intent with a photo whose text the OCR stand-in reads. */
    void shoot(Activity a, String lines) throws Exception {
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        // The for-result launch is also queued as a plain started activity. Dropping it keeps
        // later next or assertNull calls from seeing it.
        shadowOf(a).getNextStartedActivity();
        File f = new File(a.getCacheDir(), "shot" + (++shots) + ".jpg");
        Files.write(f.toPath(), lines.getBytes(StandardCharsets.UTF_8));
        // Answers with the file's URI as data, as a camera or gallery result would.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    static void pickToday(Activity a, int button) {
        click(a, button);
        Dialog d = ShadowDialog.getLatestDialog();
        // Walks to the date dialog's top bar. Its third child confirms the date the dialog opens
        // on, which the tests expect to be today.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(2).performClick();
    }

    /** Stores a card for the user straight through the add endpoint, with the given number of photos. */
    static void seed(String token, int photos, String... kv) throws Exception {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token);
        // kv holds name, value pairs; an odd length throws on the missing value.
        for (int i = 0; i < kv.length; i += 2) b.addFormDataPart(kv[i], kv[i + 1]);
        // Each photo is a one-byte PNG part under the repeated field file[].
        for (int i = 0; i < photos; i++) b.addFormDataPart("file[]", "p" + i + ".png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1}));
        // Runs synchronously, so the card exists before openBag loads the bag; the response is
        // closed without being read.
        new OkHttpClient().newCall(new Request.Builder().url(HttpBaseUrl.host + "/v1/user/packet/add").post(b.build()).build()).execute().close();
    }

    /** Bag → first card's details button. */
    static ActivityViewDetails details(ActivityCardBagList bag) {
        stack(bag).getChildAt(0).findViewById(R.id.tvbtn_details).performClick();
        return next(bag, ActivityViewDetails.class);
    }

    /** Details → title button → menu item (0 edit, 1 delete). */
    static void detailsMenu(ActivityViewDetails d, int item) {
        // Opens the details menu, then clicks the item by position, so no row view is needed.
        click(d, R.id.ibRegist);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, 0);
        shadowOf(d.getMainLooper()).idle();
    }

    static String today() {
        // Matches the dates the cards show, so the tests can compare them directly.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Adds an ID card through the app: two photos, OCR, confirm. Returns the confirm page. */
    ActivityConfirmPage scanIdCard(ActivityCardBagList bag, String front, String back) throws Exception {
        menu(bag, R.id.btn_mail_pcard);
        ActivityIdCardAdd add = next(bag, ActivityIdCardAdd.class);
        click(add, R.id.btn_img_carem);
        shoot(add, front);
        // This view turns visible once the first photo has been received.
        assertEquals(View.VISIBLE, add.findViewById(R.id.img_pic_other).getVisibility());
        click(add, R.id.carem_pr_tx);
        shoot(add, back);
        // Submitting sends both photos for recognition; the confirm page opens after the answer.
        click(add, R.id.ibRegist);
        done();
        return next(add, ActivityConfirmPage.class);
    }

    @Test
    public void idCardFromTwoPhotosIsRecognisedConfirmedAndStacked() throws Exception {
        loginAs("13800000001");
        ActivityCardBagList bag = openBag();
        // A new user's bag shows the empty view.
        assertEquals(View.VISIBLE, bag.findViewById(R.id.empty_includeview).getVisibility());

        // The front photo yields the name and number, the back one the expiry.
        ActivityConfirmPage page = scanIdCard(bag, "name=张三\ncardid=110101199001011234", "end_date=2030-01-01");
        assertEquals("张三", text(page, R.id.relay_name_right));
        assertEquals("110101199001011234", text(page, R.id.idcard_name_right));
        assertEquals("2030-01-01", text(page, R.id.time_name_right));
        page.findViewById(R.id.btn_connect_action).performClick();
        done();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Confirming saves the card and closes the page; the second done waits for the bag's
        // reload.
        assertTrue(page.isFinishing());
        done();

        assertEquals(View.VISIBLE, bag.findViewById(R.id.stackview_main).getVisibility());
        assertEquals(1, stack(bag).getChildCount());
        assertEquals("身份证", card(bag, 0, R.id.card_name));
        // Each field of the single card shows what the photos supplied.
        assertEquals("张三", card(bag, 0, R.id.username));
        assertEquals("110101199001011234", card(bag, 0, R.id.card_idnumber));
        assertEquals("2030-01-01", card(bag, 0, R.id.card_time));
    }

    @Test
    public void passportAndBankCardArePhotographedRecognisedAndSaved() throws Exception {
        loginAs("13800000001");
        ActivityCardBagList bag = openBag();
        menu(bag, R.id.btn_man_hcard);
        ActivityPassportAdd pass = next(bag, ActivityPassportAdd.class);
        assertEquals("添加护照", text(pass, R.id.title_top));
        // Submitting with no photo is refused with a toast.
        click(pass, R.id.ibRegist);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        click(pass, R.id.btn_img_carem);
        shoot(pass, "cn_name=李四\nen_name=LI SI\ncardid=E12345678\nend_date=2031-05-06");
        click(pass, R.id.ibRegist);
        done();
        ActivityConfirmPage page = next(pass, ActivityConfirmPage.class);
        assertEquals("李四", text(page, R.id.passort_name_right));
        assertEquals("LI SI", text(page, R.id.passort_py_name_right));
        assertEquals("E12345678", text(page, R.id.passort_number_name_right));
        click(page, R.id.btn_connect_action);
        done();
        // The add screen closes along with the confirm page.
        assertTrue(pass.isFinishing() && page.isFinishing());

        menu(bag, R.id.btn_mail_bank);
        // The bank card entry opens the same screen class, with a different title and photo
        // button.
        ActivityPassportAdd bank = next(bag, ActivityPassportAdd.class);
        assertEquals("添加银行卡", text(bank, R.id.title_top));
        click(bank, R.id.btn_img_bank);
        shoot(bank, "cardname=招商银行\ncardid=6225880000000000");
        assertEquals(View.VISIBLE, bank.findViewById(R.id.img_pic_bank).getVisibility());
        click(bank, R.id.ibRegist);
        done();
        page = next(bank, ActivityConfirmPage.class);
        assertEquals("招商银行", text(page, R.id.bank_name_right));
        click(page, R.id.btn_connect_action);
        // The bank photo supplies no holder name, so confirming first asks for one.
        assertEquals("中文姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(page, R.id.bank_relay_name_right, "李四");
        click(page, R.id.btn_connect_action);
        done();
        assertTrue(bank.isFinishing() && page.isFinishing());
        done();

        // The newest card is stacked first, so the bank card is at 0 and the passport at 1.
        assertEquals(2, stack(bag).getChildCount());
        assertEquals("银行卡", card(bag, 0, R.id.card_name));
        assertEquals("招商银行", card(bag, 0, R.id.card_idnumber));
        assertEquals("护照", card(bag, 1, R.id.card_name));
        assertEquals("李四", card(bag, 1, R.id.username));
        assertEquals("2031-05-06", card(bag, 1, R.id.card_time));
        // Details of the first card, the bank card, show its holder, bank and number.
        ActivityViewDetails d = details(bag);
        assertEquals("李四", text(d, R.id.bank_uname_right));
        assertEquals("招商银行", text(d, R.id.bannk_name_right));
        assertEquals("6225880000000000", text(d, R.id.bank_time_name_right));
    }

    @Test
    public void unreadablePhotosLeaveTheFieldsToTheUserAndConfirmNeedsEachOne() throws Exception {
        loginAs("13800000001");
        ActivityCardBagList bag = openBag();
        // Unreadable photos give no fields, so the confirm page opens with them blank.
        ActivityConfirmPage page = scanIdCard(bag, "blurred", "blurred");
        assertEquals("", text(page, R.id.relay_name_right));
        assertEquals("", text(page, R.id.idcard_name_right));
        click(page, R.id.btn_connect_action);
        // Missing fields are reported one at a time: the name first, and the expiry once name and
        // number are filled.
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(page, R.id.relay_name_right, "王五");
        type(page, R.id.idcard_name_right, "110101198001010011");
        click(page, R.id.btn_connect_action);
        assertEquals("证件有效期不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // Picks today through the date dialog, which the card then shows as its expiry.
        pickToday(page, R.id.btn_select_time);
        assertEquals(today(), text(page, R.id.time_name_right));
        click(page, R.id.btn_connect_action);
        done();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        done();
        assertEquals("王五", card(bag, 0, R.id.username));
        assertEquals(today(), card(bag, 0, R.id.card_time));
    }

    @Test
    public void failedRecognitionShowsTheServersMessageAndStays() throws Exception {
        loginAs("13800000001");
        ActivityCardBagList bag = openBag();
        menu(bag, R.id.btn_mail_pcard);
        ActivityIdCardAdd add = next(bag, ActivityIdCardAdd.class);
        // The back-side photo can be taken first.
        click(add, R.id.btn_img_otherside);
        shoot(add, "name=张三");
        click(add, R.id.ibRegist);
        // Submitting with only one photo is refused.
        assertEquals("请选择第二张图片", ShadowToast.getTextOfLatestToast());
        click(add, R.id.btn_img_carem_pr);
        shoot(add, "cardid=1");
        // Resetting the backend here forgets the logged-in user, so the recognition request gets
        // the server's login message as its toast.
        Backend.reset();
        click(add, R.id.ibRegist);
        done();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // No confirm page is started and the add screen stays open.
        assertNull(shadowOf(add).getNextStartedActivity());
        assertFalse(add.isFinishing());
    }

    @Test
    public void anotherCardIsSavedWithItsPhotos() throws Exception {
        loginAs("13800000001");
        ActivityCardBagList bag = openBag();
        menu(bag, R.id.btn_man_other);
        ActivityAddOtherCard add = next(bag, ActivityAddOtherCard.class);
        type(add, R.id.et_cardname, "驾驶证");
        type(add, R.id.et_username, "赵六");
        type(add, R.id.et_cardid, "D1234");
        type(add, R.id.et_remak, "C1");
        click(add, R.id.btn_connect_action);
        // Text fields alone are refused until photos are added.
        assertEquals("请选择证件照片", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = add.findViewById(R.id.content_recycle);
        for (int i = 0; i < 2; i++) {
            // Laid out again on each pass, since the grid's cells change as photos are added. Each
            // cell click starts the camera or picker that shoot answers.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            grid.layout(0, 0, 1080, 1920);
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            shoot(add, "photo" + i);
        }
        assertEquals(2, grid.getAdapter().getItemCount());
        click(add, R.id.btn_connect_action);
        done();
        assertTrue(add.isFinishing());
        done();
        // An other card shows its number where ID cards show the number, and its remark where they
        // show the expiry.
        assertEquals("其他证件", card(bag, 0, R.id.card_name));
        assertEquals("D1234", card(bag, 0, R.id.card_idnumber));
        assertEquals("C1", card(bag, 0, R.id.card_time));
        assertEquals(View.GONE, add.findViewById(R.id.ibRegist).getVisibility());
        ActivityViewDetails d = details(bag);
        ViewGroup other = d.findViewById(R.id.other_layouts);
        StringBuilder shown = new StringBuilder();
        // Collects only direct TextView children, label and value in turn, each followed by a bar.
        for (int i = 0; i < other.getChildCount(); i++) if (other.getChildAt(i) instanceof TextView) shown.append(((TextView) other.getChildAt(i)).getText()).append('|');
        assertEquals("证件名称|驾驶证|姓名|赵六|证件号|D1234|备注|C1|", shown.toString());
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.content_recycle)).getAdapter().getItemCount());
    }

    @Test
    public void detailsShowTheCardAndItsPhotosWhichOpenInAPreview() throws Exception {
        // Seeds a cate 1 card with two photos straight on the backend, skipping the add screens;
        // its details show it as an ID card.
        seed(loginAs("13800000001"), 2, "cate", "1", "cardid", "110101199001011234", "name", "张三", "end_date", "2030-01-01");
        ActivityCardBagList bag = openBag();
        ActivityViewDetails d = details(bag);
        assertEquals("身份证", text(d, R.id.title_top));
        assertEquals("张三", text(d, R.id.relay_name_right));
        assertEquals("110101199001011234", text(d, R.id.idcard_name_right));
        assertEquals("2030-01-01", text(d, R.id.time_name_right));
        RecyclerView grid = d.findViewById(R.id.content_recycle);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1920);
        // Layout is needed before view holders exist; the second photo cell carries the back-page
        // label.
        assertEquals("国徽页", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_typename)).getText().toString());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping a photo shows it in a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void editingACardSavesTheFieldsAndReloadsTheBag() throws Exception {
        // Seeds a cate 2 card with passport fields and one photo.
        seed(loginAs("13800000001"), 1, "cate", "2", "cardid", "E1", "name", "李四", "cn_name", "李四", "en_name", "LI SI", "end_date", "2031-05-06");
        ActivityCardBagList bag = openBag();
        ActivityViewDetails d = details(bag);
        detailsMenu(d, 0);
        ActivityViewUpdate u = next(d, ActivityViewUpdate.class);
        assertEquals("E1", text(u, R.id.passport_name_right));
        type(u, R.id.zh_name_right, "李四四");
        type(u, R.id.country_value, "中国");
        // Opens the sex choice dialog, whose second entry is then picked and later shown as the
        // saved value.
        click(u, R.id.passport_sex_value);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 0);
        pickToday(u, R.id.passport_time_right);
        click(u, R.id.btn_connect_action);
        done();
        // Saving closes both the editor and the details page it was opened from.
        assertTrue(u.isFinishing() && d.isFinishing());
        done();
        assertEquals("李四四", card(bag, 0, R.id.username));
        assertEquals(today(), card(bag, 0, R.id.card_time));
        d = details(bag);
        assertEquals("李四四", text(d, R.id.zh_name_right));
        detailsMenu(d, 0);
        u = next(d, ActivityViewUpdate.class);
        // Reopening the editor shows the saved sex and country, so both reached the server.
        assertEquals("女", text(u, R.id.passport_sex_value));
        assertEquals("中国", text(u, R.id.country_value));
    }

    @Test
    public void deletingACardAfterConfirmationEmptiesTheBag() throws Exception {
        // Seeds a cate 4 card with a card name and one photo.
        seed(loginAs("13800000001"), 1, "cate", "4", "cardid", "D1", "name", "赵六", "cardname", "驾驶证");
        ActivityCardBagList bag = openBag();
        assertEquals(1, stack(bag).getChildCount());
        ActivityViewDetails d = details(bag);
        // Chooses delete, which opens a confirmation dialog that is then answered with its
        // positive button.
        detailsMenu(d, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        done();
        assertTrue(d.isFinishing());
        done();
        // With no cards left, the stack hides and the empty view shows.
        assertEquals(View.GONE, bag.findViewById(R.id.stackview_main).getVisibility());
        assertEquals(View.VISIBLE, bag.findViewById(R.id.empty_includeview).getVisibility());
    }

    @Test
    public void withoutLoginTheBagLoadsNothingAndAddingAsksToLogIn() {
        // Skips the guide without logging in, and builds the bag directly.
        SharedPreferenceInstance.getInstance().saveIsFirstUse(false);
        ActivityCardBagList bag = Robolectric.buildActivity(ActivityCardBagList.class).setup().get();
        done();
        // The bag's load is answered with the login message and nothing is listed.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, bag.findViewById(R.id.empty_includeview).getVisibility());
        for (int entry : new int[]{R.id.btn_mail_pcard, R.id.btn_man_hcard, R.id.btn_mail_bank, R.id.btn_man_other}) {
            // Reset for each entry, so each entry must raise its own toast.
            ShadowToast.reset();
            menu(bag, entry);
            assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
            // No add screen starts for any entry.
            assertNull(shadowOf(bag).getNextStartedActivity());
        }
    }
}
