/*
 * Defines the contract for the safety guide screen. The presenter takes a request URL, a token and
 * location strings, and the view receives either a SafeGuidsBean or an error code and message.
 */
package app.gds.one.activity.actsafe.safeguide;

import app.gds.one.base.Contract;
import app.gds.one.entity.SafeGuidsBean;

/**
 * 安全指南
 */


public interface SafeGuideInterface {
    interface Presenter extends Contract.BasePresenter {
        void safetyGuideList(String requrl, String token, String country, String city, String geo, String adress);
    }

    interface View extends Contract.BaseView<Presenter> {
        void safetyGuideSuccess(SafeGuidsBean data);

        void safetyGuideFail(Integer errorcode, String errormsg);
    }

}
