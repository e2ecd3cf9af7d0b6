/*
 * Loads the address list for a token through the DataSource and passes the result on to the view.
 * The loading popup is shown before the request. It is hidden in both the success and failure
 * callbacks before the view is told the outcome.
 */
package app.gds.one.activity.actmine.setup.adress;

import app.gds.one.data.DataSource;
import app.gds.one.entity.AdressListBean;

import java.util.List;

public class CommonAdressPresenter implements CommonAdressInterface.Presenter {

    private final DataSource dataRepository;
    private final CommonAdressInterface.View view;



    public CommonAdressPresenter(DataSource dataRepository, CommonAdressInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        // Hands itself to the view, which keeps it and calls getAddressList on it.
        view.setPresenter(this);
    }
    @Override
    public void getAddressList(String token) {

        view.displayLoadingPopup();
        // The second argument is always 1 for this request.
        dataRepository.adressList(token, 1, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object obj) {
                view.hideLoadingPopup();
                // The loaded object is cast to a list of AdressListBean without a type check.
                List<AdressListBean> adressListBean = (List<AdressListBean>) obj;
                view.addressListSuccess(adressListBean);
            }

            @Override
            public void onDataNotAvailable(Integer code, String message) {
             view.hideLoadingPopup();
             view.addressListFail(code,message);
            }
        });
    }
}
