/*
 * Presenter for the address list that loads a page of addresses and deletes an address through the
 * DataSource. It shows the loading popup around each request. It hides the popup before passing
 * the result, or the error code and message, to the view.
 */
package app.gds.one.activity.actadress;

import app.gds.one.data.DataSource;
import app.gds.one.entity.AdressListBean;

import java.util.List;

public class AddressPresenter implements AddressInterface.Presenter{
    private final DataSource dataRepository;
    private final AddressInterface.View view;

    public AddressPresenter(DataSource tasksRepository, AddressInterface.View view) {
        this.dataRepository =  tasksRepository;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getAddressList(String token, int page) {
        view.displayLoadingPopup();

        dataRepository.adressList(token, page, new DataSource.DataCallback(){
            @Override
            public void onDataLoaded(Object result) {
                view.hideLoadingPopup();
                // The result is cast to List<AdressListBean> without a check, so a wrong element
                // type fails only when the view reads an item.
                view.addressListSuccess((List<AdressListBean>)result);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String errorMessage) {
                view.hideLoadingPopup();
                view.addressListFail(errorCode,errorMessage);
            }
        });
    }

    @Override
    public void deleteAddress(String token, String addrid) {
        view.displayLoadingPopup();

        // The id is passed before the token here, the reverse of this method's own parameter
        // order.
        dataRepository.deleteAdress(addrid, token, new DataSource.DataCallback(){
            @Override
            public void onDataLoaded(Object result) {
                view.hideLoadingPopup();
                view.deleteSuccess((String)result);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String errorMessage) {
                view.hideLoadingPopup();
                view.deleteFail(errorCode,errorMessage);
            }
        });
    }
}
