/*
 * Shows a screen telling the user which phone number to update, with a back button and one action
 * button. actionStart packs the number into the launching Intent under the key phone. obtainData
 * reads it back into phonnum, and fillWidget formats it into the hint string resource. The back
 * button finishes the activity, and the action button opens LoginUserActivity with both flags set
 * to true.
 */
package app.gds.one.activity.actlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class UpDatePhoneActivity extends BaseActivity {
    /**
     * The key phone must match the one read in obtainData; otherwise the screen formats the hint
     * with phonnum's initial value.
     */
    public static  void actionStart(Context context, String phone){
        Intent intent=new Intent(context,UpDatePhoneActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("phone", phone);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.setphonenumber)
    TextView setphonenumber;
    @BindView(R.id.password_forget_action)
    Button passwordForgetAction;
    private  String phonnum="" ;

    @Override
    protected void fillWidget() {
        // This relies on the string resource containing a format placeholder for the number, and
        // it uses whatever phonnum holds at the moment it runs.
        setphonenumber.setText(String.format(getResources().getString(R.string.hint_pless_update_phone_number), phonnum));

    }
    @Override
    protected void refreshView() {

    }
    @Override
    protected void obtainData() {
        // getExtras can return null when the activity is started without extras, which makes this
        // line throw. The catch prints the stack trace and leaves phonnum unchanged instead of
        // letting the activity crash.
        try {
            phonnum =getIntent().getExtras().getString("phone");
        }catch (Exception e){
            ThrowableExtension.printStackTrace(e);
        }
    }
    @Override
    protected int getActivityLayoutId() {
        return R.layout.layout_updata_phone;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.ibBack, R.id.password_forget_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.password_forget_action:
                LoginUserActivity.actionStart(UpDatePhoneActivity.this,true,true);
                break;
        }
    }
}
