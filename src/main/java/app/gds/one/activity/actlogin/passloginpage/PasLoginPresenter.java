/*
 * Runs the password-login screen's two requests. loginPassword sends type, phone number and
 * password to the data source and passes a TokenBean to the view. setPassword sends type, number,
 * new password and code and passes the raw result object. Both show a loading popup first and hide
 * it in each callback before reporting success or failure.
 */
package app.gds.one.activity.actlogin.passloginpage;

import app.gds.one.data.DataSource;
import app.gds.one.entity.TokenBean;

public class PasLoginPresenter implements PasLogInterface.Presenter{
    private final PasLogInterface.View view;
    private final DataSource dataRepository;
    /**
     * Both fields are assigned before view.setPresenter, so the view receives a fully built
     * presenter.
     */
    public PasLoginPresenter(DataSource dataRepository, PasLogInterface.View view) {
        this.dataRepository=dataRepository;
        this.view=view;
        view.setPresenter(this);
    }
    @Override
    public void loginPassword(int type, String phone_no, String password) {
        view.displayLoadingPopup();
        dataRepository.userLogin(type,phone_no,password, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object o) {
                view.hideLoadingPopup();
                // The cast throws ClassCastException if the data source returns anything other
                // than a TokenBean.
                view.loginPasswordSuccess((TokenBean) o);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String message) {
                view.hideLoadingPopup();
                view.loginPasswordFail(errorCode,message);
            }
        } );
    }

    @Override
    public void setPassword(int type, String mobile_no, String new_password, String code) {
        view.displayLoadingPopup();
        dataRepository.setPassword(type,mobile_no,new_password,code,new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object o) {
                view.hideLoadingPopup();
                // The result is passed on without a cast, which leaves its type for the view to
                // handle.
                view.setPasswordSuccess(o);
            }

           @Override
            public void onDataNotAvailable(Integer errorCode, String message) {
                view.hideLoadingPopup();
                view.setPasswordFail(errorCode, message);
            }
        } );
    }
}
