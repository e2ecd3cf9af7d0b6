/*
 * Connects the credit view to the data source for submitting and fetching user certification. The
 * constructor registers the presenter on the view. Each request shows a loading popup and calls
 * the data source with a callback. That callback hides the popup and routes the result to the
 * matching view success or fail method.
 */
package app.gds.one.activity.credit;

import app.gds.one.data.DataSource;
import app.gds.one.entity.CreditMsgBean;

public class CreditPresenter implements Creditinterface.Presenter {


    private final DataSource dataRepository;

    private final Creditinterface.View view;

    public CreditPresenter(DataSource dataRepository, Creditinterface.View view)
    {
        this.dataRepository = dataRepository;
        this.view  = view;
        // Registering here means constructing the presenter is all the wiring the view needs, and
        // view must already be non-null.
        this.view.setPresenter(this);

    }


    @Override
    public void userCertification(String name, String idcard, String phone, String authcode) {
        view.displayLoadingPopup();
        dataRepository.userCertification(name, idcard, phone, authcode, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The data source is expected to deliver a String on success; any other type fails
                // this cast.
                view.certificationSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer errorcode, String message) {
                view.hideLoadingPopup();
                view.certificationFail(errorcode,message);
            }
        });

    }

    @Override
    public void getUserCertification(String userid) {
        view.displayLoadingPopup();
        dataRepository.getUserCertification(userid, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();

                view.getUserCertificationSuccess((CreditMsgBean)data);
            }

            @Override
            public void onDataNotAvailable(Integer errorcode, String message) {
                view.hideLoadingPopup();
                view.getUserCertificationFail(errorcode,message);
            }
        });
    }
}
