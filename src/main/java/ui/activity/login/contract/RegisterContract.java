/*
 * Pairs a presenter with a view that offers one update callback. The presenter requests a phone
 * code and receives the whole sign-up form: both password entries, an agree flag and a referral.
 */
package ui.activity.login.contract;

import base.BaseInfoView;
import base.BasePresenter;

public interface RegisterContract {
    interface Presenter extends BasePresenter {
        void getPhoneCode(String phone);

        void getRegisterInfo(String phone, String code, String password, String affirmPassword,
                             boolean agree, String referral);

        void toRegisterWord();
    }

    interface View extends BaseInfoView {
        void upDateUI();
    }
}
