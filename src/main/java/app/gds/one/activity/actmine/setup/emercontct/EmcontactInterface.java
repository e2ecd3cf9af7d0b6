package app.gds.one.activity.actmine.setup.emercontct;

import app.gds.one.base.Contract;

/**
 * Links the add-contact screen and its presenter: phone, name and token go in, and a success
 * message or error code and message come back.
 */
public interface EmcontactInterface {

    interface Presenter extends Contract.BasePresenter {
        void addContactUser(String phone, String name,String token);
    }

    interface View extends Contract.BaseView<Presenter> {

        void addContactFail(Integer err_code, String msg);

        void addContactSuccess(String s);
    }
}
