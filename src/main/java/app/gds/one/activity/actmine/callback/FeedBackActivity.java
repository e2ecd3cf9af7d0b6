/*
 * Runs the feedback screen: the user types text, a counter shows its length against 200, and the
 * submit button is enabled only while the field is non-empty. Clicking submit passes the saved
 * token and the text to the presenter. The presenter answers through feedBackSuccess, which shows
 * a toast and closes the screen, or through feedBackFail, which shows a toast only. initViews must
 * create the presenter before any click, because the presenter's constructor is what fills the
 * presenter field.
 */
package app.gds.one.activity.actmine.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.base.BaseActivity;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

import config.Injection;

/**
 * <p>
 *意见反馈页面
 *
 */

public class FeedBackActivity extends BaseActivity implements FeedBackInterface.View {
    @BindView(R.id.customer_back_icon)
    ImageButton customerBackIcon;

    @BindView(R.id.et_querst_content)
    EditText etQuerstContent;

    @BindView(R.id.submit_next)
    Button submitNext;  //提交
    @BindView(R.id.number)
    TextView tvnumber;
    private FeedBackInterface.Presenter presenter;
    /**
     * Opens this screen from any Context without extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_callback;
    }
    @Override
    protected void obtainData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Not kept in a local variable; the constructor calls setPresenter on this activity, which
        // stores the only reference.
        new FeedBackPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        etQuerstContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter follows the raw length and does not cap it, so 250 characters show
                // "250/200" and an empty field shows "0/200".
                int len = s.toString().length();
                if (len > 0 & len <= 200) {
                    tvnumber.setText(len + "/" + 200);
                } else if (len > 200) {
                    tvnumber.setText(len + "/" + 200);
                } else {
                    tvnumber.setText("0" + "/" + 200);
                }

                // The button is enabled with the dark background while there is at least one
                // character, and disabled and grey otherwise; deleting the last character disables
                // it again.
                if(s.toString()==null || s.toString().equals("")){
                    submitNext.setEnabled(false);
                    submitNext.setTextColor(getResources().getColor(R.color.white));
                    submitNext.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                }else{
                    if (Float.valueOf(s.length())>0) {
                        submitNext.setEnabled(true);
                        submitNext.setTextColor(getResources().getColor(R.color.white));
                        submitNext.setBackground(getResources().getDrawable(R.drawable.btn_bg_4a4c5a_reid5));
                    } else {
                        submitNext.setEnabled(false);
                        submitNext.setTextColor(getResources().getColor(R.color.white));
                        submitNext.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                    }
                }
            }
        });
        // Sets the disabled look at start, because the field begins empty and the watcher only
        // fires on a change.
        submitNext.setEnabled(false);
        submitNext.setTextColor(getResources().getColor(R.color.white));
        submitNext.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void fillWidget() {

    }

    /**
     * The binding class routes clicks on both views to this method.
     */
    @OnClick({R.id.customer_back_icon, R.id.submit_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.customer_back_icon:
                finish();
                break;
            case R.id.submit_next:
                String strTels = etQuerstContent.getText().toString();
                // Checks for empty text again even though an empty field keeps the button
                // disabled.
                if (strTels == null || strTels.equals("")) {
                    ToastUtils.showShort("请输入正确内容");
                }else{
                    // The token comes from the shared preferences singleton; the presenter shows a
                    // loading popup and calls back asynchronously.
                    presenter.feedBackAction(SharedPreferenceInstance.getInstance().getToken(),strTels);
                }
                break;
        }
    }

    @Override
    public void setPresenter(FeedBackInterface.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void feedBackSuccess(String message) {
        ToastUtils.showShort(message);
        finish();
    }

    @Override
    public void feedBackFail(int code, String message) {
        ToastUtils.showShort(message);
    }
}
