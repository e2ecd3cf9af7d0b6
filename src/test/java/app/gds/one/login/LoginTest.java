/*
 * Robolectric tests walk the phone sign-in flows of LoginUserActivity and the screens around it.
 * These cover the number check, SMS-code registration and login, password login and reset,
 * password and phone changes from account security, and WeChat and Facebook sign-in. Backend calls
 * seed each number's state first, and the token read from SharedPreferenceInstance is the main
 * evidence that a login happened. The static helpers start each activity from the intent the
 * previous screen fired, click and then drain the main looper, and poll with waitFor until server
 * answers arrive. Screens that return a result are closed by feeding their result back through
 * receiveResult.
 */
package app.gds.one.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.actlogin.UpDatePhoneActivity;
import app.gds.one.activity.actlogin.passloginpage.PasLoginPage;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.actlogin.setpas.PaswordSetActivity;
import app.gds.one.activity.actlogin.updatepas.UpdatePasswordActivity;
import app.gds.one.activity.actmine.setup.accountsecurity.AccountsSecurityActivity;
import app.gds.one.activity.webview.AdWebView;
import app.gds.one.data.DataSource;
import app.gds.one.entity.TokenBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.wxapi.WXEntryActivity;

import backend.Backend;

import com.facebook.login.LoginManager;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.Injection;

import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {
    private static final String PHONE = "13800000001";

    /**
     * Idling the main looper after the click runs posted work, so started activities, dialogs and
     * toasts exist when the test reads them.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void waitToast(String text) {
        // Polls until the latest toast has exactly this text, so an earlier toast with different
        // text keeps it waiting.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String token() {
        // This is the empty string while nobody is signed in, which is what the failure cases
        // assert.
        return SharedPreferenceInstance.getInstance().getToken();
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        // setup() creates, starts and resumes the activity with the given intent. MainActivity is
        // built with a null intent.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** What a data source call answers: its data, or the failure's message. */
    private static Object answer(Consumer<DataSource.DataCallback> call) {
        // A one-element array lets the anonymous callback hand back its value. The wait ends only
        // once that value is non-null, whichever callback fired.
        Object[] r = {null};
        call.accept(new DataSource.DataCallback() {
            public void onDataLoaded(Object o) { r[0] = o; }

            // A failure is reduced to its message, so callers tell the outcomes apart by type: a
            // String means the call failed.
            public void onDataNotAvailable(Integer code, String msg) { r[0] = msg; }
        });
        waitFor(() -> r[0] != null);
        return r[0];
    }

    private static LoginUserActivity login() {
        return start(LoginUserActivity.class, new Intent(RuntimeEnvironment.application, LoginUserActivity.class));
    }

    /** Types the number and waits for the SMS code field the check leads to. */
    private static void askCode(LoginUserActivity a, String phone) {
        type(a, R.id.etPhone, phone);
        click(a, R.id.password_login_action);
        // The same button later submits the code. Its label, 注册 or 登录, shows whether that submit
        // registers or logs in.
        waitFor(() -> a.findViewById(R.id.et_code).getVisibility() == View.VISIBLE);
    }

    private static AccountsSecurityActivity security() {
        AccountsSecurityActivity s = start(AccountsSecurityActivity.class, new Intent());
        // Waits until the verification label reads 未认证, which shows the screen has loaded the
        // signed-in user's state.
        waitFor(() -> ((TextView) s.findViewById(R.id.type_sigin)).getText().toString().equals("未认证"));
        return s;
    }

    @Test
    public void newNumberRegistersFromTheGateWithTheSmsCodeAndSetsAPassword() {
        // The first-use flag is turned off before MainActivity starts, and tapping the self icon
        // then starts LoginUserActivity.
        SharedPreferenceInstance.getInstance().saveIsFirstUse(false);
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.icon_self);
        LoginUserActivity a = start(LoginUserActivity.class, shadowOf(main).getNextStartedActivity());
        click(a, R.id.tvCountry);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 0);
        assertEquals("+81", ((TextView) a.findViewById(R.id.tvCountry)).getText().toString());

        askCode(a, PHONE);
        // An unknown number gets the 注册 label. The code the backend recorded for it is then typed
        // and submitted.
        assertEquals("注册", ((TextView) a.findViewById(R.id.password_login_action)).getText().toString());
        type(a, R.id.et_code, Backend.lastCode(PHONE));
        click(a, R.id.password_login_action);
        waitFor(a::isFinishing);
        assertFalse(token().isEmpty());
        // A phone login leaves the third-party flag false, unlike the WeChat and Facebook logins
        // below.
        assertFalse(SharedPreferenceInstance.getInstance().getOauth());

        AccountsSecurityActivity s = security();
        // With no password set yet, this row opens the set-password screen for a result instead of
        // the change-password screen.
        click(s, R.id.account_Login_password);
        Intent set = shadowOf(s).getNextStartedActivityForResult().intent;
        assertEquals(PaswordSetActivity.class.getName(), set.getComponent().getClassName());
        PaswordSetActivity p = start(PaswordSetActivity.class, set);
        // Three characters are refused with a minimum-length toast, while eight characters are
        // accepted.
        type(p, R.id.et_password, "123");
        click(p, R.id.btn_submit);
        waitToast("密码至少6位");
        type(p, R.id.et_password, "secret12");
        click(p, R.id.btn_submit);
        waitFor(p::isFinishing);
        // The screen finishes with code 15. Passing that back makes the security row show the
        // password-set label.
        assertEquals(15, shadowOf(p).getResultCode());
        shadowOf(s).receiveResult(set, 15, shadowOf(p).getResultIntent());
        assertEquals(s.getString(R.string.password_set_btn_title), ((TextView) s.findViewById(R.id.setpassword)).getText().toString());
        // A direct repository login with country 81 and the new password returns a TokenBean, so
        // the password took effect on the backend.
        assertTrue(answer(c -> Injection.provideTasksRepository(s).userLogin(81, PHONE, "secret12", c)) instanceof TokenBean);
    }

    @Test
    public void registeredNumberLogsInByPasswordAfterAWrongOne() {
        // The number is set up with password secret12. For such a number, the check starts
        // PasLoginPage for a result instead of showing the code field.
        Backend.login("86", PHONE, "secret12");
        LoginUserActivity a = login();
        type(a, R.id.etPhone, PHONE);
        click(a, R.id.password_login_action);
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PasLoginPage.class.getName(), i.getComponent().getClassName());

        PasLoginPage p = start(PasLoginPage.class, i);
        // A wrong password only toasts and leaves the token empty. The right one saves a token and
        // finishes with RESULT_OK, and feeding that result back finishes the login screen too.
        type(p, R.id.phone_password, "wrong123");
        click(p, R.id.password_forget_action);
        waitToast("密码错误");
        assertEquals("", token());
        type(p, R.id.phone_password, "secret12");
        click(p, R.id.password_forget_action);
        waitFor(p::isFinishing);
        assertFalse(token().isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void registeredNumberWithoutPasswordLogsInByCodeAfterAWrongOne() {
        // With a null password, the check shows the code field, and the button reads 登录.
        Backend.login("86", PHONE, null);
        LoginUserActivity a = login();
        askCode(a, PHONE);
        assertEquals("登录", ((TextView) a.findViewById(R.id.password_login_action)).getText().toString());
        String code = Backend.lastCode(PHONE);
        // The wrong code is chosen so it can never equal the real one, whichever of the two values
        // that is.
        type(a, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        click(a, R.id.password_login_action);
        waitToast("验证码错误");
        type(a, R.id.et_code, code);
        click(a, R.id.password_login_action);
        waitFor(a::isFinishing);
        assertFalse(token().isEmpty());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndLogsIn() {
        Backend.login("86", PHONE, "secret12");
        // The page is opened directly with its phone and country extras. The forget link reveals
        // the code field, and a new password plus the code logs the user in.
        PasLoginPage p = start(PasLoginPage.class, new Intent().putExtra("phone", PHONE).putExtra("country", 86));
        click(p, R.id.forget_pas);
        waitFor(() -> p.findViewById(R.id.et_code).getVisibility() == View.VISIBLE);
        type(p, R.id.phone_password, "newpass1");
        type(p, R.id.et_code, Backend.lastCode(PHONE));
        click(p, R.id.password_forget_action);
        waitFor(p::isFinishing);
        assertFalse(token().isEmpty());
    }

    @Test
    public void signedInUserChangesThePassword() {
        // The old password that counts as correct here is secret12, the one this test expects the
        // account to have after loginAs.
        loginAs(PHONE);
        AccountsSecurityActivity s = security();
        click(s, R.id.account_Login_password);
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals(UpdatePasswordActivity.class.getName(), i.getComponent().getClassName());
        UpdatePasswordActivity u = start(UpdatePasswordActivity.class, i);
        type(u, R.id.et_old_password, "nope1234");
        type(u, R.id.et_password, "newpass1");
        click(u, R.id.btn_submit);
        waitToast("原密码错误");
        type(u, R.id.et_old_password, "secret12");
        click(u, R.id.btn_submit);
        waitFor(u::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInUserChangesThePhoneAndTheBindIsBroadcast() {
        loginAs(PHONE);
        // A second number is set up so the phone change can hit the already-registered case.
        Backend.login("86", "13800000002", null);
        AccountsSecurityActivity s = security();
        click(s, R.id.account_modify_number);
        UpDatePhoneActivity u = start(UpDatePhoneActivity.class, shadowOf(s).getNextStartedActivity());
        assertTrue(((TextView) u.findViewById(R.id.setphonenumber)).getText().toString().contains(PHONE));
        click(u, R.id.password_forget_action);
        LoginUserActivity a = start(LoginUserActivity.class, shadowOf(u).getNextStartedActivity());
        // When started from the phone-change screen, the login screen shows the change title and
        // hides third-party login.
        assertEquals("更换手机号", ((TextView) a.findViewById(R.id.phone_hint)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.three_login).getVisibility());
        type(a, R.id.etPhone, "13800000002");
        click(a, R.id.password_login_action);
        // A taken number is refused with a toast. A fresh number then goes through the code step
        // and succeeds.
        waitToast("该手机号已被注册");

        askCode(a, "13800000003");
        type(a, R.id.et_code, Backend.lastCode("13800000003"));
        click(a, R.id.password_login_action);
        waitFor(a::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        // Success is broadcast with action bandphone and code extra 1. Because the default is 0, a
        // broadcast without the extra does not match.
        assertTrue(shadowOf(RuntimeEnvironment.application).getBroadcastIntents().stream()
                .anyMatch(b -> "bandphone".equals(b.getAction()) && b.getIntExtra("code", 0) == 1));
    }

    @Test
    public void agreementOpens() {
        LoginUserActivity a = login();
        click(a, R.id.tv_btn_agreement);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AdWebView.class.getName(), i.getComponent().getClassName());
        // wbtype 2 selects the agreement page, and the legal row in settings sends the same value.
        assertEquals(2, i.getIntExtra("wbtype", 0));
    }

    /** The sign-in answer is handed on as the SDK would: WeChat's through the app's WXEntryActivity. */
    private static void answerWechat(LoginUserActivity a) {
        // The entry activity is built from the intent the login screen just started, so the
        // sign-in answer reaches the app through the same activity the SDK uses.
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        // Idling lets the resulting toast or login request run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The token saved by a third-party login is one the backend takes: the profile loads with it. */
    private static void assertSignedIn(LoginUserActivity a) {
        waitFor(a::isFinishing);
        assertTrue(SharedPreferenceInstance.getInstance().getOauth());
        // A String answer would be a failure message, so any other answer means the backend
        // accepted the saved token.
        assertFalse(answer(c -> Injection.provideTasksRepository(a).getPersonal(token(), c)) instanceof String);
    }

    @Test
    public void wechatSignInFailsUntilWechatAnswersAndThenLogsIn() {
        // Each test switch is set only around one click and cleared right after, so the next click
        // sees the default again.
        WXAPIFactory.setSignedInForTest(null);
        LoginUserActivity a = login();
        click(a, R.id.login_wx);
        // With no switch set, the click only toasts that the WeChat client is missing. With the
        // paid switch on, the request goes out but the answer is a cancel, so the token stays
        // empty.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        WXAPIFactory.setPaidForTest(true);
        click(a, R.id.login_wx);
        WXAPIFactory.setPaidForTest(false);
        answerWechat(a);
        assertEquals("微信登录已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("", token());

        // An answer carrying a code completes the login through the entry activity.
        WXAPIFactory.setSignedInForTest("wx-code-1");
        click(a, R.id.login_wx);
        WXAPIFactory.setSignedInForTest(null);
        answerWechat(a);
        assertSignedIn(a);
    }

    @Test
    public void facebookSignInIsCancelledUntilFacebookAnswersAndThenLogsIn() {
        LoginManager.setSignedInForTest(null);
        LoginUserActivity a = login();
        click(a, R.id.login_facebook);
        // With no Facebook token set, the flow cancels at once. With one set, it logs in without
        // any entry-activity step.
        assertEquals("Facebook登录已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("", token());

        LoginManager.setSignedInForTest("fb-token-1");
        click(a, R.id.login_facebook);
        LoginManager.setSignedInForTest(null);
        assertSignedIn(a);
    }
}
