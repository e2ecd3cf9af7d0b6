/*
 * Drives the detail screen by fetching one entry's details and its certificate data from the
 * DataSource and reporting each result to a DetailsInterface.View. Both requests follow the same
 * pattern: show the loading popup, call the repository with the given mid, hide the popup in
 * either callback, then call the view's success or failure method. The constructor registers the
 * presenter with the view, which is how the view obtains it.
 */
package app.gds.one.activity.nearby.details;

import app.gds.one.data.DataSource;
import app.gds.one.entity.CertityBean;
import app.gds.one.entity.PerListDetailBean;

public class DetailsPresenter implements DetailsInterface.Presenter{
    private final DataSource dataRepository;
    private final DetailsInterface.View view;

    public DetailsPresenter(DataSource dataRepository, DetailsInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getNearLoactionListDetail(String mid) {
        view.displayLoadingPopup();
        dataRepository.getNearbyLoactionDetail(mid, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The cast assumes the repository delivers a PerListDetailBean; another type would
                // throw ClassCastException.
                PerListDetailBean detailsBean = (PerListDetailBean) data;
                view.nearLoactionListDetailSuccess(detailsBean);
            }

            @Override
            public void onDataNotAvailable(Integer code, String msg) {
                view.hideLoadingPopup();
                view.nearLoactionListDetailFail(code,msg);
            }
        });
    }

    @Override
    public void getCertityMsg(String mid) {
        view.displayLoadingPopup();
        dataRepository.getCertityMsg(mid, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                CertityBean certityBean = (CertityBean)data;
                view.certityMsgSuccess(certityBean);
            }

            @Override
            public void onDataNotAvailable(Integer code, String msg) {
                view.hideLoadingPopup();
                view.certityMsgFail(code,msg);
            }
        });
    }
}
