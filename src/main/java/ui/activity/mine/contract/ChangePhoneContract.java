/*
 * Pairs a view given one boolean through upDatePwd with a presenter taking a visibility flag and a
 * submitted string.
 */
package ui.activity.mine.contract;

import base.BaseInfoView;
import base.BasePresenter;

public interface ChangePhoneContract {
    interface View extends BaseInfoView{
        void upDatePwd(boolean isSuccess);
    }
    interface Presenter extends BasePresenter{
        void setPwd(boolean showPwd);
        void submitPwd(String send);
    }
}
