/*
 * Pairs the profile screens' view and presenter: each presenter request takes the token, and the
 * view gets one success and one fail callback per request, each fail carrying an error code and a
 * message.
 */
package app.gds.one.activity;

import app.gds.one.base.Contract;
import app.gds.one.entity.UserProfileBean;

import java.io.File;

/**
 * Contract of the profile screens: loading the profile and uploading the avatar.
 */
public interface UserProfileInterface {
    interface View extends Contract.BaseView<Presenter> {
        void userSuccess(UserProfileBean userProfileBean);

        void userFail(Integer code, String msg);

        void upLoadSuccess(String result);

        void upLoadFail(Integer code, String msg);
    }

    interface Presenter extends Contract.BasePresenter {
        void getUserProfile(String token);

        void upLoadFace(String token, File file);
    }
}
