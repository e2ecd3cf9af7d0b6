/*
 * Contract between the service screen and its presenter: the presenter fetches the service list
 * for a token string and reports back to the view. The view receives either the list or an error
 * code and message.
 */
package app.gds.one.activity.actsever;

import app.gds.one.base.Contract;
import app.gds.one.entity.YuSeverBean;

import java.util.List;

public interface ServiceInterface {

    interface View extends Contract.BaseView<Presenter> {

        void severActMsgSuccess(List<YuSeverBean> resultBeans);

        void severActMsgFail(Integer errorCode, String message);

    }

    interface Presenter extends Contract.BasePresenter {
        void getSeverActMsg(String format);
    }
}
