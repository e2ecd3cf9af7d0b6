/*
 * Presenter for an emergency-contact page that carries four server operations (loading connected
 * users, loading shared users, deleting a connection and changing a user's category) from the view
 * to the DataSource and back. Each method shows the loading popup and calls one repository method
 * with an anonymous callback. On either outcome the callback hides the popup first, then passes
 * the result, or the error code and message, to the matching view method. Results are cast to
 * ContanctBean, ShareContactBean or String, so the repository must deliver those types or the cast
 * throws ClassCastException.
 */
package app.gds.one.activity.actmine.setup.contactpage;

import app.gds.one.data.DataSource;
import app.gds.one.entity.ContanctBean;
import app.gds.one.entity.ShareContactBean;

public class EmerContactPresenter implements EmerContactInterface.Presenter {

    private final DataSource dataRepository;

    private final EmerContactInterface.View view;

    public EmerContactPresenter(DataSource dataRepository,
                                 EmerContactInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // Registers with the view during construction, so callers only need to create this object
        // and never call setPresenter themselves.
        view.setPresenter(this);
    }

    @Override
    public void getContactList(String token) {
        view.displayLoadingPopup();
        dataRepository.connectUserList(token, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The popup is hidden before the view handles the result, so a view method that
                // opens its own dialog does not sit under the spinner.
                view.contactListSuccess((ContanctBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer err_code,String msg) {
                view.hideLoadingPopup();
                view.contactListFail(err_code,msg);
            }
        });
    }

    @Override
    public void getShareContactList(String token) {
        view.displayLoadingPopup();
        dataRepository.shareUserList(token, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.shareListSuccess((ShareContactBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer err_code,String msg) {
                view.hideLoadingPopup();
                view.shareListFail(err_code,msg);
            }
        });
    }

    @Override
    public void deleteUser(String Id, String userId) {
        view.displayLoadingPopup();
        // No token is passed here, unlike the other three calls; the connection is identified only
        // by Id and userId.
        dataRepository.deleteConnectUser(Id, userId, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.deleteSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer err_code,String msg) {
                view.hideLoadingPopup();
                view.deleteFail(err_code,msg);
            }
        });
    }

    @Override
    public void updateCate(String catid, String userId, String token) {
        view.displayLoadingPopup();
        // The repository takes token first, while this method receives it last; the order here
        // maps catid, userId and token onto that signature.
        dataRepository.updateconnectUser(token, catid, userId, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.cateSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer err_code,String msg) {
                view.hideLoadingPopup();
                view.cateFail(err_code,msg);
            }
        });
    }

}
