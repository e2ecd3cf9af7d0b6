/*
 * Backs the location screen with three requests to the data source: ads, the safe-city list and a
 * location lookup built from address parts. Each follows the same pattern: an optional loading
 * popup, then a data source call with an anonymous callback. On either outcome the callback hides
 * the popup and hands the cast result, or the error code and message, to the matching view method.
 * The constructor registers the presenter with the view.
 */
package app.gds.one.activity.acthome.presrenter;

import app.gds.one.activity.acthome.MainActInterface;
import app.gds.one.data.DataSource;
import app.gds.one.entity.CityDiloagBean;

import java.util.List;

public class LocationPresrenter implements MainActInterface.LocationFragmentPresenter{
    private final MainActInterface.LocationFragmentView view;
    private final DataSource dataRepository;

    public LocationPresrenter(DataSource dataRepository, MainActInterface.LocationFragmentView locationFragmentView) {
        view=locationFragmentView;
        this.dataRepository=dataRepository;
        view.setPresenter(this);
    }

    @Override
    public void adsList() {
        // No popup is shown before this request, yet both callbacks still call hideLoadingPopup.
        dataRepository.getAdsList(new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object o) {
                view.hideLoadingPopup();
                view.adsSuccess((List) o);
            }

            @Override
            public void onDataNotAvailable(Integer code, String str) {
                view.hideLoadingPopup();
                view.adsFail(code, str);
            }
        });
    }

    @Override
    public void safetyCityList( boolean isqui ) {
        // When isqui is true the popup is skipped, while hiding still runs in both callbacks.
        if (!isqui)  view.displayLoadingPopup();
        dataRepository.safeCityList(new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object o) {
                view.hideLoadingPopup();
                view.safetyCitySuccess((List) o);
            }

            @Override
            public void onDataNotAvailable(Integer code, String str) {
                view.hideLoadingPopup();
                view.safetyCityFail(code, str);
            }
        });
    }

    @Override
    public void safetyCountryList(boolean isqui, String province, String city, String district, String detailAddress, String isoCode) {
        if (!isqui)  view.displayLoadingPopup();
        // The five address arguments pass through unchanged and in the same order. The result is
        // cast to CityDiloagBean, not to a List as in safetyCityList.
        dataRepository.getLocationCity(province, city, district, detailAddress, isoCode, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object o) {
                view.hideLoadingPopup();
                view.safetyCountrySuccess((CityDiloagBean) o);
            }
            @Override
            public void onDataNotAvailable(Integer code, String str) {
                view.hideLoadingPopup();
                view.safetyCountryFail(code, str);
            }
        });
    }

}
