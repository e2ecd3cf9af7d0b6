/*
 * Loads the phone and place data for a check view from the data source and passes the result back
 * to the view. The constructor registers the presenter with the view through setPresenter. Each
 * request shows a loading popup, and both callbacks hide it before reporting either the data or
 * the error code and message.
 */
package app.gds.one.activity.actsafe.allocation;

import android.support.annotation.NonNull;

import app.gds.one.activity.acthome.MainActInterface;
import app.gds.one.data.DataSource;
import app.gds.one.entity.MoreLoactionGuardbean;

public class CheckEmbassyPresenter implements MainActInterface.CheckPresenter {
    private final DataSource dataRepository;
    private final MainActInterface.CheckView view;

    public CheckEmbassyPresenter(@NonNull DataSource dataRepository, @NonNull MainActInterface.CheckView view) {
        this.dataRepository = dataRepository;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void moreEmbassyList(String requrl, String token, String country, String city, String geo, String adress) {
        view.displayLoadingPopup();
        dataRepository.getMorEmbassyList(requrl, token, country, city, geo, adress, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // A null result passes the cast and reaches the view, which ignores it; any other
                // type throws ClassCastException here.
                view.moreEmbassySuccess((MoreLoactionGuardbean) data);
            }

            @Override
            public void onDataNotAvailable(Integer errorcode, String errormsg) {
                view.hideLoadingPopup();
                view.moreEmbassyFail(errorcode,errormsg);
            }
        });
    }
}
