/*
 * Reads the old and new passwords and, once both are non-empty, calls the repository's
 * userUpdataPwd with the stored token, showing a loading popup for the duration of the request.
 * Success toasts and closes the screen; failure toasts the returned message and keeps the fields
 * for another try.
 */
package app.gds.one.activity.actlogin.updatepas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import app.gds.one.R;
import app.gds.one.base.BaseActivity;
import app.gds.one.data.DataSource;
import app.gds.one.instance.SharedPreferenceInstance;

import com.blankj.utilcode.util.ToastUtils;

import config.Injection;

/**
 * Changes the signed-in user's password (old and new) through DataSource.userUpdataPwd.
 */
public class UpdatePasswordActivity extends BaseActivity {
    private EditText etOld;
    private EditText etNew;

    /**
     * Convenience launcher; the screen needs no extras.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, UpdatePasswordActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        etOld = findViewById(R.id.et_old_password);
        etNew = findViewById(R.id.et_password);
        findViewById(R.id.ibBack).setOnClickListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String oldPwd = etOld.getText().toString().trim();
        String newPwd = etNew.getText().toString().trim();
        // Both fields are trimmed before the check, so whitespace-only input counts as empty and
        // no request is sent.
        if (oldPwd.equals("") || newPwd.equals("")) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // The popup is hidden in both callbacks, so each request path ends with it dismissed.
        displayLoadingPopup();
        // A repository is obtained from Injection at each submit rather than held in a field; the
        // old password comes first, then the new one, then the token.
        Injection.provideTasksRepository(getApplicationContext()).userUpdataPwd(oldPwd, newPwd,
                SharedPreferenceInstance.getInstance().getToken(), new DataSource.DataCallback() {
                    @Override
                    public void onDataLoaded(Object o) {
                        hideLoadingPopup();
                        ToastUtils.showShort("密码修改成功");
                        finish();
                    }

                    @Override
                    public void onDataNotAvailable(Integer code, String msg) {
                        hideLoadingPopup();
                        ToastUtils.showShort(msg);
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
}
