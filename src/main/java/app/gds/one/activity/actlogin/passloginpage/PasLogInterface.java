/*
 * Pairs the password screens' view and presenter: both requests take a type first, which
 * PasLoginPage fills with the dialling code, and the view gets a token on login success and an
 * untyped result when the password is set.
 */
package app.gds.one.activity.actlogin.passloginpage;

import app.gds.one.base.Contract;
import app.gds.one.entity.TokenBean;

/**
 * Contract of the password login and password setting screens.
 */
public interface PasLogInterface {
    interface View extends Contract.BaseView<Presenter> {
        void loginPasswordSuccess(TokenBean tokenBean);

        void loginPasswordFail(Integer code, String msg);

        void setPasswordSuccess(Object obj);

        void setPasswordFail(Integer code, String msg);
    }

    interface Presenter extends Contract.BasePresenter {
        void loginPassword(int type, String phone_no, String password);

        void setPassword(int type, String mobile_no, String new_password, String code);
    }
}
