/*
 * Runs in two modes on one password field and one button. By default the button logs in with the
 * typed password. After forget_pas sends an SMS code, the code field shows and the button instead
 * sets the typed text as the new password with that code, and setPasswordSuccess then logs in with
 * it. A successful login stores the token with the oauth flag off, returns RESULT_OK and finishes.
 * Errors only show a toast.
 */
package app.gds.one.activity.actlogin.passloginpage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.base.BaseActivity;
import app.gds.one.data.DataSource;
import app.gds.one.entity.TokenBean;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

import config.Injection;

/**
 * Password login for the number LoginUserActivity checked (extras "phone", "country"). "Forgot"
 * sends an SMS code, then the password field takes the new password, which is set and used to log in.
 */
public class PasLoginPage extends BaseActivity implements PasLogInterface.View {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.phone_password)
    EditText phonePassword;
    @BindView(R.id.password_forget_action)
    Button passwordForgetAction;
    @BindView(R.id.forget_pas)
    TextView forgetpas;

    private PasLogInterface.Presenter presenter;
    /**
     * Hidden at first; its visibility is the mode flag the action button reads.
     */
    private EditText etCode;
    /**
     * Replaced in obtainData; getStringExtra yields null if the caller passed no phone.
     */
    private String phone = "";
    /**
     * 86 is kept when no country extra is passed.
     */
    private int country = 86;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_pas_login;
    }

    @Override
    protected void obtainData() {
        phone = getIntent().getStringExtra("phone");
        country = getIntent().getIntExtra("country", 86);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        new PasLoginPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        etCode = findViewById(R.id.et_code);
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void refreshView() {
    }

    @OnClick({R.id.ibBack, R.id.password_forget_action, R.id.forget_pas})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.forget_pas:
                displayLoadingPopup();
                // Goes to the data source directly, not the presenter; the switch to reset mode
                // happens only on success, so a failed send leaves the screen in login mode.
                Injection.provideTasksRepository(getApplicationContext()).sendCode(country, phone, new DataSource.DataCallback() {
                    @Override
                    public void onDataLoaded(Object o) {
                        hideLoadingPopup();
                        etCode.setVisibility(View.VISIBLE);
                        phonePassword.setHint("请输入新密码");
                        passwordForgetAction.setText("重置密码并登录");
                        ToastUtils.showShort("验证码已发送");
                    }

                    @Override
                    public void onDataNotAvailable(Integer code, String msg) {
                        hideLoadingPopup();
                        ToastUtils.showShort(msg);
                    }
                });
                break;
            case R.id.password_forget_action:
                String password = phonePassword.getText().toString().trim();
                // Checked after trimming, so a password of only spaces counts as empty.
                if (password.equals("")) {
                    ToastUtils.showShort("请输入密码");
                } else if (etCode.getVisibility() == View.VISIBLE) {
                    presenter.setPassword(country, phone, password, etCode.getText().toString().trim());
                } else {
                    presenter.loginPassword(country, phone, password);
                }
                break;
        }
    }

    @Override
    public void setPresenter(PasLogInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loginPasswordSuccess(TokenBean tokenBean) {
        SharedPreferenceInstance.getInstance().saveToken(tokenBean.getToken());
        // Password login is not a third-party login, so the oauth flag is stored false.
        SharedPreferenceInstance.getInstance().saveOauth(false);
        // RESULT_OK lets LoginUserActivity, which started this for a result, close as well.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loginPasswordFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void setPasswordSuccess(Object obj) {
        // Reads the field again, so the password just set is the one used to log in; text edited
        // in the meantime would be sent instead.
        presenter.loginPassword(country, phone, phonePassword.getText().toString().trim());
    }

    @Override
    public void setPasswordFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }
}
