/*
 * Fetches the service list from the data source and reports the outcome to the view, showing a
 * loading popup while the request runs. The constructor registers this presenter with the view.
 */
package app.gds.one.activity.actsever;

import app.gds.one.data.DataSource;
import app.gds.one.entity.YuSeverBean;

import java.util.List;

public class ServicePresenter implements ServiceInterface.Presenter{


    private final DataSource dataRepository;
    private final ServiceInterface.View view;

    public ServicePresenter(DataSource dataRepository, ServiceInterface.View view) {
        this.dataRepository = dataRepository;
        this.view = view;
        view.setPresenter(this);
    }


    @Override
    public void getSeverActMsg(String device) {
        view.displayLoadingPopup();
         // Both callback paths hide the loading popup before passing on the result or the error.
         dataRepository.getSeverList(device, new DataSource.DataCallback() {
             @Override
             public void onDataLoaded(Object data) {

                 view.hideLoadingPopup();
                 // This cast is unchecked, so the data source must deliver a List of YuSeverBean
                 // here.
                 view.severActMsgSuccess((List<YuSeverBean>) data);
             }

             @Override
             public void onDataNotAvailable(Integer errorCode, String message) {

                 view.hideLoadingPopup();
                 view.severActMsgFail(errorCode,message);
             }
         });
    }



}
