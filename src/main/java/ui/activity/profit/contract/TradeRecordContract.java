/*
 * Declares a Presenter with a paged fetch by refresh flag and token. Its View takes refresh,
 * load-more and has-more signals plus TradeRecordItem lists.
 */
package ui.activity.profit.contract;

import base.BaseInfoView;
import base.BasePresenter;

import dao.TradeRecordItem;

import java.util.List;

public interface TradeRecordContract {
    interface Presenter extends BasePresenter {
        void getInfo(boolean isReFresh, String token);
    }

    interface View extends BaseInfoView {
        void refreshComplete();
        void loadMoreComplete();
        void hasLoadMore(boolean loadMore);
        void upDateUI(List<TradeRecordItem> items);
    }
}
