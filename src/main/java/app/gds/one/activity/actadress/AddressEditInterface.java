/*
 * Contract between the add/edit address screen and its presenter: the presenter sends a new or
 * changed address, and the view receives one success or failure callback per request.
 */
package app.gds.one.activity.actadress;

import app.gds.one.base.Contract;

public interface AddressEditInterface {
    interface View extends Contract.BaseView<Presenter> {
        void addAddressFail( Integer code,String message);

        void addAddressSuccess(String message);

        void editAddressFail( Integer code,String message);

        void editAddressSuccess(String message);
    }

    interface Presenter extends Contract.BasePresenter {
        void addAddressAction(String token, String adrName, String adrPhone, String adremail, String province,
                              String city, String district, String detailedaddr, String geo);
        /**
         * Takes the same fields as addAddressAction, plus the id of the address being changed.
         */
        void editAddressAction(String token, String addrid, String adrName, String adrPhone, String adremail, String province,
                               String city, String district, String detailedaddr, String geo);
    }


}
