/*
 * Fetches the user signature for the main activity. getUserSig asks the DataSource, and each
 * callback first hides the loading popup and then passes either the string result or the error
 * code and message to the view.
 */
package app.gds.one.activity.acthome;

import app.gds.one.data.DataSource;

public class MainPresenter implements MainActInterface.Presenter {
    private final DataSource dataRepository;
    private final MainActInterface.View view;

    public MainPresenter(DataSource dataRepository, MainActInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // Registers itself on the view, so the view has a presenter as soon as this constructor
        // returns.
        view.setPresenter(this);
    }
    @Override
    public void getUserSig(String id){
        dataRepository.getUserSig(id, new DataSource.DataCallback() {

            @Override
            public void onDataLoaded(Object data)  {
                view.hideLoadingPopup();
                view.userSigSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String msg) {
                view.hideLoadingPopup();
                view.userSigFail(errorCode, msg);
            }
        });
    }

}
