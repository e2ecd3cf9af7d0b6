package app.gds.one.activity.actlogin.phonecheck;

import app.gds.one.data.DataSource;
import app.gds.one.entity.TokenBean;

/**
 * Connects the login view to the data source. Every request shows the loading popup first and
 * hides it in both callbacks, so any new success or failure path must keep that pairing.
 */
public class LoginPresenter implements LoginUserInterface.Presenter {

    private final LoginUserInterface.View view;
    private final DataSource dataRepository;

    public LoginPresenter(DataSource dataRepository, LoginUserInterface.View view) {

        this.dataRepository = dataRepository;

        this.view = view;
        // This runs last so both fields are already set if the view calls back into this presenter
        // straight away.
        this.view.setPresenter(this);

    }

    @Override
    public void checkPhonestate(String phone, String areacode) {
        view.displayLoadingPopup();
        dataRepository.checkPhone(phone, areacode, new DataSource.DataCallback() {

            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // This expects checkPhone to deliver a String. Any other payload throws
                // ClassCastException here, after the popup is already hidden.
                view.checkPhoneSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer errcode, String message) {
                view.hideLoadingPopup();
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
                // The data is passed on uncast, so the view decides what type it holds.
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
                // Both social logins expect a TokenBean from the data source. Any other payload
                // throws ClassCastException before the view is told.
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

}
