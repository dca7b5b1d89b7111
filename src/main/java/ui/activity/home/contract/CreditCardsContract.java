/*
 * Pairs a presenter and a view for a credit-card list that can also be shared. The presenter loads
 * the list by refresh flag and Id, and starts a share. The view receives the items, the paging
 * signals, an enable toggle and the path of the image to share.
 */
package ui.activity.home.contract;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

import ui.model.CreditCardsBean;

public interface CreditCardsContract {

    interface Presenter extends BasePresenter{

        void getList(boolean isRefresh,String Id);

        void toShare();

    }

    interface View extends BaseInfoView{

        void refreshComplete();

        void loadMoreComplete();

        void hasLoadMore(boolean hasLoadMore);

        void upDateUI(List<CreditCardsBean> productBeanList);

        void setViewEnable(boolean isEnable);

        void upDataShare(String imagePath);


    }
}
