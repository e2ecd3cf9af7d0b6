/*
 * Pairs the address view with its presenter: the presenter loads a list by token and reports back
 * through a single success or failure callback.
 */
package app.gds.one.activity.actmine.setup.adress;

import app.gds.one.base.Contract;
import app.gds.one.entity.AdressListBean;

import java.util.List;

public interface CommonAdressInterface {

    interface View extends Contract.BaseView<Presenter> {

        void addressListSuccess(List<AdressListBean> adressListBean);
        void addressListFail(Integer code,String message);
    }

    interface Presenter extends Contract.BasePresenter {

     void getAddressList(String token);
    }
}
