/*
 * Connects the order-detail view to a DataSource. Each action shows a loading popup and calls the
 * repository with a callback. On either outcome the popup is hidden first, then the result, or the
 * error code and message, goes to the view.
 */
package app.gds.one.activity.actmine.orders;

import app.gds.one.data.DataSource;
import app.gds.one.entity.GuardOrderDetailsBean;

public class OrderDetailsPresenter implements OrderDetailsInterface.Presenter {
    private final DataSource dataRepository;
    private final OrderDetailsInterface.View view;

    /**
     * Registers itself with the view from inside the constructor, after both fields are set, so
     * the view can call back right away.
     */
    public  OrderDetailsPresenter(DataSource dataRepository, OrderDetailsInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        this.view.setPresenter(this);

    }

    @Override
    public void getOrderDetailAction(String order_id,String terminal_id) {
        view.displayLoadingPopup();
        dataRepository.getOrderDetails(order_id, terminal_id, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The cast assumes the repository delivers a GuardOrderDetailsBean for this
                // request; any other type throws ClassCastException here, after the popup is
                // already hidden.
                view.orderDetailSuccess((GuardOrderDetailsBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer code, String message) {
                view.hideLoadingPopup();
                view.orderDetailFail(code, message);
            }
        });
    }

    @Override
    public void cannelOrders(String rejectReason, String orderId,String user_id) {
        view.displayLoadingPopup();
        dataRepository.cannelOrders(rejectReason,orderId,user_id,new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.cannelOrdersSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer code, String message) {
                view.hideLoadingPopup();
                view.cannelOrdersFail(code, message);
            }
        });
    }
}
