/*
 * Declares a Presenter with one paged fetch taking a refresh flag and a token. Its View takes
 * refresh and load-more completion and a has-more flag.
 */
package ui.activity.profit.contract;

import Bean.HistoricalincomeBean;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

public interface HistoricalIncomeContract {
    interface Presenter extends BasePresenter {
        void getInfo(boolean isReFresh, String token);
    }

    interface View extends BaseInfoView {
        void refreshComplete();
        void loadMoreComplete();
        void hasLoadMore(boolean loadMore);
        /**
         * The item list arrives together with a separate json string.
         */
        void upDateUI(List<HistoricalincomeBean.DataBean.ItemsBean> list,String json);
    }
}
