/*
 * Fetches one page of orders from the data source and forwards the result to the view, showing a
 * loading popup while the request runs.
 */
package app.gds.one.activity.actmine.trip;

import app.gds.one.data.DataSource;
import app.gds.one.entity.OrderListBean;

public class TripPresenter implements TripInterface.Presenter {

    private final DataSource dataRepository;
    private final TripInterface.View view;

    public TripPresenter(DataSource dataSource, TripInterface.View view) {
        this.dataRepository = dataSource;
        this.view = view;
        // Registers itself with the view here, so constructing it is enough to wire it up.
        view.setPresenter(this);
    }


    @Override
    public void getOrderListAction(String token, int per, int page) {
        view.displayLoadingPopup();
        dataRepository.getOrderList(token, per, page, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                // Both callbacks hide the popup before notifying the view.
                view.hideLoadingPopup();
                view.orderListSuccess((OrderListBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer code, String data) {
                view.hideLoadingPopup();
                view.orderListFail(code, data);
            }
        });
    }
}
