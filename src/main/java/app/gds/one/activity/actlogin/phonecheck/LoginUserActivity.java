/*
 * Drives phone login as a small state machine held in phone, type and the code field's visibility.
 * The action button first checks the number, or in bind mode checks it can be set, and the answer
 * either hands off to PasLoginPage or requests an SMS code; once the code field shows, the same
 * button submits the code. Each third-party and code login ends in loginDone, while bind success
 * toasts, broadcasts and finishes. WeChat answers come by the wxLogin broadcast and Facebook
 * answers by the callback manager fed from onActivityResult. The country list is fetched once and
 * cached.
 */
package app.gds.one.activity.actlogin.phonecheck;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actlogin.passloginpage.PasLoginPage;
import app.gds.one.activity.webview.AdWebView;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.Country;
import app.gds.one.entity.TokenBean;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.Injection;

import java.util.Collections;
import java.util.List;

/**
 * Phone login: the number is checked, then a registered number with a password goes to PasLoginPage,
 * any other gets an SMS code for quick login or registration. In bind mode the signed-in user's
 * phone is changed instead and "bandphone" (code 1) is sent. WeChat and Facebook sign in through their SDKs and the
 * code or token they answer is traded for a token. Success returns RESULT_OK.
 */
public class LoginUserActivity extends BaseActivity implements LoginUserInterface.View {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.phone_hint)
    TextView phonehint;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.password_login_action)
    Button passwordLoginAction;
    @BindView(R.id.login_wx)
    ImageView loginWx;
    @BindView(R.id.login_facebook)
    ImageView loginFacebook;
    @BindView(R.id.tv_btn_agreement)
    TextView tvBtnAgreement;
    @BindView(R.id.three_login)
    LinearLayout threeLayout;

    /**
     * Request code for PasLoginPage; its RESULT_OK is passed on to this screen's caller.
     */
    private static final int PASSWORD_LOGIN = 1;
    /** platform sent with a third-party login */
    private static final int WECHAT = 1, FACEBOOK = 2;
    private LoginUserInterface.Presenter presenter;
    private EditText etCode;
    /**
     * Null until the first fetch; later taps reuse the cached list without a request.
     */
    private List<Country> countries;
    /**
     * Dialling code as an int, 86 by default; depending on the call it is sent as an int or as a
     * String.
     */
    private int country = 86;
    private boolean bind;
    /**
     * The number last checked; next compares the field with it to tell whether the user changed
     * the number.
     */
    private String phone = "";
    /**
     * Check answer saved by checkPhoneSuccess; it stays empty in bind mode, where only the bind
     * branch reads the state.
     */
    private String type = "";
    private CallbackManager callbackManager;
    /** WeChat's sign-in answer, sent by WXEntryActivity */
    private final BroadcastReceiver wxLogin = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 0 means the user authorised; any other value, or a missing extra read as -1, is
            // treated as cancelled.
            if (intent.getIntExtra("code", -1) == 0) {
                presenter.wechatLogin(intent.getStringExtra("authCode"), WECHAT);
            } else {
                wechatLoginFail(intent.getIntExtra("code", -1), "微信登录已取消");
            }
        }
    };

    /**
     * back: kept for the callers (always true); bind: change the signed-in user's phone.
     */
    public static void actionStart(Context context, boolean back, boolean bind) {
        // first is passed as false, which in bind mode gives the change-phone hint.
        actionStart(context, back, bind, false);
    }

    /**
     * first: true when the user has no phone yet (my center banner), which only changes the hint.
     */
    public static void actionStart(Context context, boolean back, boolean bind, boolean first) {
        Intent intent = new Intent(context, LoginUserActivity.class);
        intent.putExtra("bind", bind);
        intent.putExtra("first", first);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_login_user;
    }

    @Override
    protected void obtainData() {
        bind = getIntent().getBooleanExtra("bind", false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        new LoginPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        etCode = findViewById(R.id.et_code);
        // Resending uses the checked number in phone, not the field's current text.
        findViewById(R.id.tv_send_code).setOnClickListener(v -> presenter.sendCode(country, phone));
        // Registered here and unregistered in onDestroy; the action must match what the WeChat
        // entry screen broadcasts.
        registerReceiver(wxLogin, new IntentFilter("wxLogin"));
        // The callback manager must exist before onActivityResult runs, since every result is
        // forwarded to it.
        LoginManager.getInstance().registerCallback(callbackManager = CallbackManager.Factory.create(), new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                presenter.facebookLogin(result.getAccessToken().getToken(), FACEBOOK);
            }

            @Override
            public void onCancel() {
                // -2 marks cancel and -1 marks error; both only show a toast.
                facebookFail(-2, "Facebook登录已取消");
            }

            @Override
            public void onError(FacebookException error) {
                facebookFail(-1, "Facebook登录失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wxLogin);
    }

    @Override
    protected void fillWidget() {
        tvCountry.setText("+" + country);
        // Not bind gives the login/register hint; bind with first gives the bind hint; bind
        // without first gives the change hint.
        phonehint.setText(!bind ? "手机号登录/注册" : getIntent().getBooleanExtra("first", false) ? "绑定手机号" : "更换手机号");
        // Third-party login is hidden in bind mode, where only the phone is being changed.
        threeLayout.setVisibility(bind ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void refreshView() {
    }

    @OnClick({R.id.ibBack, R.id.tvCountry, R.id.password_login_action, R.id.login_wx, R.id.login_facebook, R.id.tv_btn_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tvCountry:
                // The first tap fetches the list and countryCodeSuccess caches it and shows the
                // dialog; later taps call it directly.
                if (countries == null) {
                    presenter.countryCode();
                } else {
                    countryCodeSuccess(countries);
                }
                break;
            case R.id.password_login_action:
                next();
                break;
            case R.id.login_wx:
                IWXAPI wxapi = WXAPIFactory.createWXAPI(this, SharedPreferenceInstance.getInstance().getWxApid());
                if (!wxapi.isWXAppInstalled()) {
                    ToastUtils.showShort("请安装微信客户端");
                    break;
                }
                SendAuth.Req req = new SendAuth.Req();
                // The userinfo scope is requested; WeChat's answer comes back through the wxLogin
                // broadcast, not a return value.
                req.scope = "snsapi_userinfo";
                wxapi.sendReq(req);
                break;
            case R.id.login_facebook:
                // Only public_profile is requested; the result reaches the registered callback
                // through onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("public_profile"));
                break;
            case R.id.tv_btn_agreement:
                AdWebView.actionStart(this, 2);
                break;
        }
    }

    /**
     * A new or changed number is checked first; once the code field shows, the button submits the code.
     */
    private void next() {
        String input = etPhone.getText().toString().trim();
        // Example: with phone holding A and the field edited to B, the field no longer matches, so
        // B is checked afresh and no code is ever submitted for an unchecked number.
        if (etCode.getVisibility() != View.VISIBLE || !input.equals(phone)) {
            if (input.equals("")) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            // Stored before the check so the later code send and the PasLoginPage extras use this
            // number.
            phone = input;
            if (bind) {
                presenter.checkSetPhone(phone, SharedPreferenceInstance.getInstance().getToken());
            } else {
                presenter.checkPhonestate(country + "", phone);
            }
            return;
        }
        String code = etCode.getText().toString().trim();
        if (code.equals("")) {
            ToastUtils.showShort("请输入验证码");
        } else if (bind) {
            presenter.upPhone(phone, SharedPreferenceInstance.getInstance().getToken(), code, country);
        } else {
            // type "0", a new number, makes the code login a registration.
            presenter.codeLogin(type.equals("0"), country, phone, code);
        }
    }

    private void loginDone(TokenBean tokenBean, boolean oauth) {
        SharedPreferenceInstance.getInstance().saveToken(tokenBean.getToken());
        // oauth is true for WeChat and Facebook and false for code login.
        SharedPreferenceInstance.getInstance().saveOauth(oauth);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to Facebook's manager first, which acts only on requests it started.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Only a successful password login closes this screen; backing out of PasLoginPage leaves
        // it open to try again.
        if (requestCode == PASSWORD_LOGIN && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setPresenter(LoginUserInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * type "0" new number, "1" registered without a password, "2" registered with a password.
     */
    @Override
    public void checkPhoneSuccess(String type) {
        this.type = type;
        // A registered number with a password skips the SMS code.
        if (type.equals("2")) {
            startActivityForResult(new Intent(this, PasLoginPage.class).putExtra("phone", phone).putExtra("country", country), PASSWORD_LOGIN);
        } else {
            // Types "0" and "1" both get a code; the stored type later picks between register and
            // login.
            presenter.sendCode(country, phone);
        }
    }

    @Override
    public void checkPhoneFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void checkSetSuccess(Object obj) {
        // In bind mode a settable number gets a code too, and type stays unchanged.
        presenter.sendCode(country, phone);
    }

    @Override
    public void checkSetFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void countryCodeSuccess(Object obj) {
        countries = (List<Country>) obj;
        String[] names = new String[countries.size()];
        // Example: a country named X with code "44" appears as "X +44".
        for (int i = 0; i < names.length; i++) {
            names[i] = countries.get(i).getName() + " +" + countries.get(i).getCode();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            // The server's code string must be a plain integer, or parseInt throws
            // NumberFormatException.
            country = Integer.parseInt(countries.get(which).getCode());
            tvCountry.setText("+" + country);
        }).show();
    }

    @Override
    public void countryCodeFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void wechatLoginSuccess(TokenBean tokenBean) {
        loginDone(tokenBean, true);
    }

    @Override
    public void wechatLoginFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void facebookSuccess(TokenBean tokenBean) {
        loginDone(tokenBean, true);
    }

    @Override
    public void facebookFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void sendCodeSuccess(Object obj) {
        // A visible code field switches next into submit mode, and the resend link shows with it.
        etCode.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_send_code).setVisibility(View.VISIBLE);
        // Bind mode shows confirm, type "0" shows register, and anything else shows login.
        passwordLoginAction.setText(bind ? "确定" : type.equals("0") ? "注册" : "登录");
        ToastUtils.showShort("验证码已发送");
    }

    @Override
    public void sendCodeFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void codeLoginSuccess(TokenBean tokenBean) {
        loginDone(tokenBean, false);
    }

    @Override
    public void codeLoginFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void upPhoneSuccess(Object obj) {
        ToastUtils.showShort(String.valueOf(obj));
        // Receivers of "bandphone" learn the phone changed; 1 is the only code sent here.
        sendBroadcast(new Intent("bandphone").putExtra("code", 1));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void upPhoneFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }
}
