/*
 * Shows the common address screen with a back button and family and company entries, and on load
 * asks the presenter for the address list with the token from SharedPreferenceInstance. initViews
 * builds a CommonAdressPresenter, which passes itself back through setPresenter. loadData depends
 * on that, because presenter stays null until the presenter has been constructed. A failed load
 * shows the server message as a toast.
 */
package app.gds.one.activity.actmine.setup.adress;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.gds.one.R;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.AdressListBean;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

import config.Injection;

import java.util.List;

public class CommonAddressActivity extends BaseActivity implements CommonAdressInterface.View {
    @BindView(R.id.address_back_icon)
    ImageButton address_back_icon;
    @BindView(R.id.address_family)
    LinearLayout addressFamily;
    @BindView(R.id.address_company)
    LinearLayout addressCompany;
    /**
     * Assigned only in setPresenter, which the CommonAdressPresenter constructor calls.
     */
    CommonAdressInterface.Presenter presenter;
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_common_address;
    }

    @Override
    protected void loadData() {
        // The stored token is passed on unchanged, and the presenter then handles the loading
        // popup and the callbacks.
        String token = SharedPreferenceInstance.getInstance().getToken();
        presenter.getAddressList(token);

    }

    @Override
    protected void initViews(Bundle savedInstanceData) {
        // The presenter registers itself through setPresenter
        new CommonAdressPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        // Fills the @BindView fields and connects the @OnClick handler through
        // CommonAddressActivity_ViewBinding.
        ButterKnife.bind(this);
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
     * The back icon closes the activity, and each address entry only shows a short toast.
     */
    @OnClick({R.id.address_back_icon, R.id.address_family, R.id.address_company})
    public void setOnClick(View view){
        switch (view.getId()){
            case R.id.address_back_icon:
                CommonAddressActivity.this.finish();
                break;
            case R.id.address_family:
                ToastUtils.showShort("功能正在开发中");
                break;
            case R.id.address_company:
                ToastUtils.showShort("功能正在开发中");
                break;
        }
    }
    @Override
    public void setPresenter(CommonAdressInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void addressListSuccess(List<AdressListBean> adressListBean) {

    }

    @Override
    public void addressListFail(Integer code, String message) {
        // Only the message is shown to the user, and the error code is not used.
        ToastUtils.showShort(message);
    }
}
