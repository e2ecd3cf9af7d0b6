/*
 * Contracts between the punch-card screens and their presenters, grouped as two view and presenter
 * pairs. Each presenter request has success and failure callbacks on its view, and failures carry
 * a code and message. CardListView and CardListPresenter cover the punch list, the urgent contact
 * list and punching. FootprintView and FootprintPresenter cover the punch list, the map list and
 * punching, filtered by country and city.
 */
package app.gds.one.activity.cardlist;

import app.gds.one.base.Contract;
import app.gds.one.entity.PunchListBean;
import app.gds.one.entity.PunchMapList;
import app.gds.one.entity.ShareContactBean;

public interface ActionCardInterface {

    interface CardListView extends Contract.BaseView<CardListPresenter> {
        void punchCardListSuccess(PunchListBean data);
        void punchCardListFail(Integer retCode, String retInfo);
        void shareListSuccess(ShareContactBean shareDetailsBean);
        void shareListFail(Integer retCode, String retInfo);
        void punchCardActionSuccess(String msg);
        void punchCardActionFail(Integer retCode, String retInfo);
    }
    interface CardListPresenter extends Contract.BasePresenter {
        void getPunchCardList(String token,String id,int type);
        void getUrgentList(String token);//获取紧急联系人列表
        /**
         * Both presenters declare this same punch call with identical parameters, so a location
         * fix can be sent from either tab the same way.
         */
        void punchCardAction(String token, String type,String geo,String country,String city,String address);
    }

    //任务管理，打卡，足迹
    interface FootprintView extends Contract.BaseView<FootprintPresenter> {
        void punchCardListSuccess(PunchListBean bean);
        void punchCardListFail(Integer code, String info);
        void mapListSuccess(PunchMapList bean);
        void mapListFail(Integer code, String info);
        void punchCardActionSuccess(String msg);
        void punchCardActionFail(Integer retCode, String retInfo);

    }

    interface FootprintPresenter extends Contract.BasePresenter {
        void getpunchCardList(String token, String id,String country,String city);
        void getMapList(String token, String country,String city,int type);
        void punchCardAction(String token, String type,String geo,String country,String city,String address);
    }
}
