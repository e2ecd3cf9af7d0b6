/*
 * Screen where the user enters a contact's name and phone number, typed or picked from
 * ContactListActivity, and submits them through EmcontactPresenter. Two TextWatchers keep the
 * namenext and phonext flags and enable the save button only while the name is non-empty and the
 * phone is exactly 11 characters, swapping its background between two drawables. Save checks the
 * stored token, name and phone again before calling presenter.addContactUser, whose reply comes
 * back through addContactSuccess or addContactFail. Opening the picker needs the contacts
 * permission, which is requested through AndPermission when it is missing.
 */
package app.gds.one.activity.actmine.setup.emercontct;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actmine.setup.safetyalert.ContactListActivity;
import app.gds.one.base.BaseActivity;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import config.Injection;

import java.util.List;

public class EmcontactActivity extends BaseActivity implements EmcontactInterface.View {


    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ibRegist)
    TextView ibRegist;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.add_user)
    LinearLayout addUser;
    @BindView(R.id.et_phonenumber)
    EditText etPhonenumber;
    @BindView(R.id.saveUser)
    Button saveUser;

    /**
     * Ties the ContactListActivity launch in openContact to its reply in onActivityResult.
     */
    private final int REQUERST_CODE = 122;
    private EmcontactInterface.Presenter presenter;
    /**
     * namenext is true while the name field is non-empty; phonext is true while the phone field
     * has exactly 11 characters. Each watcher reads the other's flag to decide whether save is
     * enabled.
     */
    private boolean namenext=false,phonext=false;
    /**
     * Stays -1 when the launching intent has no "from" extra; only the value 1 changes what
     * addContactSuccess does.
     */
    private int from = -1;

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {

        try {
            from = getIntent().getIntExtra("from",-1);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.layout_emcontact;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Creating the presenter is enough, because its constructor calls setPresenter and fills
        // the presenter field. That field is used when save is clicked.
        new EmcontactPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        editPhone.addTextChangedListener(namewatcher);
        etPhonenumber.addTextChangedListener(phonewatcher);
        // Save starts disabled with the grey drawable to match namenext and phonext, which both
        // start false; the watchers update the button only after an edit.
        saveUser.setEnabled(false);
        saveUser.setTextColor(getResources().getColor(R.color.white));
        saveUser.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void setPresenter(EmcontactInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void addContactFail(Integer err_code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void addContactSuccess(String msg) {
        // When from is 1, the caller gets result code 18 with extra "data" set to "1" and the
        // server message is not shown. Any other value shows the message as a toast. Both branches
        // close the screen.
        if (from == 1) {
            Intent intent = new Intent();
            intent.putExtra("data", "1");
            setResult(18, intent);
            finish();
        } else {
            ToastUtils.showShort(msg);
            finish();
        }
    }

    @OnClick({R.id.ibBack, R.id.saveUser, R.id.add_user})
    public void onViewClicked(View view) {
        String token,username,userphone;
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.add_user:
                ToastUtils.showShort("打开通讯录"+AndPermission.hasPermission(this, PermissionConstants.getPermissions(PermissionConstants.CONTACTS)));
                // If the contacts permission is already granted the picker opens at once.
                // Otherwise the request uses code 0, which permissionListener checks for.
                if (AndPermission.hasPermission(this, PermissionConstants.getPermissions(PermissionConstants.CONTACTS)))
                {
                    openContact();
                }else{
                    checkPermission(0, Permission.CONTACTS);
                }
                break;
            case R.id.saveUser:
                // editPhone is the name field and etPhonenumber the phone field; both values are
                // trimmed before the checks.
                username = editPhone.getText().toString().trim();
                userphone = etPhonenumber.getText().toString().trim();
                token = SharedPreferenceInstance.getInstance().getToken();
                // The token is checked first, so with no stored token the user sees that error
                // even when both fields are empty.
                if (token == null || token.equals("")) {
                    ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
                    return;
                }
                // The watcher counts a name of only spaces as filled and enables save, but
                // trimming turns it into "" and this check stops it.
                if (username == null || username.equals("")) {
                    ToastUtils.showShort(getResources().getString(R.string.em_layout_input_uname));
                    return;
                }
                if (userphone == null || userphone.equals("")) {
                    ToastUtils.showShort(getResources().getString(R.string.em_layout_input_uphone_null));
                    return;
                }
                // Arguments go as phone, name, token, matching addContactUser's parameter order.
                presenter.addContactUser(userphone, username,token);
                break;
        }
    }

    /**
     * 设置监听器
     */
    TextWatcher namewatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text colour is white in every branch; only the enabled state and the background
            // drawable actually change.
            if(s.toString() == null || s.toString().equals("")){
                saveUser.setEnabled(false);
                saveUser.setTextColor(getResources().getColor(R.color.white));
                saveUser.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                namenext = false;
            }else{
                //姓名不为空时，若手机号也已填好，保存按钮切换背景并可以点击
                if(s.length() > 0){
                    // Typing "A" while phonext is true enables save. While phonext is false save
                    // stays disabled, but namenext still becomes true, so a later 11-character
                    // phone enables it.
                    if(phonext){
                        saveUser.setEnabled(true);
                        saveUser.setTextColor(getResources().getColor(R.color.white));
                        saveUser.setBackground(getResources().getDrawable(R.drawable.btn_bg_4a4c5a_reid5));
                    }else{
                        saveUser.setEnabled(false);
                        saveUser.setTextColor(getResources().getColor(R.color.white));
                        saveUser.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                    }
                    namenext = true;
                }else{
                    saveUser.setEnabled(false);
                    saveUser.setTextColor(getResources().getColor(R.color.white));
                    saveUser.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                    namenext = false;
                }
            }
        }
    };

    /**
     * 设置监听器
     */
    TextWatcher phonewatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s.toString() == null || s.toString().equals("")){
                saveUser.setEnabled(false);
                saveUser.setTextColor(getResources().getColor(R.color.white));
                saveUser.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                phonext = false;
            }else{
                //手机号为11位时，若姓名也已填好，保存按钮切换背景并可以点击
                if(s.length() == 11){
                    if(namenext){
                        saveUser.setEnabled(true);
                        saveUser.setTextColor(getResources().getColor(R.color.white));
                        saveUser.setBackground(getResources().getDrawable(R.drawable.btn_bg_4a4c5a_reid5));
                    }else{
                        saveUser.setEnabled(false);
                        saveUser.setTextColor(getResources().getColor(R.color.white));
                        saveUser.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                    }
                    phonext = true;
                }else{
                    saveUser.setEnabled(false);
                    saveUser.setTextColor(getResources().getColor(R.color.white));
                    saveUser.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                    phonext = false;
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's reply with RESULT_OK is handled, so a cancelled picker leaves both
        // fields as they were.
        if (requestCode == REQUERST_CODE && resultCode == RESULT_OK) {
            String username;
            String phonenumber;
            phonenumber = data.getStringExtra("userphone");
            username = data.getStringExtra("username");
            // setText fires both watchers, so a picked name plus an 11-character number enables
            // save with no typing.
            editPhone.setText(username);
            etPhonenumber.setText(phonenumber);

        }
    }

    private void openContact() {
         /*
         * 跳转到联系人界面
         */
        Intent intent = new Intent(this.getApplicationContext(), ContactListActivity.class);
        // Started for a result with REQUERST_CODE so onActivityResult can tell this reply apart
        // from others.
        this.startActivityForResult(intent, REQUERST_CODE);
    }

    private void checkPermission(int requestCode, String[] permission)
    {
        // The outcome of the request arrives at permissionListener with the same request code
        // given here.
        AndPermission.with(this)
                .requestCode(requestCode)
                .permission(permission)
                .callback(permissionListener)
                .start();
    }

    private PermissionListener permissionListener = new PermissionListener()
    {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions)
        {
            // Only code 0, used for the contacts request, is handled; a grant opens the picker
            // just as if permission had already been held.
            if (requestCode == 0)
            {
                openContact();
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions)
        {
            if (requestCode == 0)
            {
                // On denial only a toast appears and the picker stays closed.
                ToastUtils.showShort(getResources().getString(R.string.connect_permission));
            }
        }
    };
}
