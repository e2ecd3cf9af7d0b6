/*
 * Robolectric tests cover the real-name verification screen and the settings screen reached from
 * the personal center. They reuse MyCenterTest's static helpers for clicking, reading text and
 * opening the center. openCredit and openSettings start each screen from the intent the center
 * fires, and fill submits the verification form. Each test signs in with loginAs first, and
 * results are fed back to the center with receiveResult so its labels can be checked after the
 * child screen closes.
 */
package app.gds.one.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.actabout.AboutActivity;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.actadress.ActivityAddressList;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.actlogin.UpDatePhoneActivity;
import app.gds.one.activity.actlogin.updatepas.UpdatePasswordActivity;
import app.gds.one.activity.actmine.mycenter.ActivityMyCenter;
import app.gds.one.activity.actmine.setup.SetUpActivity;
import app.gds.one.activity.actmine.setup.accountsecurity.AccountsSecurityActivity;
import app.gds.one.activity.actmine.setup.contactpage.EmerContactPage;
import app.gds.one.activity.actmine.setup.safetyalert.SafetyAlertActivity;
import app.gds.one.activity.credit.CreditActivity;
import app.gds.one.activity.webview.AdWebView;
import app.gds.one.instance.SharedPreferenceInstance;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static app.gds.one.mine.MyCenterTest.click;
import static app.gds.one.mine.MyCenterTest.openMyCenter;
import static app.gds.one.mine.MyCenterTest.started;
import static app.gds.one.mine.MyCenterTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CreditAndSettingsTest extends AppTestCase {

    static CreditActivity openCredit(ActivityMyCenter c) {
        click(c, R.id.rzh);
        // The rzh row starts CreditActivity with request code 14. One more intent is taken from
        // the plain queue so that later started() checks don't pick it up.
        ShadowActivity.IntentForResult r = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(14, r.requestCode);
        shadowOf(c).getNextStartedActivity();
        CreditActivity credit = Robolectric.buildActivity(CreditActivity.class, r.intent).setup().get();
        // Waits until the form layout is shown before returning, so callers can fill it at once.
        waitFor(() -> credit.findViewById(R.id.credit_action_layout).getVisibility() == View.VISIBLE);
        return credit;
    }

    static void fill(CreditActivity credit, String name, String id, String passport) {
        ((EditText) credit.findViewById(R.id.name_user)).setText(name);
        ((EditText) credit.findViewById(R.id.id_card)).setText(id);
        ((EditText) credit.findViewById(R.id.passportname)).setText(passport);
        // Submits right away. Callers wait for the resulting toast, because the answer arrives
        // asynchronously.
        click(credit, R.id.action_examine);
    }

    static SetUpActivity openSettings(ActivityMyCenter c) {
        RecyclerView rv = c.findViewById(R.id.mycenter_recylerview);
        // Row 5 of the center's list is the settings entry.
        item(rv, 5).performClick();
        return Robolectric.buildActivity(SetUpActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
    }

    @Test
    public void submittingTheVerificationPutsItUnderReview() {
        loginAs("13800000001");
        ActivityMyCenter c = openMyCenter();
        CreditActivity credit = openCredit(c);
        // The submit button is disabled while the form is empty.
        assertFalse(credit.findViewById(R.id.action_examine).isEnabled());
        fill(credit, "张三", "11010119900101123X", "E12345678");
        // The page's own state request may answer after the submit, so the submit's toast is awaited.
        waitFor(() -> "提交成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful submit, the pending block with the entered name is shown.
        assertEquals(View.VISIBLE, credit.findViewById(R.id.sigin_layout).getVisibility());
        assertEquals("实名认证审核中", text(credit, R.id.tv_sing_hint));
        assertEquals("张三", text(credit, R.id.tv_sing_name));

        credit.onBackPressed();
        // Going back returns code 14, which the center turns into the 审核中 label. While pending,
        // tapping that label only toasts and starts nothing, and a freshly opened center shows the
        // same label.
        assertEquals(14, shadowOf(credit).getResultCode());
        shadowOf(c).receiveResult(new Intent(c, CreditActivity.class), 14, shadowOf(credit).getResultIntent());
        assertEquals("审核中", text(c, R.id.zhiye));
        click(c, R.id.zhiye);
        assertEquals("实名认证审核中", ShadowToast.getTextOfLatestToast());
        assertNull(started(c));
        assertEquals("审核中", text(openMyCenter(), R.id.zhiye));
    }

    @Test
    public void aRejectedVerificationShowsTheServersMessageAndKeepsTheForm() {
        loginAs("13800000001");
        CreditActivity credit = openCredit(openMyCenter());
        fill(credit, "张三", "12345", "E12345678");
        waitFor(() -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // A rejection shows the server's message and keeps the form visible for correction.
        assertEquals(View.VISIBLE, credit.findViewById(R.id.credit_action_layout).getVisibility());

        // With the token cleared, resubmitting is stopped with a not-logged-in toast.
        SharedPreferenceInstance.getInstance().saveToken("");
        click(credit, R.id.action_examine);
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        loginAs("13800000001");
        SetUpActivity s = openSettings(openMyCenter());
        // These are parallel arrays: each row id is paired by index with the activity it must
        // start.
        int[] rows = {R.id.setup_account_security, R.id.setup_address, R.id.setup_contacts_person, R.id.setup_Warning_custom};
        Class<?>[] want = {AccountsSecurityActivity.class, ActivityAddressList.class, EmerContactPage.class, SafetyAlertActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(s, rows[i]);
            assertEquals(want[i].getName(), started(s));
        }
        click(s, R.id.setup_User_guide);
        Intent guide = shadowOf(s).getNextStartedActivity();
        assertEquals(AdWebView.class.getName(), guide.getComponent().getClassName());
        // The user guide opens with wbtype 1, and the legal provisions open with wbtype 2, the
        // same value as the login agreement.
        assertEquals(1, guide.getIntExtra("wbtype", -1));
        click(s, R.id.setup_legal_provisions);
        assertEquals(2, shadowOf(s).getNextStartedActivity().getIntExtra("wbtype", -1));

        // The about page address comes from the app config, so the click waits until the stored
        // config is non-empty.
        waitFor(() -> !SharedPreferenceInstance.getInstance().getAppConfig().equals(""));
        click(s, R.id.setup_Shield);
        Intent about = shadowOf(s).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertTrue(shadowOf((android.webkit.WebView) a.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/h5/about.html"));
    }

    @Test
    public void loggingOutReturnsToTheHomeLoggedOut() {
        loginAs("13800000001");
        SetUpActivity s = openSettings(openMyCenter());
        click(s, R.id.setup_btn);
        assertEquals("", SharedPreferenceInstance.getInstance().getToken());
        Intent home = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The flags must be exactly CLEAR_TOP and NEW_TASK, so that the home screen replaces the
        // stack after logout.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        click(main, R.id.mine_sign);
        assertEquals(LoginUserActivity.class.getName(), started(main));
        // the next user sees his own profile, not the cached one
        loginAs("13800000002");
        assertEquals("用户0002", text(openMyCenter(), R.id.username));
    }

    @Test
    public void accountSecurityShowsTheLabelsAndOpensTheRows() {
        loginAs("13800000001");
        SetUpActivity s = openSettings(openMyCenter());
        click(s, R.id.setup_account_security);
        AccountsSecurityActivity a = Robolectric.buildActivity(AccountsSecurityActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        waitFor(() -> text(a, R.id.type_sigin).equals("未认证"));
        assertEquals("登录密码", text(a, R.id.setpassword));
        // Account cancellation stays hidden for a phone login.
        assertEquals(View.GONE, a.findViewById(R.id.account_cancellation).getVisibility());
        click(a, R.id.account_Login_password);
        assertEquals(UpdatePasswordActivity.class.getName(), started(a));
        click(a, R.id.account_modify_number);
        Intent phone = shadowOf(a).getNextStartedActivity();
        assertEquals(UpDatePhoneActivity.class.getName(), phone.getComponent().getClassName());
        click(a, R.id.account_authentication);
        assertEquals(CreditActivity.class.getName(), started(a));

        // With the third-party flag on, a freshly built security screen hides both the password
        // row and the phone row.
        SharedPreferenceInstance.getInstance().saveOauth(true);
        AccountsSecurityActivity o = Robolectric.buildActivity(AccountsSecurityActivity.class).setup().get();
        assertEquals(View.GONE, o.findViewById(R.id.account_Login_password).getVisibility());
        assertEquals(View.GONE, o.findViewById(R.id.account_modify_number).getVisibility());
    }
}
