/*
 * Robolectric tests for the my-center screen. Each test walks from the launcher's mine entry into
 * ActivityMyCenter and checks what it shows against a backend reached over HTTP. Login state has
 * to exist before the screen opens, either through loginAs or by saving a token directly, because
 * the mine entry decides between my center and login when it is tapped. The static helpers text,
 * click, started and openMyCenter are also imported by ProfileEditTest, so changing their
 * behaviour affects both test classes.
 */
package app.gds.one.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.actadress.ActivityAddressList;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.actmine.mycenter.ActivityMyCenter;
import app.gds.one.activity.actmine.service.CustomerServiceActivity;
import app.gds.one.activity.actmine.setup.SetUpActivity;
import app.gds.one.activity.actmine.trip.TripActivity;
import app.gds.one.activity.actmine.wallet.WalletActivity;
import app.gds.one.activity.actnews.NewsActivity;
import app.gds.one.activity.cardbag.ActivityCardBagList;
import app.gds.one.activity.cardlist.ActivityCardList;
import app.gds.one.instance.SharedPreferenceInstance;

import backend.Backend;

import com.yanzhenjie.permission.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MyCenterTest extends AppTestCase {

    /**
     * The cast only works for a TextView or a subclass such as EditText. Any other view type fails
     * the test with a ClassCastException rather than returning text.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper after performClick runs whatever the click posted to the main thread,
     * such as starting an activity or showing a dialog. Without it, the caller's next assertion
     * could run before that work happens.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent from Robolectric's queue, so a second call returns
     * the next started activity, or null.
     */
    static String started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Returns the class name for an explicit intent, the action for an implicit one, and null
        // when nothing was started. For example, a pick intent with no component returns
        // "android.intent.action.PICK".
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    /** Launcher → mine entry → my center, with the profile from the server shown. */
    static ActivityMyCenter openMyCenter() {
        // setup() takes the activity through create, start and resume, so the mine entry is
        // attached and clickable.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.mine_sign);
        Intent i = shadowOf(main).getNextStartedActivity();
        // Fails here if no login exists, because the entry then targets the login screen instead
        // of ActivityMyCenter.
        assertEquals(ActivityMyCenter.class.getName(), i.getComponent().getClassName());
        // Passing the started intent on means any extras the launcher added reach
        // ActivityMyCenter.
        ActivityMyCenter c = Robolectric.buildActivity(ActivityMyCenter.class, i).setup().get();
        // The zhiye field starts as 职业 and changes once the server profile is applied. Waiting for
        // that change keeps the assertions that follow from reading the placeholder.
        waitFor(() -> !text(c, R.id.zhiye).equals("职业"));
        return c;
    }

    @Test
    public void myCenterShowsTheProfileFromTheServer() throws Exception {
        // loginAs returns the token, which is then used for direct server calls that go around the
        // UI.
        String token = loginAs("13800000001");
        ActivityMyCenter c = openMyCenter();
        // These are the values a freshly created account is expected to show.
        assertEquals("用户0001", text(c, R.id.username));
        assertEquals("未认证", text(c, R.id.zhiye));
        assertEquals("0天", text(c, R.id.safe_days));
        assertEquals("0个", text(c, R.id.safe_city));
        assertEquals(View.GONE, c.findViewById(R.id.band_layout).getVisibility());
        // Six rows are expected; shortcutsAndRowsOpenTheirScreens depends on this same count and
        // order.
        assertEquals(6, ((RecyclerView) c.findViewById(R.id.mycenter_recylerview)).getAdapter().getItemCount());
        // "bandphone" code 2 (sent after a punch-in) fetches the profile again
        ProfileEditTest.post("/v1/user/profile/update", "token=" + token + "&nickname=Tom");
        // The nickname was changed on the server behind the screen's back. Seeing Tom therefore
        // proves the broadcast triggered a new fetch rather than showing a cached value.
        c.sendBroadcast(new Intent("bandphone").putExtra("code", 2));
        waitFor(() -> text(c, R.id.username).equals("Tom"));
    }

    @Test
    public void withoutLoginTheMineEntryOpensLogin() {
        // Only the first-use flag is cleared and no token is saved, so the launcher starts in a
        // logged-out state.
        SharedPreferenceInstance.getInstance().saveIsFirstUse(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.mine_sign);
        assertEquals(LoginUserActivity.class.getName(), started(main));
    }

    @Test
    public void changingTheAvatarFromTheAlbumUploadsAndShowsIt() throws Exception {
        String token = loginAs("13800000001");
        ActivityMyCenter c = openMyCenter();
        // The permission is granted up front so the album choice goes on to the picker without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.STORAGE);
        click(c, R.id.icon_user);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the chooser is the album and item 0 is the camera, as the second half of this
        // test uses.
        shadowOf(d).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(c).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 20 by 20 PNG is written to the cache directory so the returned URI points at an
        // image that can be decoded and uploaded.
        File img = new File(c.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picker's result by hand, because Robolectric does not run the gallery.
        shadowOf(c).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        // The saved avatar stays empty until the upload has finished and its URL has been stored.
        waitFor(() -> !SharedPreferenceInstance.getInstance().getAvatar().equals(""));
        String url = SharedPreferenceInstance.getInstance().getAvatar();
        assertEquals(ProfileEditTest.serverProfile(token).getAsJsonObject("user").get("avatar").getAsString(), url);
        // read() returns -1 on an empty stream, so a value of at least zero shows the URL served
        // at least one byte.
        assertTrue(new java.net.URL(url).openStream().read() >= 0);

        // the camera then writes into its own file, not into the picked picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.CAMERA);
        click(c, R.id.icon_user);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The camera intent carries the file it should write into under EXTRA_OUTPUT.
        Uri out = shadowOf(c).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // If the assertion fails, its message is the URI itself.
        assertTrue(out.toString(), out.toString().endsWith("/idCard.jpg"));
    }

    @Test
    public void aPhoneBoundFromTheBannerStaysBoundWhenMyCenterReopens() throws Exception {
        // Logs in through wxlogin by posting the form directly and saving data.token, without
        // using the login screen. The account has no phone bound, so the banner is expected to
        // show.
        SharedPreferenceInstance.getInstance().saveToken(ProfileEditTest.post("/v1/user/wxlogin", "dataset=wx-9&platform=1")
                .getAsJsonObject("data").get("token").getAsString());
        SharedPreferenceInstance.getInstance().saveIsFirstUse(false);
        ActivityMyCenter c = openMyCenter();
        assertEquals(View.VISIBLE, c.findViewById(R.id.band_layout).getVisibility());
        click(c, R.id.go_bang);
        // The login screen is built from the intent that go_bang started, as if the user had
        // followed the banner.
        LoginUserActivity a = Robolectric.buildActivity(LoginUserActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        ((EditText) a.findViewById(R.id.etPhone)).setText("13800000009");
        // The first tap is expected to request a code. The test then waits for the code field to
        // appear before typing into it.
        click(a, R.id.password_login_action);
        waitFor(() -> a.findViewById(R.id.et_code).getVisibility() == View.VISIBLE);
        ((EditText) a.findViewById(R.id.et_code)).setText(Backend.lastCode("13800000009"));
        click(a, R.id.password_login_action);
        // The my center that is already open hides its banner without being reopened.
        waitFor(() -> c.findViewById(R.id.band_layout).getVisibility() == View.GONE);
        // A newly opened my center also hides it, so the binding was kept on the server side and
        // not only in the open screen.
        assertEquals(View.GONE, openMyCenter().findViewById(R.id.band_layout).getVisibility());
    }

    @Test
    public void shortcutsAndRowsOpenTheirScreens() {
        loginAs("13800000001");
        ActivityMyCenter c = openMyCenter();
        RecyclerView rv = c.findViewById(R.id.mycenter_recylerview);
        String[] want = {ActivityAddressList.class.getName(), ActivityCardBagList.class.getName(), WalletActivity.class.getName(),
                TripActivity.class.getName(), CustomerServiceActivity.class.getName(), SetUpActivity.class.getName()};
        // Position p must open want[p], so reordering the rows means reordering this array.
        for (int p = 0; p < 6; p++) {
            item(rv, p).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(want[p], started(c));
        }
        click(c, R.id.personal_data);
        assertEquals(NewsActivity.class.getName(), started(c));
        click(c, R.id.safelayout_left);
        // The intent is read directly here because only its component is checked.
        Intent cards = shadowOf(c).getNextStartedActivity();
        assertEquals(ActivityCardList.class.getName(), cards.getComponent().getClassName());
        click(c, R.id.go_bang);
        assertEquals(LoginUserActivity.class.getName(), started(c));
        // ivbtn_cannel hides the banner locally without opening anything.
        click(c, R.id.ivbtn_cannel);
        assertEquals(View.GONE, c.findViewById(R.id.band_layout).getVisibility());
    }

    @Test
    public void messagesNeedALogin() {
        // Built without going through the launcher and with no token, so the screen opens in a
        // logged-out state.
        ActivityMyCenter c = Robolectric.buildActivity(ActivityMyCenter.class).setup().get();
        click(c, R.id.personal_data);
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        // Null means the click started no activity at all.
        assertNull(started(c));
    }
}
