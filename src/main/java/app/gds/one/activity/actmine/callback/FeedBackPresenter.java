/*
 * Submits feedback through the DataSource and reports the result to the view. A loading popup is
 * shown before the request and hidden in both callbacks. The constructor registers this presenter
 * with the view.
 */
package app.gds.one.activity.actmine.callback;

import app.gds.one.data.DataSource;

public class FeedBackPresenter implements FeedBackInterface.Presenter {
    private final FeedBackInterface.View view;
    private final DataSource dataRepository;

    public FeedBackPresenter(DataSource dataRepository, FeedBackInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        this.view.setPresenter(this);
    }
    @Override
    public void feedBackAction(String token, String content) {
        view.displayLoadingPopup();
        dataRepository.feedBack(token,content, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The data delivered on success must be a String; the cast fails otherwise.
                view.feedBackSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer retCode, String retMsg) {
                view.hideLoadingPopup();
                // The popup is hidden before the failure is forwarded, as on success.
                view.feedBackFail(retCode, retMsg);
            }
        });
    }
}
