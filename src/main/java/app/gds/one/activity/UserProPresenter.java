/*
 * Presenter for the profile screens. Each request shows the view's loading popup and calls the
 * data source, and both callbacks hide the popup before passing either the cast result or the
 * error code and message to the view.
 */
package app.gds.one.activity;

import app.gds.one.data.DataSource;
import app.gds.one.entity.UserProfileBean;

import java.io.File;

public class UserProPresenter implements UserProfileInterface.Presenter {
    private final DataSource dataRepository;
    private final UserProfileInterface.View view;

    public UserProPresenter(DataSource dataRepository, UserProfileInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // Registers itself on the view during construction, so creating the presenter is all a
        // screen needs to do to wire the pair.
        view.setPresenter(this);
    }

    @Override
    public void getUserProfile(String token) {
        view.displayLoadingPopup();
        dataRepository.getPersonal(token, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The data source must deliver a UserProfileBean here; any other type fails with a
                // ClassCastException on the callback thread.
                view.userSuccess((UserProfileBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String msg) {
                view.hideLoadingPopup();
                view.userFail(errorCode, msg);
            }
        });
    }

    @Override
    public void upLoadFace(String token, File file) {
        view.displayLoadingPopup();
        // upLoadImage takes the file before the token, the reverse of this method's parameter
        // order.
        dataRepository.upLoadImage(file, token, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The upload result is handed on as a String, so the data source must deliver one.
                view.upLoadSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String msg) {
                view.hideLoadingPopup();
                view.upLoadFail(errorCode, msg);
            }
        });
    }
}
