/*
 * Passes contact requests from a view to a DataSource and returns the results to that view. Each
 * of the four operations first shows the view's loading popup and then calls one repository method
 * with an anonymous callback. Either callback outcome hides the popup before forwarding the cast
 * payload, or the error code and message, to the matching view method. The view and repository are
 * fixed at construction and shared by every callback.
 */
package app.gds.one.activity.actmine.setup.imcontect.presenter;

import app.gds.one.activity.actmine.setup.imcontect.ImContactInterface;
import app.gds.one.data.DataSource;
import app.gds.one.entity.ContanctBean;
import app.gds.one.entity.ShareContactBean;

/**
 * info：frgament 首页联系人
 */
public class FramentContactPresenter implements ImContactInterface.Presenter {

    private final DataSource dataRepository;

    private final ImContactInterface.View view;

    /**
     * Registers itself on the view at once, so the view holds this presenter as soon as the
     * constructor returns; a null view fails here with a NullPointerException.
     */
    public FramentContactPresenter(DataSource dataRepository, ImContactInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void getContactList(String token){
        view.displayLoadingPopup();
        dataRepository.connectUserList(token, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The payload is cast without a check, so connectUserList must deliver a
                // ContanctBean; any other type throws ClassCastException inside the callback.
                view.contactListSuccess((ContanctBean)data);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String resString) {
                view.hideLoadingPopup();
                view.contactListFail(errorCode,resString);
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
                // The share list call must deliver a ShareContactBean for this cast to succeed.
                view.shareListSuccess((ShareContactBean)data);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String resString) {
                view.hideLoadingPopup();
                view.shareListFail(errorCode, resString);
            }
        });
    }

    @Override
    public void deleteUser(String share, String token) {
        view.displayLoadingPopup();
        dataRepository.deleteConnectUser(share, token, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // Delete and category updates both expect a String payload from the repository.
                view.deleteSuccess((String)data);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String resString) {
                view.hideLoadingPopup();
                view.deleteFail(errorCode, resString);
            }
        });
    }

    @Override
    public void updateCate(String share, String deviceid, String token) {
        view.displayLoadingPopup();
        // The repository takes the token first, then share and deviceid, which is a different
        // order from this method's own parameters.
        dataRepository.updateconnectUser(token, share, deviceid, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.cateSuccess((String)data);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String resString) {
                view.hideLoadingPopup();
                view.cateFail(errorCode,resString);
            }
        });
    }


}
