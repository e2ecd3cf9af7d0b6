package app.gds.one;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.actlogin.passloginpage.PasLoginPage;
import app.gds.one.activity.actlogin.setpas.PaswordSetActivity;
import app.gds.one.activity.actlogin.updatepas.UpdatePasswordActivity;
import app.gds.one.activity.actadress.ActivityAddressList;
import app.gds.one.activity.actques.ActivityQuestion;
import app.gds.one.activity.actrelease.ActivityReleaseView;
import app.gds.one.activity.actabout.AboutActivity;
import app.gds.one.activity.actabout.HelpSosActivity;
import app.gds.one.activity.pickcity.PickActivity;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.wxapi.WXPayEntryActivity;

import backend.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ZzScreensScratchTest extends AppTestCase {

    @Test
    public void mainLocates() {
        SharedPreferenceInstance.getInstance().saveIsFirstUse(false);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !SharedPreferenceInstance.getInstance().getCountry().equals(""));
        System.out.println("SCRATCH country=" + SharedPreferenceInstance.getInstance().getCountry() + " city=" + SharedPreferenceInstance.getInstance().getCity());
        waitFor(() -> !((TextView) a.findViewById(R.id.country_name)).getText().toString().equals(""));
        System.out.println("SCRATCH header=" + ((TextView) a.findViewById(R.id.country_name)).getText() + " " + ((TextView) a.findViewById(R.id.city_name)).getText());
        a.findViewById(R.id.main_classify_pulish).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, ((android.support.v4.view.ViewPager) a.findViewById(R.id.main_viewpager)).getCurrentItem());
        a.findViewById(R.id.icon_self).performClick();
        assertEquals(LoginUserActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerThenPasswordThenLogin() {
        LoginUserActivity a = Robolectric.buildActivity(LoginUserActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.etPhone)).setText("13800000001");
        a.findViewById(R.id.password_login_action).performClick();
        waitFor(() -> a.findViewById(R.id.et_code).getVisibility() == 0);
        ((EditText) a.findViewById(R.id.et_code)).setText(Backend.lastCode("13800000001"));
        a.findViewById(R.id.password_login_action).performClick();
        waitFor(a::isFinishing);
        String token = SharedPreferenceInstance.getInstance().getToken();
        assertFalse(token.isEmpty());
        // set password
        Intent i = new Intent().putExtra("type", "5").putExtra("phone", "13800000001");
        i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), PaswordSetActivity.class);
        PaswordSetActivity s = Robolectric.buildActivity(PaswordSetActivity.class, i).setup().get();
        ((EditText) s.findViewById(R.id.et_password)).setText("abc12345");
        s.findViewById(R.id.btn_submit).performClick();
        waitFor(s::isFinishing);
        assertEquals("1", shadowOf(s).getResultIntent().getStringExtra("psdtype"));
        // update
        UpdatePasswordActivity u = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        ((EditText) u.findViewById(R.id.et_old_password)).setText("abc12345");
        ((EditText) u.findViewById(R.id.et_password)).setText("xyz12345");
        u.findViewById(R.id.btn_submit).performClick();
        waitFor(u::isFinishing);
        // login again: check type 2 -> PasLoginPage
        SharedPreferenceInstance.getInstance().saveToken("");
        LoginUserActivity b = Robolectric.buildActivity(LoginUserActivity.class).setup().get();
        ((EditText) b.findViewById(R.id.etPhone)).setText("13800000001");
        b.findViewById(R.id.password_login_action).performClick();
        waitFor(() -> shadowOf(b).peekNextStartedActivityForResult() != null);
        Intent pi = shadowOf(b).getNextStartedActivityForResult().intent;
        PasLoginPage p = Robolectric.buildActivity(PasLoginPage.class, pi).setup().get();
        ((EditText) p.findViewById(R.id.phone_password)).setText("xyz12345");
        p.findViewById(R.id.password_forget_action).performClick();
        waitFor(p::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        assertFalse(SharedPreferenceInstance.getInstance().getToken().isEmpty());
        // forgot
        PasLoginPage f = Robolectric.buildActivity(PasLoginPage.class, pi).setup().get();
        f.findViewById(R.id.forget_pas).performClick();
        waitFor(() -> f.findViewById(R.id.et_code).getVisibility() == 0);
        ((EditText) f.findViewById(R.id.et_code)).setText(Backend.lastCode("13800000001"));
        ((EditText) f.findViewById(R.id.phone_password)).setText("new12345");
        f.findViewById(R.id.password_forget_action).performClick();
        waitFor(f::isFinishing);
    }

    @Test
    public void bindPhoneAndOthers() {
        loginAs("13800000002");
        final boolean[] got = {false};
        org.robolectric.RuntimeEnvironment.getApplication().registerReceiver(new android.content.BroadcastReceiver() {
            public void onReceive(android.content.Context c, Intent in) { got[0] = in.getIntExtra("code", 0) == 1; }
        }, new android.content.IntentFilter("bandphone"));
        Intent bi = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginUserActivity.class).putExtra("bind", true);
        LoginUserActivity a = Robolectric.buildActivity(LoginUserActivity.class, bi).setup().get();
        ((EditText) a.findViewById(R.id.etPhone)).setText("13900000002");
        a.findViewById(R.id.password_login_action).performClick();
        waitFor(() -> a.findViewById(R.id.et_code).getVisibility() == 0);
        ((EditText) a.findViewById(R.id.et_code)).setText(Backend.lastCode("13900000002"));
        a.findViewById(R.id.password_login_action).performClick();
        waitFor(a::isFinishing);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(got[0]);

        ActivityQuestion q = Robolectric.buildActivity(ActivityQuestion.class).setup().get();
        ((EditText) q.findViewById(R.id.et_title)).setText("t");
        ((EditText) q.findViewById(R.id.et_content)).setText("s");
        q.findViewById(R.id.ibRegist).performClick();
        try { waitFor(q::isFinishing); } catch (AssertionError e) { System.out.println("SCRATCH toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); throw e; }

        ActivityReleaseView r = Robolectric.buildActivity(ActivityReleaseView.class).setup().get();
        ((EditText) r.findViewById(R.id.et_content)).setText("hello share");
        r.findViewById(R.id.ibRegist).performClick();
        waitFor(r::isFinishing);

        ActivityAddressList l = Robolectric.buildActivity(ActivityAddressList.class).setup().get();
        waitFor(() -> true);
        l.findViewById(R.id.btn_add_action).performClick();
        assertNotNull(shadowOf(l).getNextStartedActivityForResult());

        Robolectric.buildActivity(AboutActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AboutActivity.class).putExtra("wbtype", 0)).setup();
        HelpSosActivity.actionStart(org.robolectric.RuntimeEnvironment.getApplication());
        Intent pk = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PickActivity.class)
                .putStringArrayListExtra("cities", new ArrayList<>(Arrays.asList("北京", "上海", "广州"))).putExtra("title", "选择城市");
        Robolectric.buildActivity(PickActivity.class, pk).setup();

        final int[] pay = {-9};
        org.robolectric.RuntimeEnvironment.getApplication().registerReceiver(new android.content.BroadcastReceiver() {
            public void onReceive(android.content.Context c, Intent in) { pay[0] = in.getIntExtra("code", -9); }
        }, new android.content.IntentFilter("payFinish"));
        Intent w = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", 0);
        Robolectric.buildActivity(WXPayEntryActivity.class, w).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, pay[0]);
    }
}
