/*
 * Pairs a presenter and a view for a machine list loaded by id. The view receives MPOSBean
 * children plus refresh, load-more and has-more signals.
 */
package ui.activity.home.contract;

import Bean.MPOSBean;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

public interface PickMachineContract {

    interface Presenter extends BasePresenter{

        void getPosList(boolean isCache,String id);

    }

    interface View extends BaseInfoView{

        void refreshComplete();

        void loadMoreComplete();

        void hasLoadMore(boolean hasLoadMore);

        void upDateUI(List<MPOSBean.ChildrenBean> pickMachineBeanList);


    }

}
