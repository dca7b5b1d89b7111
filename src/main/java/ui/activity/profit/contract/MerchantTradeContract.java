/*
 * Declares a Presenter with two paged fetches, each with a refresh flag and a token. One is keyed
 * by a qishu string and one by a date string. Its View takes MerchantTradeItem lists plus refresh,
 * load-more and has-more signals.
 */
package ui.activity.profit.contract;

import base.BaseInfoView;
import base.BasePresenter;

import dao.MerchantTradeItem;

import java.util.List;

public interface MerchantTradeContract {
    interface Presenter extends BasePresenter {
        void getInfo(boolean isReFresh, String qishu, String token);
        void getDayInfo(boolean isReFresh,String date,String token);
    }

    interface View extends BaseInfoView {
        void upDateUI(List<MerchantTradeItem> items);
        void refreshComplete();
        void loadMoreComplete();
        void hasLoadMore(boolean loadMore);
    }
}
