/*
 * Pairs a view interface that adds no methods with a presenter for login by account and password,
 * plus two navigation calls.
 */
package ui.activity.login.contract;

import base.BaseInfoView;
import base.BasePresenter;

public interface LoginContract {
    interface View extends BaseInfoView {
    }

    interface Presenter extends BasePresenter {
        void getLoginInfo(String account, String password);

        void toRegister();

        void toForget();
    }
}
