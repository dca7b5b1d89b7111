/*
 * Wallet contract: the view gets an AccountMoneyInfo through upDateUI and a WithDrawInfo through
 * upDateInfo, plus refresh, load-more and has-more signals, while the presenter fetches both and
 * opens the card list, score and withdrawal screens.
 */
package ui.activity.mine.contract;

import base.BaseInfoView;
import base.BasePresenter;

import ui.model.AccountMoneyInfo;
import ui.model.WithDrawInfo;

public interface MyWalletContract {
    interface View extends BaseInfoView{
        void refreshComplete();                                           //刷新完成
        void loadMoreComplete();                                          //加载更加
        void hasLoadMore(boolean type);                                   //无更多数据
        void upDateUI(AccountMoneyInfo data);                            //更新UI
        void upDateInfo(WithDrawInfo data);                              //更新提现
    }
    interface Presenter extends BasePresenter{
        /**
         * 获取数据
         */
        void getUserIncome(boolean isLoadMore);

        /**
         * Takes no paging flag, unlike getUserIncome above.
         */
        void getWithInfo();                                      //登录以后默认显示收入

        void toCardList();                                      //跳转银行卡列表

        void toScore();                                         //跳转积分

        /**
         * max travels as a String; any parsing is up to the implementation.
         */
        void  toReturNofincome(String max);                     //跳转提现

    }
}
