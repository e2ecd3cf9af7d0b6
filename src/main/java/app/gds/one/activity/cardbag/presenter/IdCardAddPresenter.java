/*
 * Presenter that sends an ID card's images and typed-in fields to the data source and reports the
 * outcome to its view. cardImageAdd shows a loading popup and passes every argument unchanged to
 * cardImageAddAction. Whichever callback fires hides the popup first, then hands the view either
 * the result string or the error code and message.
 */
package app.gds.one.activity.cardbag.presenter;

import app.gds.one.activity.cardbag.CardBagInterface;
import app.gds.one.data.DataSource;
import app.gds.one.utils.okhttp.post.PostFormBuilder;

import java.util.List;

public class IdCardAddPresenter implements CardBagInterface.IdCardPresenter {

    private final CardBagInterface.IdCardView view;
    private final DataSource dataRepository;

    public IdCardAddPresenter(DataSource tasksRepository, CardBagInterface.IdCardView idCardView) {
        this.dataRepository = tasksRepository;
        view = idCardView;
        // The view holds this presenter once construction ends, so it can call cardImageAdd right
        // away.
        view.setPresenter(this);
    }
    @Override
    public void cardImageAdd(String token, String cardtype, List<PostFormBuilder.FileInput> fileUrl, String name, String number, String sex, String nation, String birth, String address, String signDate, String validDate) {
        view.displayLoadingPopup();
        dataRepository.cardImageAddAction(token, cardtype, fileUrl, name, number, sex, nation, birth, address, signDate, validDate, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.cardImageAddSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer retCode, String retInfo) {
                view.hideLoadingPopup();
                view.cardImageAddFail(retCode, retInfo);
            }
        });
    }

}
