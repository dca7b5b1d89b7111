/*
 * Presenter for a ranking list that accumulates results across calls in one list. getInfo clears
 * that list on a refresh and requests rankings for the type and month through the RankingBiz set
 * by setBiz. It appends the returned entries and passes the whole list to the view. isRefresh then
 * decides whether refreshComplete or loadMoreComplete is signalled, on failure as well as success.
 */
package ui.activity.profit.presenter;

import base.BaseBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ui.activity.profit.biz.RankingBiz;
import ui.activity.profit.contract.RankingContract;
import ui.model.RankingBean;

public class RankingPresenter implements RankingContract.Presenter {

    RankingBiz rankingBiz;
    /**
     * The presenter owns this list and hands it to the view on each update. It persists across
     * calls so that non-refresh calls append to it.
     */
    List<RankingBean.ListBean> list = new ArrayList<>();
    RankingContract.View view;

    @Inject
    public RankingPresenter(RankingContract.View view) {
        this.view = view;

    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.rankingBiz = (RankingBiz) biz;
    }

    @Override
    public void getInfo(boolean isRefresh,int type, String  month) {
        if (isRefresh) {
            // The list is cleared only on refresh; a load-more call keeps earlier entries so new
            // results append.
            list.clear();
        }
        view.loading(true);
        // type+"" turns the int into text, so 3 becomes "3".
        rankingBiz.GetInComeDetail(type+"", month, new BaseBiz.Callback<RankingBean>() {
            @Override
            public void onSuccess(RankingBean rankingBean) {
                list.addAll(rankingBean.getList());
                view.upDateUI(list,type);
                // hasLoadMore(false) is sent after every success, however many entries came back.
                view.hasLoadMore(false);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                view.loading(false);
            }

            @Override
            public void onFailure(RankingBean rankingBean) {
                view.loading(false);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
            }
        });
    }
}
