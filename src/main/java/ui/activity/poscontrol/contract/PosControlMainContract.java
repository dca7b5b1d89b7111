/*
 * Pairs an entry screen's view, which shows summary data, a pop-up menu and a rule dialog, with a
 * presenter that loads that data and opens four sub-screens.
 */
package ui.activity.poscontrol.contract;

import base.BaseInfoView;
import base.BasePresenter;

import ui.activity.poscontrol.beanmodel.PosMainBean;

/**
 * Pos管理入口
 */
public interface PosControlMainContract {

    interface View extends BaseInfoView {

        void upDateUI(PosMainBean bean);

        void showPopWindow();

        /**
         * rule is the text the presenter's queryRule fetched.
         */
        void showFlowRuleDialog(String rule);
    }

    interface Presenter extends BasePresenter{

        void showRightPopWindow();

        void queryRule();

        void queryInfoData();

        void toMyPosControl();

        void toPushBackControl();

        void toHasPushControl();

        void toChangeBackControl();
    }
}
