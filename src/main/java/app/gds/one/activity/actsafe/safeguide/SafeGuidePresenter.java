/*
 * Loads the safety guide list from the data source and passes it to the view. The constructor
 * registers the presenter with the view. Each request shows a loading popup, and both callbacks
 * hide it before calling the view's success or failure method.
 */
package app.gds.one.activity.actsafe.safeguide;

import android.support.annotation.NonNull;

import app.gds.one.data.DataSource;
import app.gds.one.entity.SafeGuidsBean;

public class SafeGuidePresenter implements SafeGuideInterface.Presenter{
    private final DataSource dataRepository;
    private final SafeGuideInterface.View view;

    public SafeGuidePresenter(@NonNull DataSource dataRepository, @NonNull SafeGuideInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        view.setPresenter(this);
    }



    @Override
    public void safetyGuideList(String requrl, String token, String country, String city, String geo, String adress) {
        view.displayLoadingPopup();
        dataRepository.safetyGuideList(requrl,token, country, city, geo, adress,new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // A null result passes the cast and is ignored by the view; any other type throws
                // ClassCastException here.
                view.safetyGuideSuccess((SafeGuidsBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer errorcode, String errormsg) {
                view.hideLoadingPopup();
                view.safetyGuideFail(errorcode,errormsg);
            }
        });
    }


}
