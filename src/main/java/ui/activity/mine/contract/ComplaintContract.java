/*
 * Complaint contract whose presenter takes message content and a phone number; the view adds
 * nothing to BaseInfoView.
 */
package ui.activity.mine.contract;

import base.BaseInfoView;
import base.BasePresenter;

public interface ComplaintContract {
    interface View extends BaseInfoView{}
    interface Presenter extends BasePresenter{
        void setInfo(String content,String phone);
    }
}
