/*
 * Pairs a presenter and a view for a paged area list. The presenter fetches a page, with a cache
 * flag. The view receives the items, is told when a refresh or a load-more has finished, and
 * learns whether more pages exist.
 */
package ui.activity.home.contract;

import Bean.AreaBean;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

public interface AreaContract {

    interface Presenter extends BasePresenter{

        void getAreaList(boolean isCache,int page);

    }

    interface View extends BaseInfoView{

        void refreshComplete();

        void loadMoreComplete();

        void hasLoadMore(boolean hasLoadMore);

        void upDateUI(List<AreaBean.DataBean.ItemsBean> areaBeanList);

    }


}
