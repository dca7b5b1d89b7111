/*
 * Pairs the view callbacks with the presenter's list request: the presenter calls upDateUI with
 * the fetched data, then refreshComplete or loadMoreComplete to end the matching list gesture.
 */
package ui.activity.partner.contract;

import Bean.AllyBean;

import base.BaseInfoView;
import base.BasePresenter;

public interface PartnerContract {

    interface View extends BaseInfoView {
        void  upDateUI(AllyBean.DataBean dataBean);
        void  refreshComplete();
        void  loadMoreComplete();

        void hasLoadMore(boolean hasLoadMore);

    }

    interface Presenter extends BasePresenter {
        void getPartnerList(boolean isRefresh, int customId, int type, int px, String key);
    }

}
