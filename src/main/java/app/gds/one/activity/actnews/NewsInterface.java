/*
 * Contract between the news screen and its presenter: the presenter fetches one page of messages
 * per call and reports back through the View's success or failure callback.
 */
package app.gds.one.activity.actnews;

import app.gds.one.base.Contract;
import app.gds.one.entity.MessageListBean;

import java.util.List;

public interface NewsInterface {
    interface View extends Contract.BaseView<Presenter> {
        void messageListSuccess(List<MessageListBean> messageListBeans);

        void messageListFail(int code, String msg);
    }

    interface Presenter extends Contract.BasePresenter {
        /**
         * page is 1-based, as NewsActivity sends it.
         */
        void getMessageList(String authtoken, int page);
    }
}
