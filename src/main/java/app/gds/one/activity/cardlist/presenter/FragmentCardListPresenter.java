/*
 * Connects the card list view to the data source for three requests: submitting a punch card,
 * loading the punch card list and loading the share contact list. The constructor keeps the view
 * and repository and registers itself with the view. Every request shows the loading popup and
 * hides it again in both the success and failure callback. The cast result, or the failure code
 * and message, then goes to the view method for that request.
 */
package app.gds.one.activity.cardlist.presenter;

import app.gds.one.activity.cardlist.ActionCardInterface;
import app.gds.one.data.DataSource;
import app.gds.one.entity.PunchListBean;
import app.gds.one.entity.ShareContactBean;

public class FragmentCardListPresenter implements ActionCardInterface.CardListPresenter {
    private final ActionCardInterface.CardListView view;
    private final DataSource dataRepository;

    public FragmentCardListPresenter(DataSource tasksRepository, ActionCardInterface.CardListView addTaskView) {

        this.view =addTaskView;
        dataRepository = tasksRepository;

        // Registration comes last, once both fields are assigned.
        this.view.setPresenter(this);
    }

    @Override
    public void punchCardAction(String action, String type, String keyone, String keytwo, String imgurl, String punchcardParams) {
        view.displayLoadingPopup();
        dataRepository.addPunchCard(action, type, keyone, keytwo, imgurl, punchcardParams, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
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
    public void getPunchCardList(String punchType, String dodgerType, int customerType) {
        view.displayLoadingPopup();
        // customerType is an int here, unlike the string filters, and the call goes to
        // punchCardNewList rather than punchCardList.
        dataRepository.punchCardNewList(punchType, dodgerType, customerType, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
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
    public void getUrgentList(String keyword) {
        view.displayLoadingPopup();
        // The keyword is the only filter. A successful result is cast to ShareContactBean, so any
        // other type from the source throws ClassCastException.
        dataRepository.shareUserList(keyword, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.shareListSuccess((ShareContactBean) data);
            }

            @Override
            public void onDataNotAvailable(Integer code, String message) {
                view.hideLoadingPopup();
                view.shareListFail(code,message);
            }
        });
    }
}
