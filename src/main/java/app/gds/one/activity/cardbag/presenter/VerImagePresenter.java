/*
 * Presenter for identity verification that uploads card images and reports back to its view.
 * verImageAdd shows a loading popup and forwards the token, card type and files to verCardImage.
 * Either callback hides the popup before reporting through the same cardImageAddSuccess and
 * cardImageAddFail methods that the ID card presenter uses.
 */
package app.gds.one.activity.cardbag.presenter;

import app.gds.one.activity.cardbag.CardBagInterface;
import app.gds.one.data.DataSource;
import app.gds.one.utils.okhttp.post.PostFormBuilder;

import java.util.List;

/*
 *  身份认证
 * */
public class VerImagePresenter implements CardBagInterface.VerCardPresenter {
    private final CardBagInterface.VerCardView view;
    private final DataSource dataRepository;

    public VerImagePresenter(DataSource tasksRepository, CardBagInterface.VerCardView verCardView) {
        this.dataRepository = tasksRepository;
        view = verCardView;
        view.setPresenter(this);
    }

    @Override
    public void verImageAdd(String token, String cardtype, List<PostFormBuilder.FileInput> fileUrl) {
        view.displayLoadingPopup();
        dataRepository.verCardImage(token, cardtype, fileUrl, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The success payload is cast to String, so the data source must deliver a string
                // here.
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
