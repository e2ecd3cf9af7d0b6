package app.gds.one.activity.actmine.setup.emercontct;

import app.gds.one.data.DataSource;

/**
 * Sends a new contact to the DataSource and reports the outcome to the view. It shows the loading
 * popup, then calls addConnectUser with phone, name and token. Either callback hides the popup
 * first, then passes on a String message or the error code and message.
 */
public class EmcontactPresenter implements EmcontactInterface.Presenter {

    private final DataSource dataRepository;

    private final EmcontactInterface.View view;

    public EmcontactPresenter(DataSource dataRepository,
                                 EmcontactInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void addContactUser(String userphone, String username,String token) {
        view.displayLoadingPopup();
        dataRepository.addConnectUser(userphone,username,token, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The result is cast to String; EmcontactActivity shows it only when it was not
                // opened with from set to 1.
                view.addContactSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer err_code,String msg) {
                view.hideLoadingPopup();
                view.addContactFail(err_code,msg);
            }
        });
    }
}
