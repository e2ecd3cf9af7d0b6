/*
 * Connects the profile-edit screen to the DataSource repository. Each action shows the view's
 * loading popup and starts a repository call with an anonymous DataCallback. That callback hides
 * the popup and then passes the view either the result, cast to String, or the error code and
 * message. The constructor registers this presenter with its view.
 */
package app.gds.one.activity.actmine.personalpager.editedmaterial;

import app.gds.one.data.DataSource;

import java.io.File;

public class EditMAterPresenter implements EditMaterInterface.Presenter {
    private final DataSource dataRepository;
    private final EditMaterInterface.View view;

    public EditMAterPresenter(DataSource dataRepository, EditMaterInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // Because setPresenter runs inside the constructor, the view already holds this presenter
        // when construction returns.
        view.setPresenter(this);
    }

    @Override
    public void updataUserMsg(String nickName, String sex, String birthdays, String input_hangye, String zhiye, String signa, String careertime, String schoolname, String xeuli) {
        view.displayLoadingPopup();
        dataRepository.upPersonal(nickName, sex, birthdays, input_hangye, zhiye, signa, careertime, schoolname, xeuli, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object obj) {
                view.hideLoadingPopup();
                // The result is cast to String, so this call must deliver a String or a
                // ClassCastException is thrown inside the callback.
                view.updataUserSuccess((String) obj);
            }

            @Override
            public void onDataNotAvailable(Integer code, String msg) {
                view.hideLoadingPopup();
                view.updataUserFail(code, msg);
            }
        });
    }

    @Override
    public void upLoadFace(String token, File fileUri) {
        view.displayLoadingPopup();
        dataRepository.upLoadImage(fileUri, token, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object obj) {
                view.hideLoadingPopup();
                view.upLoadSuccess((String) obj);
            }

            @Override
            public void onDataNotAvailable(Integer code, String msg) {
                view.hideLoadingPopup();
                view.upLoadFail(code, msg);
            }
        });
    }
}
