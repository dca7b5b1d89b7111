/*
 * Pairs a presenter and a view for a news list fetched from a given url. The view receives
 * HomeNewsBean items plus the refresh, load-more and has-more signals that drive paging.
 */
package ui.activity.home.contract;

import base.BaseInfoView;
import base.BasePresenter;

import dao.HomeNewsBean;

import java.util.List;

public interface EnterPriseassistanceContract {

    interface Presenter extends BasePresenter{

        void getNewsList(boolean isRefresh,String url);

    }

    interface View extends BaseInfoView{

        void refreshComplete();

        void loadMoreComplete();

        void hasLoadMore(boolean hasLoadMore);

        void upDateUI(List<HomeNewsBean> productBeanList);

    }

}
