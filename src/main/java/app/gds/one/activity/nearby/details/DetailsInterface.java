/*
 * Declares the contract between the detail screen and its presenter. The presenter takes an
 * entry's mid and starts a request, and the view receives one success or failure callback for each
 * request.
 */
package app.gds.one.activity.nearby.details;

import app.gds.one.base.Contract;
import app.gds.one.entity.CertityBean;
import app.gds.one.entity.PerListDetailBean;

public interface DetailsInterface {
    interface View extends Contract.BaseView<DetailsInterface.Presenter> {

        void nearLoactionListDetailSuccess(PerListDetailBean detailsBean);

        void nearLoactionListDetailFail(Integer code, String msg);

        void certityMsgSuccess(CertityBean certityBean);

        void certityMsgFail(Integer code, String msg);
    }

    interface Presenter extends Contract.BasePresenter {

        void getNearLoactionListDetail(String mid);

        void getCertityMsg(String mid);
    }
}
