/*
 * Presenter for payment: each pay method shows the view's loading popup and asks the repository
 * for Alipay or WeChat Pay order data with the token and order id. It hides the popup in either
 * callback, then hands the view a typed bean or the error code and message.
 */
package app.gds.one.activity.actpay;

import app.gds.one.data.DataSource;
import app.gds.one.entity.AlipayBean;
import app.gds.one.entity.WxPayBean;

public class PayPresenter implements PayInterface.Presenter {
    private final DataSource dataRepository;
    private final PayInterface.View view;

    public PayPresenter(DataSource dataRepository, PayInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // Registering itself here means the view holds its presenter as soon as this constructor
        // returns.
        view.setPresenter(this);
    }

    @Override
    public void payAli(String token, String orderid) {
        view.displayLoadingPopup();
        dataRepository.aliPay(token, orderid, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The repository must deliver an AlipayBean here; any other type makes this cast
                // throw.
                view.payAliSuccess((AlipayBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String msg) {
                view.hideLoadingPopup();
                view.payAliCityFail(errorCode, msg);
            }
        });
    }

    @Override
    public void payWx(String token, String orderid) {
        view.displayLoadingPopup();
        dataRepository.wxPay(token, orderid, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.payWxSuccess((WxPayBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String msg) {
                view.hideLoadingPopup();
                view.payWxFail(errorCode, msg);
            }
        });
    }
}
