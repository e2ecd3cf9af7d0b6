/*
 * Pairs a presenter that starts order-detail loading and order cancellation with a view that
 * receives one success or failure callback for each action.
 */
package app.gds.one.activity.actmine.orders;

import app.gds.one.base.Contract;
import app.gds.one.entity.GuardOrderDetailsBean;

public interface OrderDetailsInterface {
    interface Presenter extends Contract.BasePresenter{
        void getOrderDetailAction(String order_id,String terminal_id);
        void cannelOrders(String reason,String order_id,String user_id);
    }
    interface View extends Contract.BaseView<OrderDetailsInterface.Presenter>{
        void orderDetailSuccess(GuardOrderDetailsBean guardOrderDetailsBean);
        /**
         * Failure callbacks carry the code and message reported by the data layer.
         */
        void orderDetailFail(Integer code, String message);
        void cannelOrdersSuccess(String s);
        void cannelOrdersFail(Integer code, String message);

    }
}
