/*
 * Connects the phone-login screen's view to a DataSource for phone checks, the country-code list,
 * sending codes, code login or registration, phone updates and WeChat/Facebook logins. Each public
 * method shows the view's loading popup, starts one repository request and passes it an anonymous
 * callback. That callback hides the popup, then hands either the result or the error code and
 * message to the matching view method. The constructor hands this presenter to the view, so each
 * side holds the other. Results are cast to String or TokenBean where the view wants those types;
 * other results pass through as Object.
 */
package app.gds.one.activity.actlogin.phonecheck;

import app.gds.one.data.DataSource;
import app.gds.one.entity.TokenBean;

public class LoginPresenter implements LoginUserInterface.Presenter {

    private final LoginUserInterface.View view;
    private final DataSource dataRepository;

    /**
     * Both fields are assigned before view.setPresenter(this), so a view that calls back into the
     * presenter straight away already finds the repository set.
     */
    public LoginPresenter(DataSource dataRepository, LoginUserInterface.View view) {

        this.dataRepository = dataRepository;

        this.view = view;
        this.view.setPresenter(this);

    }

    @Override
    public void checkPhonestate(String phone, String areacode) {
        // The popup is shown before the request and hidden first in both callback branches, so
        // each display is paired with a hide whenever the repository reports success or failure.
        view.displayLoadingPopup();
        dataRepository.checkPhone(phone, areacode, new DataSource.DataCallback() {

            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The cast expects checkPhone to deliver a String; any other type throws
                // ClassCastException after the popup is already hidden.
                view.checkPhoneSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer errcode, String message) {
                view.hideLoadingPopup();
                // The boxed error code and the message are forwarded unchanged, so the view
                // decides how to present each failure.
                view.checkPhoneFail(errcode, message);
            }
        });
    }

    @Override
    public void countryCode() {
        view.displayLoadingPopup();
        dataRepository.getCountry(new DataSource.DataCallback() {


            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.countryCodeSuccess(data);
            }

            @Override
            public void onDataNotAvailable(Integer errcode, String message) {
                view.hideLoadingPopup();
                view.countryCodeFail(errcode, message);
            }
        });
    }

    @Override
    public void checkSetPhone(String phone, String area) {
        view.displayLoadingPopup();
        dataRepository.userUpPhoneCheck(phone, area, new DataSource.DataCallback() {

            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.checkSetSuccess(data);
            }

            @Override
            public void onDataNotAvailable(Integer errcode, String message) {
                view.hideLoadingPopup();
                view.checkSetFail(errcode, message);
            }
        });
    }

    @Override
    public void wechatLogin(String code, int loginType) {
        view.displayLoadingPopup();
        dataRepository.wechatLogin(code, loginType, new DataSource.DataCallback() {

            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // Login responses are cast to TokenBean here and in the Facebook and code-login
                // callbacks, so the repository must deliver that type for these calls.
                view.wechatLoginSuccess((TokenBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer errcode, String message) {
                view.hideLoadingPopup();
                view.wechatLoginFail(errcode, message);
            }
        });
    }

    @Override
    public void facebookLogin(String code, int loginType) {
        view.displayLoadingPopup();
        dataRepository.facebookLogin(code, loginType, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.facebookSuccess((TokenBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer errcode, String message) {
                view.hideLoadingPopup();
                view.facebookFail(errcode, message);
            }
        });
    }

    @Override
    public void sendCode(int country, String phone) {
        view.displayLoadingPopup();
        // Unlike checkPhonestate, which takes the area code as a String, this request takes the
        // country as an int.
        dataRepository.sendCode(country, phone, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.sendCodeSuccess(data);
            }

            @Override
            public void onDataNotAvailable(Integer errcode, String message) {
                view.hideLoadingPopup();
                view.sendCodeFail(errcode, message);
            }
        });
    }

    @Override
    public void codeLogin(boolean regist, int country, String phone, String code) {
        view.displayLoadingPopup();
        // One callback serves both branches below, so registration and login both report through
        // codeLoginSuccess and codeLoginFail, and the view cannot tell which request ran.
        DataSource.DataCallback callback = new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.codeLoginSuccess((TokenBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer errcode, String message) {
                view.hideLoadingPopup();
                view.codeLoginFail(errcode, message);
            }
        };
        // True sends the same country, phone and code to userRegist; false sends them to
        // codeLogin.
        if (regist) {
            dataRepository.userRegist(country, phone, code, callback);
        } else {
            dataRepository.codeLogin(country, phone, code, callback);
        }
    }

    @Override
    public void upPhone(String phone, String token, String code, int country) {
        view.displayLoadingPopup();
        // The repository takes its arguments in a different order from this method (phone, token,
        // code, country), so edits must keep the mapping straight.
        dataRepository.userUpdataPhone(phone, token, code, country, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.upPhoneSuccess(data);
            }

            @Override
            public void onDataNotAvailable(Integer errcode, String message) {
                view.hideLoadingPopup();
                view.upPhoneFail(errcode, message);
            }
        });
    }
}
