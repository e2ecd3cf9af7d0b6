/*
 * Shows the settings screen and turns each tap into navigation. A single click handler switches on
 * the tapped view's id. Depending on the id it opens account security, the address list, emergency
 * contacts, the safety-alert screen, AdWebView with argument 1 or 2, or the about screen, closes
 * on back, or logs out. The companion binding class attaches the views and click wiring, so every
 * id in the click annotation must exist in activity_set_up. The lifecycle hooks are empty and the
 * screen keeps no data of its own.
 */
package app.gds.one.activity.actmine.setup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.gds.one.MyApplication;
import app.gds.one.R;
import app.gds.one.activity.actabout.AboutActivity;
import app.gds.one.activity.actadress.ActivityAddressList;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.actmine.setup.accountsecurity.AccountsSecurityActivity;
import app.gds.one.activity.actmine.setup.contactpage.EmerContactPage;
import app.gds.one.activity.actmine.setup.safetyalert.SafetyAlertActivity;
import app.gds.one.activity.webview.AdWebView;
import app.gds.one.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class SetUpActivity extends BaseActivity  {
    @BindView(R.id.setup_account_security)
    LinearLayout setup_account_security;
    @BindView(R.id.setup_address)
    LinearLayout setup_address;
    @BindView(R.id.setup_contacts_person)
    LinearLayout setup_contacts_person;
    @BindView(R.id.setup_Warning_custom)
    LinearLayout setup_Warning_custom;
    @BindView(R.id.setup_User_guide)
    LinearLayout setup_User_guide;
    @BindView(R.id.setup_legal_provisions)
    LinearLayout setup_legal_provisions;
    @BindView(R.id.setup_Shield)
    LinearLayout setup_shield;
    @BindView(R.id.setup_back_icon)
    ImageButton setup_back_icon;

    @BindView(R.id.setup_btn)
    Button setup_btn;

    /**
     * Builds an explicit intent for this screen and starts it from the given context, adding no
     * flags.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SetUpActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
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
    protected void refreshView() {

    }


    /**
     * Every id listed here should have a case in the switch below; a listed id without a case
     * falls to default and the tap does nothing.
     */
    @OnClick({R.id.setup_account_security,R.id.setup_address,R.id.setup_contacts_person,
            R.id.setup_back_icon,R.id.setup_Warning_custom,R.id.setup_User_guide,
            R.id.setup_legal_provisions,R.id.setup_Shield,R.id.setup_btn})
    public void setOnclick(View v) {

        // Reused by the account-security and safety-alert cases; each tap runs exactly one case,
        // so nothing carries over between targets.
        Intent mIntent =new Intent();
        switch (v.getId()) {
            // setup_account_security
            case R.id.setup_account_security:
                mIntent .setClass(this, AccountsSecurityActivity.class);
                startActivity(mIntent);
                break;
            //setup_address
            case R.id.setup_address:
                ActivityAddressList.actionStart(this);
                break;
                //setup_contacts_person
            case R.id.setup_contacts_person:
                Intent mIntent1 =new Intent();
                mIntent1 .setClass(this, EmerContactPage.class);
                startActivity(mIntent1);
                break;
                //setup_Warning_custom
            case R.id.setup_Warning_custom:
            mIntent .setClass(this, SafetyAlertActivity.class);
                startActivity(mIntent);
                break;
            //setup_User_guide
            case R.id.setup_User_guide:
                // The integer selects what AdWebView shows; this screen passes only 1 here and 2
                // for the legal provisions row.
                AdWebView.actionStart(this, 1);
                break;
            //setup_legal_provisions
            case R.id.setup_legal_provisions:
                AdWebView.actionStart(this, 2);
                break;
            //setup_Shield
            case R.id.setup_Shield:
                AboutActivity.actionStart(this);

                break;
            //退出账号
            case R.id.setup_btn:
                // logout() returns before the new intent is built, so the home screen is launched
                // only after it has run.
                MyApplication.getApp().logout();
                Intent intent = new Intent(this, MainActivity.class);

                // CLEAR_TOP removes every activity above an existing MainActivity in its task,
                // including this screen when it was reached from there; NEW_TASK lets the launch
                // target the task that holds MainActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                break;
            // Finishing returns to whatever screen started this one.
            case R.id.setup_back_icon:
                 finish();
                break;
            default:
                break;
        }
    }

}
