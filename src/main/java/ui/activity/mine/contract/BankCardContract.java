/*
 * Declares both sides of the bank card list screen: callbacks the view receives to show
 * GetBankcardBean items and end a fetch, and requests its presenter serves.
 */
package ui.activity.mine.contract;

import Bean.GetBankcardBean;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

public interface BankCardContract {
    interface View extends BaseInfoView{
       void upDateUI(List<GetBankcardBean.DataBean.ItemsBean> data);             //更新UI
       void refreshComplete();                                                   //刷新完成
       void loadMoreComplete();                                                  //加载更多完成
       /**
        * The boolean's meaning of true is fixed by the implementations, not by this interface.
        */
       void hasLoadMore(boolean type);                                           //无更多数据
    }
    interface Presenter extends BasePresenter{
        void getCardList(boolean isLoadMore);                                   //获取银行卡列表
        /**
         * Takes both the card's id and its list position.
         */
        void deleteCard(String id,int position);                                //删除银行卡
        void goToChangeBank();                                                  //跳客服
    }
}
