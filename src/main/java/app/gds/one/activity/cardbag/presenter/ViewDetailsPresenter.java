/*
 * Presenter for one saved card's detail screen, with two requests that follow the same pattern:
 * show a loading popup, call the data source, then hide the popup in either callback before
 * reporting. cardDetails asks for the card by token, card type and id and hands the view a
 * CardeBean. deleteCard removes a card by token and id and hands the view the returned string.
 */
package app.gds.one.activity.cardbag.presenter;

import app.gds.one.activity.cardbag.CardBagInterface;
import app.gds.one.data.DataSource;
import app.gds.one.entity.CardeBean;

public class ViewDetailsPresenter implements CardBagInterface.CardDetailsPresenter {
    private final CardBagInterface.CardDetailsView view;
    private final DataSource dataRepository;

    public ViewDetailsPresenter(DataSource tasksRepository, CardBagInterface.CardDetailsView cardDetailsView) {
        this.dataRepository = tasksRepository;
        view = cardDetailsView;
        view.setPresenter(this);
    }

    @Override
    public void cardDetails(String token, String cardtype, String id) {
        view.displayLoadingPopup();
        dataRepository.cardDetails(token, cardtype, id, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The loaded object is cast to CardeBean, so cardDetails in the data source must
                // deliver that type.
                view.cardDetailsSuccess((CardeBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer retCode, String retInfo) {
                view.hideLoadingPopup();
                view.cardDetailsFail(retCode, retInfo);
            }
        });
    }

    @Override
    public void deleteCard(String token, String id) {
        view.displayLoadingPopup();
        dataRepository.cardDeleteAction(token, id, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.deleteCardSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer retCode, String retInfo) {
                view.hideLoadingPopup();
                view.deleteCardFail(retCode, retInfo);
            }
        });
    }
}
