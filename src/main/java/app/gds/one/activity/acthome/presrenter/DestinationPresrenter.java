/*
 * Loads the safe-city list for the destination screen. safetyCityList shows a loading popup and
 * asks the data source for the list. On success or failure it hides the popup, then passes the
 * list or the error code and message to the view. The constructor registers this presenter with
 * the view.
 */
package app.gds.one.activity.acthome.presrenter;

import app.gds.one.activity.acthome.MainActInterface;
import app.gds.one.data.DataSource;

import java.util.List;

public class DestinationPresrenter implements MainActInterface.DesFragmentPresenter{
    private final MainActInterface.DesFragmentView view;
    private final DataSource dataRepository;

    public DestinationPresrenter(DataSource dataRepository, MainActInterface.DesFragmentView destinationFragmentView) {
        view=destinationFragmentView;
        this.dataRepository=dataRepository;
        view.setPresenter(this);
    }

    @Override
    public void safetyCityList() {
        view.displayLoadingPopup();
        dataRepository.safeCityList(new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object o) {
                view.hideLoadingPopup();
                // The raw List cast does not check element types here, so a mismatch surfaces only
                // where the view reads the elements.
                view.safetyCitySuccess((List) o);
            }

            @Override
            public void onDataNotAvailable(Integer code, String str) {
                view.hideLoadingPopup();
                view.safetyCityFail(code, str);
            }
        });
    }
}
