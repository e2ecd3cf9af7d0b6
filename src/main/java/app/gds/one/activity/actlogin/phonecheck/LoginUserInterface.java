/*
 * Declares the phone login screen's view and presenter pair: Presenter holds the requests (number
 * check, country list, code sending, code login, binding, third-party login) and View holds the
 * outcome callbacks, which come in Success/Fail pairs where every Fail receives a numeric code and
 * a message.
 */
package app.gds.one.activity.actlogin.phonecheck;

import app.gds.one.base.Contract;
import app.gds.one.entity.TokenBean;

/**
 * Contract of the phone login screen: number check, country codes, SMS code, code login or
 * registration, phone binding and the WeChat/Facebook logins.
 */
public interface LoginUserInterface {
    interface View extends Contract.BaseView<Presenter> {
        void checkPhoneSuccess(String type);

        void checkPhoneFail(Integer code, String msg);

        void checkSetSuccess(Object obj);

        void checkSetFail(Integer code, String msg);

        void countryCodeSuccess(Object obj);

        void countryCodeFail(Integer code, String msg);

        void wechatLoginSuccess(TokenBean tokenBean);

        void wechatLoginFail(Integer code, String msg);

        void facebookSuccess(TokenBean tokenBean);

        void facebookFail(Integer code, String msg);

        void sendCodeSuccess(Object obj);

        void sendCodeFail(Integer code, String msg);

        void codeLoginSuccess(TokenBean tokenBean);

        void codeLoginFail(Integer code, String msg);

        void upPhoneSuccess(Object obj);

        void upPhoneFail(Integer code, String msg);
    }

    interface Presenter extends Contract.BasePresenter {
        /**
         * The area code travels as a String here and in checkSetPhone, but as an int country in
         * sendCode, codeLogin and upPhone.
         */
        void checkPhonestate(String phone, String areacode);

        void countryCode();

        void checkSetPhone(String phone, String area);

        void wechatLogin(String code, int loginType);

        void facebookLogin(String code, int loginType);

        void sendCode(int country, String phone);

        /**
         * regist picks /v1/user/register (new number) over /v1/user/quicklogin.
         */
        void codeLogin(boolean regist, int country, String phone, String code);

        /**
         * Unlike the other requests, binding carries the session token along with the phone, SMS
         * code and country.
         */
        void upPhone(String phone, String token, String code, int country);
    }
}
