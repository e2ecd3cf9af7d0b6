/*
 * Loads the card list from a DataSource and reports it to the list view. It shows the view's
 * loading popup before the request and hides it in both callbacks before passing on the result, so
 * the popup never outlives the request.
 */
package app.gds.one.activity.cardbag;

import app.gds.one.data.DataSource;
import app.gds.one.entity.CardListBean;

import java.util.List;

public class CardBagPresenter implements CardBagInterface.Presenter {
    private final DataSource dataRepository;
    private final CardBagInterface.View view;

    public CardBagPresenter(DataSource dataRepository, CardBagInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // Registers itself with the view, so the caller does not need to keep the returned
        // instance.
        view.setPresenter(this);
    }


    @Override
    public void getPacketList(String sign, int page) {
        view.displayLoadingPopup();
        dataRepository.getPackageList(sign, page, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The data source must deliver a List<CardListBean>, since the object is cast to
                // that type without a check.
                view.packetListSuccess((List<CardListBean>) data);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String msg) {
                view.hideLoadingPopup();
                view.packetListFail(errorCode,msg);
            }
        });

    }


}
