/*
 * Presenter that forwards new and edited addresses to the DataSource and relays the outcome to the
 * view. Each action shows the loading popup and then calls the repository. In either callback it
 * hides the popup before reporting success with the returned message, or failure with the error
 * code and text.
 */
package app.gds.one.activity.actadress;

import app.gds.one.data.DataSource;

public class AddressEditPresenter implements AddressEditInterface.Presenter{
    private final DataSource dataRepository;
    private final AddressEditInterface.View view;

    public AddressEditPresenter(DataSource tasksRepository, AddressEditInterface.View view) {
        this.dataRepository =  tasksRepository;
        this.view = view;
        // Registers itself with the view here, so constructing the presenter is all the view needs
        // to do to obtain it.
        view.setPresenter(this);
    }


    @Override
    public void addAddressAction(String token, String adrName, String adrPhone, String adremail, String province, String city, String district, String detailedaddr, String geo) {
        view.displayLoadingPopup();

        dataRepository.addAdress(token, adrName, adrPhone, adremail, province, city, district,detailedaddr,geo, new DataSource.DataCallback(){
            @Override
            public void onDataLoaded(Object result) {
                view.hideLoadingPopup();
                // The repository's result is cast to String; any other type throws
                // ClassCastException at this point.
                view.addAddressSuccess((String)result);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String errorMessage) {
                view.hideLoadingPopup();
                view.addAddressFail(errorCode,errorMessage);
            }
        });
    }

    @Override
    public void editAddressAction(String token, String addrid, String adrName, String adrPhone, String adremail, String province, String city, String district, String detailedaddr, String geo) {
        view.displayLoadingPopup();

        dataRepository.editAdress(token, addrid, adrName, adrPhone, adremail, province, city, district,detailedaddr,geo, new DataSource.DataCallback(){
            @Override
            public void onDataLoaded(Object result) {
                view.hideLoadingPopup();
                // As with adding, the success message comes from the repository result cast to
                // String.
                view.editAddressSuccess((String)result);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String errorMessage) {
                view.hideLoadingPopup();
                view.editAddressFail(errorCode,errorMessage);
            }
        });
    }
}
