/*
 * Declares the credit screen's contract: the presenter takes certification requests, and the view
 * gets each request's outcome as a success or as a failure with an error code and message.
 */
package app.gds.one.activity.credit;

import app.gds.one.activity.actlogin.phonecheck.LoginUserInterface;
import app.gds.one.base.Contract;
import app.gds.one.entity.CreditMsgBean;

public interface Creditinterface extends LoginUserInterface {


    interface Presenter extends Contract.BasePresenter
    {

        void userCertification(String username,String idcard,String userphone,String authcode);

        void getUserCertification(String userid);
    }

    interface View extends Contract.BaseView<Presenter>
    {

        void certificationSuccess(String param);

        void certificationFail(Integer errorcode, String message);


        /**
         * Receives the stored certification record fetched for a userid.
         */
        void getUserCertificationSuccess(CreditMsgBean creditMsgBean);

        void getUserCertificationFail(Integer errorcode, String message);
    }


}
