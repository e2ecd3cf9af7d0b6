/*
 * Fetches the guard configuration for a jid and hands it to the bodyguard view, with a loading
 * popup that is hidden on both success and failure.
 */
package app.gds.one.activity.actbespoke.presrenter;

import app.gds.one.activity.actbespoke.BespokeInterface;
import app.gds.one.data.DataSource;
import app.gds.one.entity.BodyGuardBean;

/**
 * 定制之申请报名
 */
public class BodyguardFragmentPresrenter implements BespokeInterface.BodyguardPresenter {

    private final BespokeInterface.BodyguardView view;
    private final DataSource dataRepository;

    public BodyguardFragmentPresrenter(DataSource projectsRepository, BespokeInterface.BodyguardView tasksView) {
        this.view = tasksView;
        dataRepository = projectsRepository;
        // Registering here means the view already holds its presenter when construction finishes,
        // so it can call getGuardConfig right away.
        this.view.setPresenter(this);
    }

    @Override
    public void getGuardConfig(String jid) {
        this.view.displayLoadingPopup();
        dataRepository.getBodyGuadConfig(jid, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The loaded object is cast to BodyGuardBean, and any other type would fail the
                // cast.
                view.guardConfigDataSuccess((BodyGuardBean) data);
            }
            @Override
            public void onDataNotAvailable(Integer errorCode, String data) {
                view.hideLoadingPopup();
                view.guardConfigDataFail(errorCode, data);
            }
        });
    }

}
