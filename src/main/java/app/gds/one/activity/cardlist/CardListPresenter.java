/*
 * Fetches the punch-card list or the map data from the DataSource and hands the outcome to the
 * view. Each request shows the loading popup first and hides it in both callbacks, then passes on
 * either the cast result or the status and message. The presenter registers itself with the view
 * when it is constructed.
 */
package app.gds.one.activity.cardlist;

import app.gds.one.data.DataSource;
import app.gds.one.entity.PunchListBean;
import app.gds.one.entity.PunchMapList;

public class CardListPresenter implements CardListInterface.Presenter {
    private final DataSource dataRepository;
    private final CardListInterface.View view;


    /**
     * Constructing it is enough to wire it up: setPresenter gives this object to the view, so the
     * caller need not keep the reference.
     */
    public CardListPresenter(DataSource dataRepository, CardListInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        view.setPresenter( this);

    }

    @Override
    public void getpunchCardList(String token, String openid, String type, String limit) {
        view.displayLoadingPopup();
        dataRepository.punchCardList(token, openid, type, limit, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object object) {
                view.hideLoadingPopup();
                // The cast relies on the data source delivering a PunchListBean for this request;
                // any other type throws ClassCastException here.
                view.punchCardListSuccess((PunchListBean) object);

            }

            @Override
            public void onDataNotAvailable(Integer status, String msg) {
                view.hideLoadingPopup();
                view.punchCardListFail(status,msg);

            }
        });

    }

    @Override
    public void getMapList(String token, String openid, String cardid, int days) {
        view.displayLoadingPopup();
        dataRepository.punchCardMap(token, openid, cardid, days, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object object) {
                view.hideLoadingPopup();
                view.mapListSuccess((PunchMapList) object);
            }

            @Override
            public void onDataNotAvailable(Integer status, String msg) {
                // The popup is hidden on failure as well, so it never stays up after an error.
                view.hideLoadingPopup();
                view.mapListFail(status,msg);
            }
        });

    }
}
