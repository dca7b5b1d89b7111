/*
 * Declares a Presenter with calls for general info, message state by token, and reading one
 * message by its id. Its View takes an OnLineBean or a list of MessageReadBean results.
 */
package ui.activity.profit.contract;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

import ui.model.MessageReadBean;
import ui.model.OnLineBean;

public interface CustomerContract {
    interface Presenter extends BasePresenter {
        void getInfo();
        void getMessageState(String token);
        void getReadMessage(String message_id);
    }

    interface View extends BaseInfoView {
        void upDateUI(OnLineBean onLineBean);
        void upDataMessage(List<MessageReadBean> readBeanList);
    }
}
