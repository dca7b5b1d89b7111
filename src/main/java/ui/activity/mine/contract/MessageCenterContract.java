/*
 * Message center contract in which an int type accompanies every presenter call; the view receives
 * message lists, refresh and load-more signals, a has-more flag and two unread counts for its
 * header.
 */
package ui.activity.mine.contract;

import Bean.MessagecenterBean;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

public interface MessageCenterContract {
    interface View extends BaseInfoView {
        /**
         * Unlike the other list contracts here, upDateUI carries an int position alongside the
         * items.
         */
        void upDateUI(List<MessagecenterBean.DataBean.ItemsBean> data, int position);      //更新UI
        void refreshComplete();                                                            //刷新完成
        void loadMoreComplete();                                                           //加载更多完成
        void hasLoadMore(boolean type);                                                    //无更多数据
        void upDateNumber(int systemSize, int orderSize);                                  //首部未读数
    }

    interface Presenter extends BasePresenter {
        void setNumberType(String token, int type);                                //获取未读消息数量
        /**
         * setMessageType takes its load-more flag as a String and no token, while getMessageList
         * below takes a boolean plus the token.
         */
        void setMessageType(String loadMore, int type);                            //获取消息列表
        void getMessageList(boolean loadMore, String token, int type);             //获取消息列表
    }
}
