/*
 * Wallet screen with no data loading of its own: the back icon closes it and the three wallet rows
 * each show the same short toast, all through one shared click handler bound by id.
 */
package app.gds.one.activity.actmine.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.gds.one.R;
import app.gds.one.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.wallet_back_icon)
    ImageButton walletBackIcon;
    @BindView(R.id.wallet_balance)
    LinearLayout walletBalance;
    @BindView(R.id.wallet_account_balance)
    LinearLayout walletAccountBalance;
    @BindView(R.id.wallet_payment)
    LinearLayout walletPayment;

    @Override
    protected void obtainData() {

    }

    @Override
    protected int getActivityLayoutId() {
        // The layout must contain all four bound ids, since the binding looks each one up as
        // required.
        return R.layout.activity_wallet;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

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
     * The view argument is the tapped view, so its id picks the branch; each listed id is bound to
     * this one method.
     */
    @OnClick({R.id.wallet_back_icon, R.id.wallet_balance, R.id.wallet_account_balance, R.id.wallet_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_back_icon:
                finish();
                break;
            case R.id.wallet_balance:
                ToastUtils.showShort("开发中");
                break;
            case R.id.wallet_account_balance:
                ToastUtils.showShort("开发中");
                break;
            case R.id.wallet_payment:
                ToastUtils.showShort("开发中");
                break;
        }
    }
}
