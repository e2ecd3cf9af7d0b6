/*
 * Defines the contract between the feedback screen and its presenter: the presenter takes a token
 * and content, and the view receives either a success message or a failure code with a message.
 */
package app.gds.one.activity.actmine.callback;

import app.gds.one.base.Contract;

public interface FeedBackInterface {
    interface View extends Contract.BaseView<FeedBackInterface.Presenter> {
        //提交反馈成功
        void feedBackSuccess(String message);
        //提交反馈失败
        void feedBackFail(int retCode, String retMsg);
    }

    interface Presenter extends Contract.BasePresenter {
        //用户提交反馈
        void feedBackAction(String token, String content);
    }
}
