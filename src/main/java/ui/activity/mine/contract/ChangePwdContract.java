/*
 * Password change contract: the view adds nothing to BaseInfoView, and the presenter takes old,
 * new and confirmation passwords with a user id.
 */
package ui.activity.mine.contract;

import base.BaseInfoView;
import base.BasePresenter;

public interface ChangePwdContract {
    interface View extends BaseInfoView{}
    interface Presenter extends BasePresenter{
        void setPwd(String oldPwd, String newPwd, String confirmPwd, String userId);
    }
}
