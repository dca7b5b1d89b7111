/*
 * Declares a Presenter that fetches by refresh flag, qishu string and token, and fetches top data
 * from three int parameters. Its View takes either a ProfitBean or a ProfitNewBean result.
 */
package ui.activity.profit.contract;

import base.BaseInfoView;
import base.BasePresenter;

import ui.model.ProfitBean;
import ui.model.ProfitNewBean;

public interface ProfitContract {
    interface Presenter extends BasePresenter {
        void getInfo(boolean isReFresh, String qishu, String token);
        void getTopInfo(int follows, int new_type, int favorite_type);
    }

    interface View extends BaseInfoView {
        void upDateUI(ProfitBean items);
        void upDateTopUI(ProfitNewBean items);
    }
}
