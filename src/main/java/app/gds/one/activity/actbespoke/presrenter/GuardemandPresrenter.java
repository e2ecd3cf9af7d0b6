/*
 * Submits and updates a guard demand form. commidGuard and updataGuard take the same fourteen
 * string fields and pass them unchanged, in the same order, to the data source. Each reports back
 * through its own success and failure callbacks on the view. Each call shows a loading popup first
 * and hides it in whichever callback runs, so the popup does not stay up after a result. The
 * presenter binds itself to the view in the constructor.
 */
package app.gds.one.activity.actbespoke.presrenter;

import app.gds.one.activity.actbespoke.BespokeInterface;
import app.gds.one.data.DataSource;

/**
 * 定制管家需求详情
 */
public class GuardemandPresrenter implements BespokeInterface.GuardPresenter {

    private final BespokeInterface.GuardView view;
    private final DataSource dataRepository;

    public GuardemandPresrenter(DataSource projectsRepository, BespokeInterface.GuardView tasksView) {
        this.view = tasksView;
        this.dataRepository = projectsRepository;
        this.view.setPresenter(this);
    }

    @Override
    public void commidGuard(String uid,
                            String token,
                            String activity_id,
                            String customer_name,
                            String phone,
                            String person_num,
                            String sex,
                            String single_budget,
                            String salt,
                            String sign,
                            String send_service_time,
                            String destination,
                            String service_time,
                            String demand_remark) {
        this.view.displayLoadingPopup();
        // The argument order must match commidBodyGuadAction exactly: every field is a String, so
        // a swap would compile but send values under the wrong names.
        dataRepository.commidBodyGuadAction(uid, token, activity_id, customer_name, phone, person_num, sex, single_budget, salt, sign, send_service_time, destination, service_time, demand_remark, new DataSource.DataCallback() {

            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                // The success payload is treated as a String and handed to the view as it is.
                view.commidGuardSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String data) {
                view.hideLoadingPopup();
                view.commidGuardFail(errorCode, data);
            }
        });
    }

    @Override
    public void updataGuard(String uid,
                            String token,
                            String activity_id,
                            String customer_name,
                            String phone,
                            String person_num,
                            String sex,
                            String single_budget,
                            String salt,
                            String sign,
                            String send_service_time,
                            String destination,
                            String service_time,
                            String demand_remark) {
        this.view.displayLoadingPopup();
        // Uses the same field list and order as the submit path, but goes to upDataBodyGuadAction
        // and answers through the updataGuard callbacks, so the view can tell an update from a new
        // submission.
        dataRepository.upDataBodyGuadAction(uid, token, activity_id, customer_name, phone, person_num, sex, single_budget, salt, sign, send_service_time, destination, service_time, demand_remark, new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                view.hideLoadingPopup();
                view.updataGuardSuccess((String) data);
            }

            @Override
            public void onDataNotAvailable(Integer errorCode, String data) {
                view.hideLoadingPopup();
                view.updataGuardFail(errorCode, data);
            }
        });
    }
}
