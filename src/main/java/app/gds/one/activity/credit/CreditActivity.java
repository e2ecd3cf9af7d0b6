/*
 * Screen where a logged-in user submits name, ID card and passport values for certification and
 * sees the current certification state. Three text watchers share flags that enable the submit
 * button only once all three fields have text. loadData asks the presenter for the stored state
 * unless the launch extra was 0; state 1 keeps the entry form, and any other state switches to a
 * read-only summary. Submitting passes the trimmed values and the stored token to the presenter,
 * and its success callback shows the summary as under review. Back navigation returns the current
 * state to the caller under result code 14.
 */
package app.gds.one.activity.credit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.CreditMsgBean;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

import config.Injection;

public class CreditActivity extends BaseActivity implements Creditinterface.View {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ibRegist)
    TextView ibRegist;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.name_hint)
    TextView nameHint;
    @BindView(R.id.name_user)
    EditText nameUser;
    @BindView(R.id.id_hint)
    TextView idHint;
    @BindView(R.id.id_card)
    EditText idCard;
    @BindView(R.id.hint_passport)
    TextView hintPassport;
    @BindView(R.id.passportname)
    EditText passportname;
    @BindView(R.id.action_examine)
    Button actionExamine;
    @BindView(R.id.layout_forget_next)
    LinearLayout layoutForgetNext;
    @BindView(R.id.credit_action_layout)
    LinearLayout creditActionLayout;
    /**
     * Starts at -1 and is replaced by the intent extra in obtainData, then by the server state or
     * by 2 after a submit. A value of 0 skips the fetch in loadData. Any value >= 0 is returned
     * with result code 14 on back.
     */
    private int type = -1;
    @BindView(R.id.sigin_type_pic)
    ImageView siginTypePic;
    @BindView(R.id.tv_sing_hint)
    TextView tvSingHint;
    @BindView(R.id.tv_sing_name)
    TextView tvSingName;
    @BindView(R.id.tv_sing_idcard)
    TextView tvSingIdcard;
    @BindView(R.id.tv_sing_huzhao)
    TextView tvSingHuzhao;
    @BindView(R.id.btn_chong)
    TextView btnChong;
    @BindView(R.id.sigin_layout)
    LinearLayout siginLayout;
    private Creditinterface.Presenter presenter;
    /**
     * Each flag records whether its field (name, ID card, passport) held text at its last change.
     * A watcher enables the button only when its own field has text and the other two flags are
     * true.
     */
    private boolean namenull  = false;
    private boolean cardnull = false;
    private boolean pawsnull = false;

    /**
     * Example: typing a name, then an ID card, then a passport. The first two changes leave the
     * button grey because a later field is still empty, and the passport change sees both other
     * flags true and enables it. Clearing any field disables it again.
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
            // Empty text takes the outer else branch, so the inner length check only ever sees
            // non-empty text.
            if (s.toString() != null && !s.toString().equals("")) {
                if (s.length() > 0) {
                    if (cardnull && pawsnull) {
                        actionExamine.setEnabled(true);
                        actionExamine.setTextColor(getResources().getColor(R.color.white));
                        actionExamine.setBackground(getResources().getDrawable(R.drawable.btn_bg_4a4c5a_reid5));
                    } else {
                        actionExamine.setEnabled(false);
                        actionExamine.setTextColor(getResources().getColor(R.color.white));
                        actionExamine.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                    }
                    namenull = true;
                } else {
                    actionExamine.setEnabled(false);
                    actionExamine.setTextColor(getResources().getColor(R.color.white));
                    actionExamine.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                    namenull = false;
                }
            } else {
                actionExamine.setEnabled(false);
                actionExamine.setTextColor(getResources().getColor(R.color.white));
                actionExamine.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                namenull = false;
            }
        }
    };

    /**
     * Same logic as namewatcher, keyed on cardnull and checking the name and passport flags.
     */
    TextWatcher idcarewatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString() != null && !s.toString().equals("")) {
                if (s.length() > 0) {
                    if (namenull && pawsnull) {
                        actionExamine.setEnabled(true);
                        actionExamine.setTextColor(getResources().getColor(R.color.white));
                        actionExamine.setBackground(getResources().getDrawable(R.drawable.btn_bg_4a4c5a_reid5));
                    } else {
                        actionExamine.setEnabled(false);
                        actionExamine.setTextColor(getResources().getColor(R.color.white));
                        actionExamine.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                    }
                    cardnull = true;
                } else {
                    actionExamine.setEnabled(false);
                    actionExamine.setTextColor(getResources().getColor(R.color.white));
                    actionExamine.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                    cardnull = false;
                }
            } else {
                actionExamine.setEnabled(false);
                actionExamine.setTextColor(getResources().getColor(R.color.white));
                actionExamine.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                cardnull = false;
            }
        }
    };

    /**
     * Same logic again for the passport field, checking the name and ID card flags.
     */
    TextWatcher paspostwatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString() != null && !s.toString().equals("")) {
                if (s.length() > 0) {
                    if (namenull && cardnull) {
                        actionExamine.setEnabled(true);
                        actionExamine.setTextColor(getResources().getColor(R.color.white));
                        actionExamine.setBackground(getResources().getDrawable(R.drawable.btn_bg_4a4c5a_reid5));
                    } else {
                        actionExamine.setEnabled(false);
                        actionExamine.setTextColor(getResources().getColor(R.color.white));
                        actionExamine.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                    }
                    pawsnull = true;
                } else {
                    actionExamine.setEnabled(false);
                    actionExamine.setTextColor(getResources().getColor(R.color.white));
                    actionExamine.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                    pawsnull = false;
                }

                pawsnull = true;
            } else {
                actionExamine.setEnabled(false);
                actionExamine.setTextColor(getResources().getColor(R.color.white));
                actionExamine.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
                pawsnull = false;
            }
        }
    };

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_credit;
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void loadData() {
        // Without a stored token no request is sent; only a toast is shown.
        String token = SharedPreferenceInstance.getInstance().getToken();
        if (token != null && !token.equals("")) {
            // A launch type of 0 leaves the form as laid out, without fetching the state.
            if (type == 0) {
            } else {
                presenter.getUserCertification(token);
            }
        } else {
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));

        }


    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void obtainData() {
        // A missing extra yields 0, which loadData treats as "do not fetch".
        type = getIntent().getIntExtra("type", 0);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The new presenter is not kept here. The presenter field is filled only through
        // setPresenter, and both loadData and the submit click depend on it.
        new CreditPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        nameUser.addTextChangedListener(namewatcher);
        idCard.addTextChangedListener(idcarewatcher);
        passportname.addTextChangedListener(paspostwatcher);
        // The button starts disabled and grey because all three fields start empty and every flag
        // starts false.
        actionExamine.setEnabled(false);
        actionExamine.setTextColor(getResources().getColor(R.color.white));
        actionExamine.setBackground(getResources().getDrawable(R.drawable.btn_bg_cccccc_reid5));
    }

    @Override
    public void onBackPressed() {
        // A type still at -1 finishes without setting a result. Any known state, including 0, is
        // returned under the "type" extra.
        if (type >= 0) {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            setResult(14, intent);
            finish();
        } else {
            finish();
        }
        super.onBackPressed();
    }


    @Override
    public void setPresenter(Creditinterface.Presenter presenter) {

        this.presenter = presenter;
    }


    @Override
    public void certificationFail(Integer code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void certificationSuccess(String message) {
        ToastUtils.showShort(message);
        // Now under review (state 2). The summary is built from the trimmed field values, not from
        // a server response.
        type =2;

        // The summary is filled from the fields still on screen, so it shows the same trimmed
        // values that were submitted.
        CreditMsgBean msgBean = new CreditMsgBean();
        String nameuser = nameUser.getText().toString().trim();
        String idcard = idCard.getText().toString().trim();
        String hukou = passportname.getText().toString().trim();
        msgBean.setRealname(nameuser);
        msgBean.setIdcard(idcard);
        msgBean.setPassport(hukou);
        toaudited(2,msgBean);

    }

    @Override
    public void getUserCertificationFail(Integer code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void getUserCertificationSuccess(CreditMsgBean certification) {
        // A null result leaves both the screen and type unchanged.
        if (certification != null) {
            type = certification.getState();
            // State 1 shows the entry form and hides the summary; every other state, such as 2 or
            // 3, goes to the summary.
            if (type == 1) {
                creditActionLayout.setVisibility(View.VISIBLE);
                siginLayout.setVisibility(View.GONE);
            }else {
                toaudited(type,certification);

            }
        }
    }

    /**
     * Switches to the summary panel and fills it from the bean. Only states 2 and 3 set the icon
     * and hint: 2 uses the under-review text and 3 the success text. Any other state shows the
     * panel with the icon and hint left as they were.
     */
    private  void  toaudited(int type, CreditMsgBean certification) {
        creditActionLayout.setVisibility(View.GONE);
        siginLayout.setVisibility(View.VISIBLE);

        tvSingName.setText(certification.getRealname());
        tvSingIdcard.setText(certification.getIdcard());
        tvSingHuzhao.setText(certification.getPassport());
        if (type == 2) {
            siginTypePic.setImageDrawable(getResources().getDrawable(R.mipmap.sing_success));
            tvSingHint.setText(getResources().getString(R.string.name_sign_loaging));

        } else if (type == 3) {
            siginTypePic.setImageDrawable(getResources().getDrawable(R.mipmap.sing_success));
            tvSingHint.setText(getResources().getString(R.string.name_sign_sucess));
        }

    }

    @OnClick({R.id.ibBack, R.id.action_examine})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ibBack:
                // Same result handling as onBackPressed: -1 closes with no result, and any other
                // state is returned with code 14.
                if (type >= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    setResult(14, intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.action_examine:
                String nameuser = nameUser.getText().toString().trim();
                String idcard = idCard.getText().toString().trim();
                String hukou = passportname.getText().toString().trim();
                // Only the trimmed name is checked here. The ID card and passport values are sent
                // as trimmed, even if that leaves them empty.
                if (nameuser.equals("")) {
                    ToastUtils.showShort("用户命不能为空");
                } else {
                    // The token is read again at click time, so a missing login is caught before
                    // the request is sent.
                    String token = SharedPreferenceInstance.getInstance().getToken();
                    if (token == null || token.equals("")) {
                        ToastUtils.showShort("用户未登录");

                    } else {
                        presenter.userCertification(nameuser,idcard,hukou,token);
                    }
                }
                break;
        }
    }
}
