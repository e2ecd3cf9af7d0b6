/*
 * Tests of the profile editor opened from my center, checking every edit both on screen and in
 * what the backend stores. post sends a form body to the host named by the gds.host system
 * property and returns the parsed JSON envelope, and serverProfile narrows that to its data
 * object. The editor is opened for a result with request code 13 and finishes with result code 13.
 * Because Robolectric does not route results between activities, each test feeds the editor's
 * result back into ActivityMyCenter by hand.
 */
package app.gds.one.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.actmine.mycenter.ActivityMyCenter;
import app.gds.one.activity.actmine.personalpager.editedmaterial.EditedMaterialActivity;
import app.gds.one.activity.actmine.personalpager.editedmaterial.IndustryActivity;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.WonderfulFileUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yanzhenjie.permission.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import static app.gds.one.mine.MyCenterTest.click;
import static app.gds.one.mine.MyCenterTest.openMyCenter;
import static app.gds.one.mine.MyCenterTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ProfileEditTest extends AppTestCase {

    /** A form post to the backend; the answer's envelope. */
    static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("gds.host", "http://127.0.0.1:18089") + path).openConnection();
        // Enabling output makes HttpURLConnection send the request as a POST carrying the UTF-8
        // form bytes.
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        // An HTTP error status makes getInputStream throw, which fails the test. getAsJsonObject
        // also throws if the reply is not a JSON object.
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
    }

    /** The profile as the server keeps it. */
    static JsonObject serverProfile(String token) throws Exception {
        // Callers read either the "user" or the "profile" object from the returned data.
        return post("/v1/user/profile", "token=" + token).getAsJsonObject("data");
    }

    /** Taps 确定 in the date picker's bar. */
    static void confirmPicker() {
        // Walks the dialog by child position: the first child of the content view, then its first
        // child, which is the bar, then that bar's third child. Any change to the picker's layout
        // order breaks this.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
    }

    static EditedMaterialActivity openEditor(ActivityMyCenter c) {
        click(c, R.id.top_view);
        ShadowActivity.IntentForResult edit = shadowOf(c).getNextStartedActivityForResult();
        // 13 is the request code ActivityMyCenter uses for the editor, and the tests reuse it as
        // the result code they deliver back.
        assertEquals(13, edit.requestCode);
        return Robolectric.buildActivity(EditedMaterialActivity.class, edit.intent).setup().get();
    }

    @Test
    public void editingTheProfileSavesItAndMyCenterShowsIt() throws Exception {
        String token = loginAs("13800000001");
        ActivityMyCenter c = openMyCenter();
        EditedMaterialActivity e = openEditor(c);
        // The editor starts out filled with the server's current nickname.
        assertEquals("用户0001", text(e, R.id.input_nickname));
        ((EditText) e.findViewById(R.id.input_nickname)).setText("小明");
        click(e, R.id.input_sex);
        // Item 1 is 女, which the server stores as gender "2".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("女", text(e, R.id.input_sex));

        click(e, R.id.birdady);
        // The picker is confirmed without changing the date, so only the yyyy.MM.dd format is
        // checked. The shown value is kept for the server comparison.
        confirmPicker();
        String birthday = text(e, R.id.birdady);
        assertTrue(birthday.matches("\\d{4}\\.\\d{2}\\.\\d{2}"));

        click(e, R.id.input_hangye);
        ShadowActivity.IntentForResult pick = shadowOf(e).getNextStartedActivityForResult();
        IndustryActivity ind = Robolectric.buildActivity(IndustryActivity.class, pick.intent).setup().get();
        RecyclerView rv = ind.findViewById(R.id.industry_recycleview);
        // Waiting for more than one row makes sure row 1 exists before it is read.
        waitFor(() -> rv.getAdapter().getItemCount() > 1);
        TextView row = item(rv, 1).findViewById(R.id.industry_text);
        String industry = row.getText().toString();
        row.performClick();
        assertTrue(ind.isFinishing());
        // Passes the industry picker's own result code and intent to the editor, since Robolectric
        // does not deliver them automatically.
        shadowOf(e).receiveResult(pick.intent, shadowOf(ind).getResultCode(), shadowOf(ind).getResultIntent());
        assertEquals(industry, text(e, R.id.input_hangye));

        ((EditText) e.findViewById(R.id.edited_zhiye)).setText("工程师");
        ((EditText) e.findViewById(R.id.sigin_msg)).setText("一路平安");
        click(e, R.id.editing_complete);
        waitFor(e::isFinishing);
        // A successful save finishes the editor with result code 13.
        assertEquals(13, shadowOf(e).getResultCode());

        JsonObject p = serverProfile(token).getAsJsonObject("profile");
        assertEquals("小明", p.get("nickname").getAsString());
        assertEquals("2", p.get("gender").getAsString());
        assertEquals(birthday, p.get("birthday").getAsString());
        assertEquals(industry, p.get("industry_name").getAsString());
        assertEquals("工程师", p.get("profession").getAsString());
        assertEquals("一路平安", p.get("signature").getAsString());

        // The intent argument only identifies the request. The result code 13 and the editor's
        // result intent are what update the open my center.
        shadowOf(c).receiveResult(new Intent(c, EditedMaterialActivity.class), 13, shadowOf(e).getResultIntent());
        assertEquals("小明", text(c, R.id.username));
        assertEquals("一路平安", text(c, R.id.gexinsigin));
        // reopened within the cache time, my center shows the edited profile
        ActivityMyCenter again = openMyCenter();
        assertEquals("小明", text(again, R.id.username));
        assertEquals("一路平安", text(again, R.id.gexinsigin));
    }

    @Test
    public void savingWithoutTouchingSexOrBirthdayKeepsThem() throws Exception {
        String token = loginAs("13800000001");
        ActivityMyCenter c = openMyCenter();
        EditedMaterialActivity e = openEditor(c);
        // The first session sets sex and birthday. The second changes only the signature, to show
        // that untouched fields are sent back unchanged.
        click(e, R.id.input_sex);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(e, R.id.birdady);
        confirmPicker();
        click(e, R.id.editing_complete);
        waitFor(e::isFinishing);
        shadowOf(c).receiveResult(new Intent(c, EditedMaterialActivity.class), 13, shadowOf(e).getResultIntent());

        EditedMaterialActivity e2 = openEditor(c);
        // The editor reopens showing the sex saved in the first session.
        assertEquals("女", text(e2, R.id.input_sex));
        ((EditText) e2.findViewById(R.id.sigin_msg)).setText("再改签名");
        click(e2, R.id.editing_complete);
        waitFor(e2::isFinishing);
        JsonObject p = serverProfile(token).getAsJsonObject("profile");
        assertEquals("2", p.get("gender").getAsString());
        // The first editor's birthday text can still be read after it finished, and the server
        // must still hold that same value.
        assertEquals(text(e, R.id.birdady), p.get("birthday").getAsString());
        assertEquals("再改签名", p.get("signature").getAsString());
    }

    @Test
    public void aFailedSaveShowsTheServersMessage() {
        loginAs("13800000001");
        EditedMaterialActivity e = openEditor(openMyCenter());
        ((EditText) e.findViewById(R.id.input_nickname)).setText(" ");
        click(e, R.id.editing_complete);
        waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed save the editor stays open.
        assertFalse(e.isFinishing());

        SharedPreferenceInstance.getInstance().saveToken("");
        click(e, R.id.editing_complete);
        // With an empty token, the toast is checked without waiting, so this case is expected to
        // be refused at once, before any request.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void takingAPhotoInTheEditorUploadsTheAvatar() throws Exception {
        String token = loginAs("13800000001");
        EditedMaterialActivity e = openEditor(openMyCenter());
        // Granting the camera permission first lets the camera choice start the capture intent
        // immediately.
        shadowOf(e.getApplication()).grantPermissions(Permission.CAMERA);
        click(e, R.id.header_layout);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult cam = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.intent.getAction());
        assertNotNull(cam.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The JPEG is written to header.jpg in the editor's cache location before the result
        // arrives, so the editor finds a photo there to upload.
        try (FileOutputStream o = new FileOutputStream(WonderfulFileUtils.getCacheSaveFile(e, "header.jpg"))) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        // A camera that writes to EXTRA_OUTPUT returns no data intent, so null is passed.
        shadowOf(e).receiveResult(cam.intent, Activity.RESULT_OK, null);
        waitFor(() -> !SharedPreferenceInstance.getInstance().getAvatar().equals(""));
        assertEquals(serverProfile(token).getAsJsonObject("user").get("avatar").getAsString(), SharedPreferenceInstance.getInstance().getAvatar());
    }
}
