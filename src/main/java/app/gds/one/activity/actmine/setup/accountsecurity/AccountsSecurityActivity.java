/*
 * Shows the account security screen. It fetches the user profile through a presenter, fills in the
 * real-name authentication state and password-row texts, and opens screens for authentication,
 * password setup or update, and phone change. The presenter answers through userSuccess or
 * userFail. userSuccess stores the authentication state, username and password flag in fields that
 * the click handler reads later. The authentication and password screens are started for results
 * with request codes 14 and 15, and onActivityResult updates the same fields and labels from their
 * extras.
 */
package app.gds.one.activity.actmine.setup.accountsecurity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.UserProPresenter;
import app.gds.one.activity.UserProfileInterface;
import app.gds.one.activity.actlogin.UpDatePhoneActivity;
import app.gds.one.activity.actlogin.setpas.PaswordSetActivity;
import app.gds.one.activity.actlogin.updatepas.UpdatePasswordActivity;
import app.gds.one.activity.credit.CreditActivity;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.UserProfileBean;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

import config.Injection;

public class AccountsSecurityActivity extends BaseActivity  implements UserProfileInterface.View {

    @BindView(R.id.account_Login_password)
    LinearLayout accountLoginPassword;
    @BindView(R.id.account_authentication)
    LinearLayout accountAuthentication;
    @BindView(R.id.account_back_icon)
    ImageButton accountBackIcon;
    @BindView(R.id.account_cancellation)
    LinearLayout accountCancellation;
    @BindView(R.id.account_modify_number)
    LinearLayout accountModifyNumber;
    @BindView(R.id.type_sigin)
    TextView typesign;
    @BindView(R.id.setpassword)
    TextView setpassword;
    @BindView(R.id.setpass_hint)
    TextView setpasshint;



    /**
     * Assigned only in setPresenter; loadData calls it directly, so it must be set before loadData
     * runs.
     */
    private UserProfileInterface.Presenter presenter;
    /**
     * Username taken from the profile and passed to the password-setup and phone-change screens;
     * empty until userSuccess.
     */
    private  String phone="";
    private  final int REQUERST_CODE=131;
    /**
     * Authentication state from the profile or from the credit screen's result; -1 until one of
     * them arrives.
     */
    private  int type=-1;
    /**
     * Password flag kept as a string: "1" sends the password row to UpdatePasswordActivity, any
     * other value to PaswordSetActivity.
     */
    private String psdtype="-1";
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_accounts_security;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // the presenter hands itself back through setPresenter
        new UserProPresenter(Injection.provideTasksRepository(getApplicationContext()), this);

    }

    @Override
    protected void loadData() {
        // If the stored token equals the empty string, no request is made and only a toast shows,
        // so the labels keep their layout text.
        String  token = SharedPreferenceInstance.getInstance().getToken();
        if (token.equals("")){
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
        }else {
            presenter.getUserProfile(token);
        }
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void fillWidget() {
        // The cancellation row is hidden in every case; its click case only shows a toast.
        accountCancellation.setVisibility(View.GONE);
        // When getOauth() returns true, the password and phone rows are hidden, so their click
        // cases cannot be reached.
        boolean isLogin=SharedPreferenceInstance.getInstance().getOauth();
        if (isLogin){
            accountLoginPassword.setVisibility(View.GONE);
            accountModifyNumber.setVisibility(View.GONE);
        }
    }

    @Override
    protected void refreshView() {

    }



    @OnClick({R.id.account_back_icon,R.id.account_authentication,R.id.account_Login_password,
            R.id.account_modify_number,R.id.account_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_back_icon:
                this.finish();
                break;
            //实名认证
            case R.id.account_authentication:

                // State 2 blocks reopening the credit screen. Any other value, including -1 before
                // the profile arrives, opens it with the current state as the "type" extra.
                if (type == 2){
                    ToastUtils.showShort(getResources().getString(R.string.name_sign_loaging));
                }else {
                    Intent  mintent=new Intent(this.getApplicationContext(), CreditActivity.class);
                    mintent.putExtra("type",type);
                    this.startActivityForResult(mintent,14);
                }
                break;
            //切换密码
            case R.id.account_Login_password:
                // Only the exact string "1" takes the update path; the initial "-1" takes the set
                // path.
                if (psdtype.equals("1")){
                    UpdatePasswordActivity.actionStart(this);
                }else {
                    Intent  mintent=new Intent(this, PaswordSetActivity.class);
                    Bundle bundle= new Bundle();
                    // Both values go in as strings, and the result comes back on request code 15.
                    bundle.putString("type","5");
                    bundle.putString("phone",phone);
                    mintent.putExtras(bundle);
                    this.startActivityForResult(mintent,15);
                }

                break;
//            变更手机号
            case R.id.account_modify_number:
                UpDatePhoneActivity.actionStart(this,phone);
                break;
            case R.id.account_cancellation:
                ToastUtils.showShort(getResources().getString(R.string.function_develp));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any non-null data updates the state however the child
        // screen finished.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            //提交实名认证后 更新状态

            case 14:

                if (data!=null){

                    // A missing "type" extra yields -1, which setType ignores because it matches
                    // only 0 to 3.
                    type =data.getIntExtra("type",-1);

                    setType(type);
                }

                break;
//           设置密码回调后更新
            case 15:
                if (data!=null){
                    // upSetPwdHint acts only on "1"; any other value leaves psdtype and the labels
                    // as they were.
                    String paspsdtype=data.getStringExtra("psdtype");
                    upSetPwdHint(paspsdtype);
                }

                break;


        }
    }
    @Override
    public void setPresenter(UserProfileInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void userFail(Integer code,String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void userSuccess(UserProfileBean userProfileBean) {

        if ( userProfileBean!=null) {
            type = userProfileBean.getAuthentication().getState();
            setType(type);
            phone = userProfileBean.getUser().getUsername();
            // psdtype is assigned directly here, so a value other than "1" still replaces the
            // field even though upSetPwdHint then changes no text.
            psdtype = userProfileBean.getUser().getPwd();
            upSetPwdHint(psdtype);
        }
    }

    @Override
    public void upLoadSuccess(String result) {

    }

    @Override
    public void upLoadFail(Integer code,String message) {

    }

    /**
     * Independent checks on the value: each of 0, 1, 2 and 3 sets its own label, and any other
     * value leaves the previous text.
     */
    private void  setType(int type){
        if (type == 0){
            typesign.setText("未知");
        }
        if (type == 1){
            typesign.setText("未认证");

        }
        if (type == 2){
            typesign.setText("审核中");

        }
        if (type == 3){
            typesign.setText("已认证");

        }


    }
    /**
     * Only "1" stores psdtype and switches both password texts to the password_set strings; null,
     * empty and other values change nothing, and no code here switches them back.
     */
    private void upSetPwdHint(String paspsdtype) {
        if (paspsdtype!=null&&!paspsdtype.equals("")){

        if (paspsdtype.equals("1")){
            psdtype=paspsdtype;
            setpassword.setText(getResources().getString(R.string.password_set_btn_title));
            setpasshint.setText(getResources().getString(R.string.password_set_btn_hint));
        }
        }

    }

}
