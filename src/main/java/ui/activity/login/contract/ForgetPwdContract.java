/*
 * Pairs view and presenter interfaces. The presenter takes a phone number for a code, then the
 * phone and code, and finally those plus a password. The view exposes two update callbacks.
 */
package ui.activity.login.contract;

import base.BaseInfoView;
import base.BasePresenter;

public interface ForgetPwdContract {
    interface View extends BaseInfoView {
        void upDateUI();

        void upDateType();
    }

    interface Presenter extends BasePresenter {
        void getPhoneCode(String phone);

        void toNext(String phone, String code);

        void getPwdInfo(String phone, String code, String password);
    }
}
