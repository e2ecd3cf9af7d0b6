/*
 * Acts as the presenter for the nearby screen. Each of its four request methods shows the view's
 * loading popup, asks the DataSource for data, and relays the result to the matching success or
 * failure method on the view. Every callback hides the popup before forwarding, so the popup stays
 * up only until that request's result arrives. The presenter keeps no state beyond the repository
 * and the view it was built with.
 */
package app.gds.one.activity.nearby;

import app.gds.one.data.DataSource;
import app.gds.one.entity.CertityBean;
import app.gds.one.entity.FindPageListBean;
import app.gds.one.entity.PerListDetailBean;

import java.util.List;

public class NearbyPresenter implements NearbyInterface.Presenter{




    private final DataSource dataRepository;
    private final NearbyInterface.View view;

    /**
     * Registers itself with the view during construction, so the view has its presenter as soon as
     * this constructor returns and callers need not keep the reference.
     */
    public NearbyPresenter(DataSource dataRepository, NearbyInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void catalogMsg() {
        view.displayLoadingPopup();
        dataRepository.catalogMsg(new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The repository hands back an untyped Object. The cast assumes the catalog call
                // yields a List; any other type would throw ClassCastException inside the
                // callback.
                List catalogBeans = (List) data;
                view.catalogSuccess(catalogBeans);
            }

            // Failures pass the repository's code and message through untouched.
            @Override
            public void onDataNotAvailable(Integer code, String msg) {
                view.hideLoadingPopup();
                view.catalogFail(code,msg);
            }
        });
    }

    @Override
    public void getNearbyLoactionList(String latitude, String longitude, String city, int kind, int page, int pageSize, int sortType) {
        view.displayLoadingPopup();
        // The location, category, paging and sort arguments are forwarded unchanged, with no
        // checks or defaults added here.
        dataRepository.getNearbyLoactionList( latitude,  longitude,  city,kind,  page,  pageSize,sortType, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                FindPageListBean nearLoactionList = (FindPageListBean)data;
                view.getNearbyLoactionSuccess(nearLoactionList);
            }

            @Override
            public void onDataNotAvailable(Integer code, String msg) {
                view.hideLoadingPopup();
                view.getNearbyLoactionFail(code,msg);
            }
        });
    }

    @Override
    public void getNearLoactionListDetail(String mid) {
        view.displayLoadingPopup();
        dataRepository.getNearbyLoactionDetail(mid, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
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
