/*
 * Declares a Presenter with a paged fetch taking a refresh flag, an int id and a token. Its View
 * takes refresh, load-more and has-more signals plus a RankingBean.ListBean list with an int
 * position.
 */
package ui.activity.profit.contract;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

import ui.model.RankingBean;

public interface RankingContract {
    interface Presenter extends BasePresenter {
        void getInfo(boolean isReFresh, int id, String token);
    }

    interface View extends BaseInfoView {
        void refreshComplete();
        void loadMoreComplete();
        void hasLoadMore(boolean loadMore);
        void upDateUI(List<RankingBean.ListBean> bean, int position);
    }
}
