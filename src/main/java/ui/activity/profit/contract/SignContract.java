/*
 * Declares a Presenter with three sign-info fetches, a sign-in by id and an integral fetch. Its
 * View has three matching update callbacks, an IntegralBean callback and a no-argument sign
 * callback.
 */
package ui.activity.profit.contract;

import base.BaseInfoView;
import base.BasePresenter;

import ui.model.IntegralBean;
import ui.model.SignBean;

public interface SignContract {
    interface Presenter extends BasePresenter {
        void getSignInfo(String token,int fragment_position,int recycle_position);
        void getSignInfo2(String token,int fragment_position,int recycle_position);
        void getSignInfo3(String token,int fragment_position,int recycle_position);
        void signIn(String sign_id);
        void getIntegralInfo(String token);
    }

    interface View extends BaseInfoView {
        /**
         * Each upDateUI variant takes the same fragment_position and recycle_position pair that
         * the matching getSignInfo variant accepts, next to the SignBean.
         */
        void upDateUI(SignBean signBean, int fragment_position, int recycle_position);
        void upDateUI2(SignBean signBean, int fragment_position, int recycle_position);
        void upDateUI3(SignBean signBean, int fragment_position, int recycle_position);
        void upDateIntegral(IntegralBean integralBean);
        void upDateSign();
    }
}
