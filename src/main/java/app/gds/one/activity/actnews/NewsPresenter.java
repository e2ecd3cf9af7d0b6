/*
 * Fetches one page of messages from the DataSource and forwards the result to the view. A loading
 * popup stays on screen for the length of each request.
 */
package app.gds.one.activity.actnews;

import app.gds.one.data.DataSource;
import app.gds.one.entity.MessageListBean;

import java.util.List;

public class NewsPresenter implements NewsInterface.Presenter{
    private final DataSource dataRepository;
    private final NewsInterface.View view;

    public NewsPresenter(DataSource dataRepository, NewsInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // Registers itself with the view during construction, so callers only need to create the
        // object.
        view.setPresenter(this);
    }


    @Override
    public void getMessageList(String authtoken, int page) {
        view.displayLoadingPopup();
        // Both callback branches hide the popup before reporting, so the popup closes whichever
        // way the request ends.
        dataRepository.getMessageList(authtoken, page, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The repository's result object is cast to a message list without a type check.
                view.messageListSuccess((List<MessageListBean>)data);
            }

            @Override
            public void onDataNotAvailable(Integer type, String value) {
                view.hideLoadingPopup();
                view.messageListFail(type,value);
            }
        });
    }
}
