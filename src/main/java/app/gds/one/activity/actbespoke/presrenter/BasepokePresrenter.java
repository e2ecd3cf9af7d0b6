/*
 * Loads the reservation list for the top view: the presenter attaches itself to the view when
 * built, and getTopViewData shows a loading popup, asks the data source by jid, and hides the
 * popup before it hands the view either the list or the error code and message.
 */
package app.gds.one.activity.actbespoke.presrenter;

import app.gds.one.activity.actbespoke.BespokeInterface;
import app.gds.one.data.DataSource;

import java.util.List;

/**
 * 定制之超级管家
 */
public class BasepokePresrenter implements BespokeInterface.TopViewPresenter {

    private final BespokeInterface.View view;
    private final DataSource dataRepository;

    public BasepokePresrenter(DataSource projectsRepository, BespokeInterface.View tasksView) {
        this.view = tasksView;
        dataRepository = projectsRepository;
        this.view.setPresenter(this);
    }
    @Override
    public void getTopViewData(String jid) {
        this.view.displayLoadingPopup();
        dataRepository.getReservation(jid, new DataSource.DataCallback() {
            // The result arrives as Object and is passed on as a raw List, so the data source has
            // to deliver a List for this call.
            @SuppressWarnings("unchecked")
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.topViewDataSuccess((List) data);
            }
            @Override
            public void onDataNotAvailable(Integer errorCode, String data) {
                view.hideLoadingPopup();
                view.topViewDataFail(errorCode, data);
            }
        });
    }
}
