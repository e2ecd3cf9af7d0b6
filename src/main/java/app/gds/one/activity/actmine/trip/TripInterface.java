/*
 * Pairs the trip screen with its presenter: one page request by token, answered through
 * orderListSuccess or orderListFail.
 */
package app.gds.one.activity.actmine.trip;

import app.gds.one.base.Contract;
import app.gds.one.entity.OrderListBean;

public interface TripInterface {

    interface View extends Contract.BaseView<Presenter> {
        void orderListFail(Integer code, String msg);
        void orderListSuccess(OrderListBean companyList);
    }

    interface Presenter extends Contract.BasePresenter {
        void getOrderListAction(String token, int per, int page);
    }
}
