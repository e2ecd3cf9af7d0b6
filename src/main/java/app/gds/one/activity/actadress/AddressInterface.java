/*
 * Contract for the address list screen: the presenter loads a page of addresses or deletes one by
 * id, and the view gets a success or failure callback for each request.
 */
package app.gds.one.activity.actadress;

import app.gds.one.base.Contract;
import app.gds.one.entity.AdressListBean;

import java.util.List;

public interface AddressInterface {
    interface View extends Contract.BaseView<Presenter> {
        void addressListFail(Integer code, String message);

        void addressListSuccess(List<AdressListBean> ss);

        void deleteFail(Integer code, String message);

        void deleteSuccess(String information);
    }

    interface Presenter extends Contract.BasePresenter {
        void getAddressList(String token, int page);
        void deleteAddress(String token, String addrid);
    }
}
