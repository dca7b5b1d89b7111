/*
 * Declares the paired Presenter and View interfaces. The Presenter's fetch and search calls take a
 * refresh flag, a qishu string and a token, or another string and a token. The View takes refresh
 * and load-more signals, a has-more flag, item lists, and an account with a name.
 */
package ui.activity.profit.contract;

import Bean.AchievementBean;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

public interface AchievementFragmentContract {
    interface Presenter extends BasePresenter {
        void getInfo1(boolean isReFresh, String qishu, String token);
        void getInfo();
        void getSearchInfo(boolean isReFresh, String qishu, String token);
        void getInfo2(String s,String token);
        void getInfo3(String account,String token);
    }

    interface View extends BaseInfoView {
        void refreshComplete();
        void loadMoreComplete();
        void hasLoadMore(boolean loadMore);
        /**
         * Items arrive as the nested AchievementBean.DataBean.ItemsBean type.
         */
        void upDateUI(List<AchievementBean.DataBean.ItemsBean> list);
        void upDateNumberUI(String account,String name);
    }
}
