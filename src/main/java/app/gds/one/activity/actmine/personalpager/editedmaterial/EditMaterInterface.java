/*
 * Contract for the profile-edit screen: the view reports success or failure of the profile update
 * and of the avatar upload, and the presenter starts each of them.
 */
package app.gds.one.activity.actmine.personalpager.editedmaterial;

import app.gds.one.base.Contract;

import java.io.File;

public interface EditMaterInterface {
    interface View extends Contract.BaseView<Presenter> {
        void updataUserFail(Integer code, String msg);

        void updataUserSuccess(String result);

        void upLoadFail(Integer code, String msg);

        void upLoadSuccess(String result);
    }

    interface Presenter extends Contract.BasePresenter {
        void updataUserMsg(String nickName, String sex, String birthdays, String input_hangye, String zhiye, String signa, String careertime, String schoolname, String xeuli);

        /**
         * The uri parameter is a File, which the presenter hands to DataSource.upLoadImage.
         */
        void upLoadFace(String token,File uri);
    }
}
