/*
 * Declares a Presenter that fetches details by token and member and passes on an int visibility.
 * Its View takes a ProfitDetailsBean or that int visibility.
 */
package ui.activity.profit.contract;

import base.BaseInfoView;
import base.BasePresenter;

import ui.model.ProfitDetailsBean;

public interface ProfitDetailsContract {
    interface Presenter extends BasePresenter {
        void getInfo(String token, String member);
        void toUpdateVisibility(int visibility);
    }

    interface View extends BaseInfoView {
        void upDateUI(ProfitDetailsBean bean);
        void upDateVisibility(int visibility);
    }
}
