/*
 * Three view–presenter pairs for the bespoke service screens: service tabs, bodyguard config, and
 * guard orders. Each presenter request takes the token, and the view gets a success and a fail
 * callback carrying a code and a message. Because every guard order parameter is a String,
 * swapping two arguments still compiles, so callers and the implementation must agree on the exact
 * order.
 */
package app.gds.one.activity.actbespoke;

import app.gds.one.base.Contract;
import app.gds.one.entity.BesPokeTopBean;
import app.gds.one.entity.BodyGuardBean;

import java.util.List;

/**
 * Contracts of the bespoke service screens: the service tabs, the bodyguard config and the guard
 * order (submit or update, 14 positional Strings).
 */
public interface BespokeInterface {
    /**
     * The base view is parameterised with TopViewPresenter, so this view's setPresenter takes that
     * type.
     */
    interface View extends Contract.BaseView<TopViewPresenter> {
        void topViewDataSuccess(List<BesPokeTopBean> beanList);

        void topViewDataFail(Integer code, String msg);
    }

    interface TopViewPresenter extends Contract.BasePresenter {
        void getTopViewData(String token);
    }

    interface BodyguardView extends Contract.BaseView<BodyguardPresenter> {
        void guardConfigDataSuccess(BodyGuardBean bodyGuardBean);

        void guardConfigDataFail(Integer code, String msg);
    }

    interface BodyguardPresenter extends Contract.BasePresenter {
        void getGuardConfig(String token);
    }

    /**
     * Submit and update have separate success and fail callbacks, so a screen can react
     * differently to a new order and an edit.
     */
    interface GuardView extends Contract.BaseView<GuardPresenter> {
        void commidGuardSuccess(String msg);

        void commidGuardFail(Integer code, String msg);

        void updataGuardSuccess(String msg);

        void updataGuardFail(Integer code, String msg);
    }

    interface GuardPresenter extends Contract.BasePresenter {
        void commidGuard(String uid, String token, String activity_id, String customer_name, String phone, String person_num,
                         String sex, String single_budget, String salt, String sign, String send_service_time,
                         String destination, String service_time, String demand_remark);

        /**
         * Same parameter list and order as commidGuard.
         */
        void updataGuard(String uid, String token, String activity_id, String customer_name, String phone, String person_num,
                         String sex, String single_budget, String salt, String sign, String send_service_time,
                         String destination, String service_time, String demand_remark);
    }
}
