/*
 * Connects a footprint view to the data source for three remote requests: submitting a punch card,
 * loading a filtered punch card list and loading a paged map list. The constructor stores both
 * collaborators and then hands itself to the view through setPresenter. Each request shows the
 * loading popup and passes an anonymous callback to the data source. On either outcome the
 * callback hides the popup first, then forwards the cast result, or the code and message, to the
 * matching view method.
 */
package app.gds.one.activity.cardlist.presenter;

import app.gds.one.activity.cardlist.ActionCardInterface;
import app.gds.one.data.DataSource;
import app.gds.one.entity.PunchListBean;
import app.gds.one.entity.PunchMapList;

public class FootprintPresenter implements ActionCardInterface.FootprintPresenter {
    private final ActionCardInterface.FootprintView view;
    private final DataSource dataRepository;

    public FootprintPresenter(DataSource tasksRepository, ActionCardInterface.FootprintView addTaskView) {

        this.view =addTaskView;
        dataRepository = tasksRepository;

        // Registers only after both fields are set, so a view that calls back from setPresenter
        // already finds a usable presenter.
        this.view.setPresenter(this);
    }
    @Override
    public void punchCardAction(String action, String type, String keyone, String keytwo, String imgurl, String punchcardParams) {
        view.displayLoadingPopup();
        dataRepository.addPunchCard(action, type, keyone, keytwo, imgurl, punchcardParams, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The data source must deliver a String for this request; any other type throws
                // ClassCastException inside the callback, after the popup is already hidden.
                view.punchCardActionSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer code, String message) {
                view.hideLoadingPopup();
                view.punchCardActionFail(code, message);
            }
        });
    }

    @Override
    public void getpunchCardList(String punchType, String dodgerType, String actionType, String customerType) {
        view.displayLoadingPopup();
        dataRepository.punchCardList(punchType, dodgerType, actionType, customerType, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The list result is assumed to be a PunchListBean.
                view.punchCardListSuccess((PunchListBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer code, String message) {
                view.hideLoadingPopup();
                view.punchCardListFail(code,message);
            }
        });
    }

    @Override
    public void getMapList(String type, String time, String page, int rows) {
        view.displayLoadingPopup();
        // page goes to the source as a string and rows as an int, both unchanged.
        dataRepository.punchCardMap(type, time, page, rows, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.mapListSuccess((PunchMapList) data);
            }

            @Override
            public void onDataNotAvailable(Integer code, String message) {
                view.hideLoadingPopup();
                view.mapListFail(code, message);
            }
        });
    }

}
