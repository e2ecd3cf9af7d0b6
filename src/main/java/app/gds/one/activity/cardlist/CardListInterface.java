/*
 * Contract for the punch-card list screen: the presenter exposes two requests, and the view gets
 * one success or one failure callback for each.
 */
package app.gds.one.activity.cardlist;

import app.gds.one.base.Contract;
import app.gds.one.entity.PunchListBean;
import app.gds.one.entity.PunchMapList;

public interface CardListInterface {
    interface View extends Contract.BaseView<Presenter>{
        void punchCardListSuccess(PunchListBean bean);

        void punchCardListFail(Integer status, String msg);

        void mapListSuccess(PunchMapList bean);

        void mapListFail(Integer status, String msg);
    }

    interface Presenter extends Contract.BasePresenter{
        /**
         * Answered by exactly one of punchCardListSuccess or punchCardListFail.
         */
        void getpunchCardList(String token,String openid,String type ,String limit);

        void getMapList(String token, String openid, String cardid, int days);
    }
}
