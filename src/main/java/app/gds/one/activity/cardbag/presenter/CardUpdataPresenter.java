/*
 * Connects the card-edit screen to the data layer. The constructor registers this presenter with
 * its view. Each cardUpdata call shows the loading popup, passes every field and the photo list to
 * the repository in one call, and answers through one of two callbacks. Both callback branches
 * hide the popup before reporting, so it never outlives either outcome.
 */
package app.gds.one.activity.cardbag.presenter;

import app.gds.one.activity.cardbag.CardBagInterface;
import app.gds.one.data.DataSource;
import app.gds.one.utils.okhttp.post.PostFormBuilder;

import java.util.List;

/**
 * Sends an edited card (17 positional Strings plus photos) to DataSource.cardUpdataView.
 */
public class CardUpdataPresenter implements CardBagInterface.UpDataCardPresenter {
    private final DataSource dataRepository;
    private final CardBagInterface.UpDataCardView view;

    public CardUpdataPresenter(DataSource dataRepository, CardBagInterface.UpDataCardView view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // Registering inside the constructor means the view holds its presenter as soon as the
        // presenter is built, so the view must be able to accept setPresenter at that point.
        view.setPresenter(this);
    }

    @Override
    public void cardUpdata(String sign, String id, String cardType, String cardCountry, String cardRegion, String name,
                           String firstname, String cardnumber, String cardPlace, String time, String validity,
                           String name2, String firstname2, String firstdatetime, String sex, String notes, String remark,
                           List<PostFormBuilder.FileInput> fileInputList) {
        view.displayLoadingPopup();
        // Arguments are positional Strings, so their order here must match the repository method's
        // parameter order exactly; swapping two adjacent ones would compile and silently send
        // wrong fields.
        dataRepository.cardUpdataView(sign, id, cardType, cardCountry, cardRegion, name, firstname, cardnumber, cardPlace, time,
                validity, name2, firstname2, firstdatetime, sex, notes, remark, fileInputList, new DataSource.DataCallback() {
                    @Override
                    public void onDataLoaded(Object data) {
                        view.hideLoadingPopup();
                        // The success payload is cast to String; a payload of any other type
                        // throws ClassCastException here.
                        view.cardUpdataSuccess((String) data);
                    }

                    @Override
                    public void onDataNotAvailable(Integer errorCode, String msg) {
                        view.hideLoadingPopup();
                        view.cardUpdataFail(errorCode, msg);
                    }
                });
    }
}
