/*
 * Takes a single password field and sends it through the shared password-login presenter, together
 * with the launch extras and the stored session token. The screen closes only after
 * setPasswordSuccess; a failure just toasts the message so the user can retry.
 */
package app.gds.one.activity.actlogin.setpas;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import app.gds.one.R;
import app.gds.one.activity.actlogin.passloginpage.PasLogInterface;
import app.gds.one.activity.actlogin.passloginpage.PasLoginPresenter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.TokenBean;
import app.gds.one.instance.SharedPreferenceInstance;

import com.blankj.utilcode.util.ToastUtils;

import config.Injection;

/**
 * Sets the first password of the signed-in user (extras "type", "phone"); returns result 15 with
 * psdtype "1".
 */
public class PaswordSetActivity extends BaseActivity implements PasLogInterface.View {
    private PasLogInterface.Presenter presenter;
    private EditText etPassword;
    private int type;
    private String phone;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_password_set;
    }

    @Override
    protected void obtainData() {
        // The type extra must be a decimal string: if it is absent or non-numeric,
        // Integer.parseInt throws and the screen cannot open.
        type = Integer.parseInt(getIntent().getStringExtra("type"));
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter field is filled only by setPresenter, so the submit handler depends on
        // this constructor calling back into the view.
        new PasLoginPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.ibBack).setOnClickListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String password = etPassword.getText().toString().trim();
            // Trimming first means a password of only spaces is refused like an empty one.
            if (password.equals("")) {
                ToastUtils.showShort("请输入密码");
            } else {
                presenter.setPassword(type, phone, password, SharedPreferenceInstance.getInstance().getToken());
            }
        });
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

    @Override
    public void setPresenter(PasLogInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setPasswordSuccess(Object obj) {
        ToastUtils.showShort("密码设置成功");
        setResult(15, new Intent().putExtra("psdtype", "1"));
        finish();
    }

    @Override
    public void setPasswordFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * The login callbacks belong to the shared view contract; this screen only calls setPassword,
     * so they stay empty.
     */
    @Override
    public void loginPasswordSuccess(TokenBean tokenBean) {
    }

    @Override
    public void loginPasswordFail(Integer code, String msg) {
    }
}
