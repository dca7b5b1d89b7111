/*
 * Pairs a presenter and a view for a paged knowledge list. getKonwledgeList takes a cache flag and
 * a page number, and the view receives the items with refresh, load-more and has-more signals.
 */
package ui.activity.home.contract;

import Bean.KnowledgeBean;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

public interface KnowledgeContract {

    interface Presenter extends BasePresenter{

        void getKonwledgeList(boolean isCache,int page);

    }

    interface View extends BaseInfoView{

        void refreshComplete();

        void loadMoreComplete();

        void hasLoadMore(boolean hasLoadMore);

        void upDateUI(List<KnowledgeBean.DataBean.ItemsBean> areaBeanList);

    }


}
