/*
 * Contract between the payment screen and its presenter. payAli and payWx request order data for a
 * token and order id, and the presenter answers through the matching success or fail callback on
 * the View.
 */
package app.gds.one.activity.actpay;

import app.gds.one.base.Contract;
import app.gds.one.entity.AlipayBean;
import app.gds.one.entity.WxPayBean;

public interface PayInterface {

    interface View extends Contract.BaseView<Presenter> {
        //支付宝请求结果
        void payAliCityFail(Integer type, String msg);
        /**
         * The bean's sign holds the Base64-encoded order string that PayActivity decodes for the
         * Alipay SDK.
         */
        void payAliSuccess(AlipayBean data);
        //微信请求结果
        void payWxFail(Integer type, String msg);
        /**
         * PayActivity copies this bean's fields into a WeChat PayReq.
         */
        void payWxSuccess(WxPayBean data);
    }

    interface Presenter extends Contract.BasePresenter {
        //获取支付宝
        void payAli(String token,String orderid);
        //获取微信
        void payWx(String token,String orderid);
    }
}
