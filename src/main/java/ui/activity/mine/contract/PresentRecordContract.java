/*
 * Record list contract in which the view takes two separate lists of PresentRecordBean.ItemsBean,
 * one for the main paged records through upDateUI and one for its selector options through
 * upDateSelect.
 */
package ui.activity.mine.contract;

import Bean.PresentRecordBean;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

public interface PresentRecordContract {
    interface View extends BaseInfoView {
        /**
         * Fed by getList, which carries the paging flag behind the completion callbacks below.
         */
        void upDateUI(List<PresentRecordBean.ItemsBean> data);         //更新UI
        void upDateSelect(List<PresentRecordBean.ItemsBean> data);     //更新选项
        void refreshComplete();                                        //刷新完成
        void loadMoreComplete();                                       //加载更多完成
        void hasLoadMore(boolean type);                                 //无更多数据
    }

    interface Presenter extends BasePresenter {
        void getList(boolean isLoadMore,String token);                 //获取数据
        /**
         * Takes only the token, with no paging flag, unlike getList.
         */
        void getSelectList(String token);                              //获取数据
    }
}
