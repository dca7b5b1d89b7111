/*
 * Presenter that asks an AchievementFragmentBiz for achievement counts and item lists and pushes
 * the results to the view. One shared list accumulates items across getInfo1, getInfo2, getInfo3
 * and getSearchInfo; only getInfo1 and getSearchInfo clear it, and only when isRefresh is true.
 * getInfo1, getInfo2 and getInfo3 repaint the view only when the combined list holds exactly three
 * items, sorted with SortAchievementClass. setBiz must run before any fetch, since each fetch
 * calls the biz field directly.
 */
package ui.activity.profit.presenter;

import Bean.AchievementBean;

import base.BaseBiz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ui.activity.profit.biz.AchievementFragmentBiz;
import ui.activity.profit.contract.AchievementFragmentContract;
import ui.model.SortAchievementClass;

public class AchievementFragmentPresenter implements AchievementFragmentContract.Presenter {
    /**
     * Shared by every fetch callback; the view is handed this same list object each time, so later
     * appends and clears change what it holds.
     */
    List <AchievementBean.DataBean.ItemsBean> list=new ArrayList<>();
    AchievementFragmentContract.View view;
    AchievementFragmentBiz achievementFragmentBiz;
    @Inject
    public AchievementFragmentPresenter(AchievementFragmentContract.View view) {
        this.view=view;
    }

    /**
     * The cast is unchecked, so passing any other BaseBiz subtype throws ClassCastException.
     */
    @Override
    public void setBiz(BaseBiz baseBiz) {    achievementFragmentBiz= (AchievementFragmentBiz) baseBiz;
  }

    @Override
    public void getInfo() {
        // Shows the loading state; both callbacks clear it.
        view.loading(true);
        achievementFragmentBiz.getAchievementNumber(new BaseBiz.Callback<AchievementBean.DataBean>() {
        @Override
        public void onSuccess(AchievementBean.DataBean dataBean) {
            view.upDateNumberUI(dataBean.getAllyNumber(),dataBean.getMerchantNumber());
            view.loading(false);
        }

        @Override
        public void onFailure(AchievementBean.DataBean dataBean) {
            view.loading(false);
        }
    });
    }

    @Override
    public void getInfo1(final boolean isRefresh, String time, String status) {
        // A refresh empties the list and repaints at once, so old rows disappear before the
        // request returns.
        if(isRefresh){
            list.clear();
            view.upDateUI(list);
        }
        view.loading(true);
        achievementFragmentBiz.getAchievementInfo(time, status, new BaseBiz.Callback<AchievementBean.DataBean>() {
            @Override
            public void onSuccess(AchievementBean.DataBean dataBean) {
                    list.addAll(dataBean.getItems());
                    // The size check is exact: a refresh followed by a response of 3 items gives
                    // size 3, which is sorted and shown; a later response of 2 more gives 5 and
                    // leaves the view unchanged.
                    if(list.size()==3)
                    {
                        SortAchievementClass sc=new SortAchievementClass();
                        Collections.sort(list,sc);
                        view.upDateUI(list);

                    }
                    // Load-more is switched off after every successful response, whether or not
                    // the size check passed.
                    view.hasLoadMore(false);
                // isRefresh is final so this anonymous callback can capture it and pick the
                // matching completion signal.
                if(isRefresh){
                    view.refreshComplete();
                }else{
                    view.loadMoreComplete();
                }
                view.loading(false);
            }

            @Override
            public void onFailure(AchievementBean.DataBean dataBean) {
                // On failure the list keeps its earlier contents; only the loading and completion
                // states are reset.
                view.loading(false);
                if(isRefresh){
                    view.refreshComplete();
                }else{
                    view.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void getInfo2(String time, String status) {
        // Appends without clearing, so it builds on whatever earlier calls left in the list.
        view.loading(true);
        achievementFragmentBiz.getAchievementInfo(time, status, new BaseBiz.Callback<AchievementBean.DataBean>() {
                @Override
        public void onSuccess(AchievementBean.DataBean dataBean) {
            list.addAll(dataBean.getItems());
            if(list.size()==3)
            {
                SortAchievementClass sc=new SortAchievementClass();
                Collections.sort(list,sc);
                view.upDateUI(list);

            }
            view.loading(false);
        }
        @Override
        public void onFailure(AchievementBean.DataBean dataBean) {
            view.loading(false);
        }
    });
    }

    @Override
    public void getInfo3(String time, String status) {
        view.loading(true);
        achievementFragmentBiz.getAchievementInfo(time, status, new BaseBiz.Callback<AchievementBean.DataBean>() {
            @Override
            public void onSuccess(AchievementBean.DataBean dataBean) {
                list.addAll(dataBean.getItems());
                // Unlike getInfo2, loading is cleared before the size check and sort.
                view.loading(false);
                if(list.size()==3)
                {
                    SortAchievementClass sc=new SortAchievementClass();
                    Collections.sort(list,sc);
                    view.upDateUI(list);
                }
            }

            @Override
            public void onFailure(AchievementBean.DataBean dataBean) {
                view.loading(false);
            }
        });
    }

    @Override
    public void getSearchInfo(final boolean isRefresh, String time, String status) {
        // Same refresh handling as getInfo1, but every success repaints the whole accumulated list
        // unsorted, with no size condition.
        if(isRefresh){
            list.clear();
            view.upDateUI(list);
        }
        view.loading(true);
        achievementFragmentBiz.getAchievementInfo(time, status, new BaseBiz.Callback<AchievementBean.DataBean>() {
            @Override
            public void onSuccess(AchievementBean.DataBean dataBean) {

                list.addAll(dataBean.getItems());
                view.upDateUI(list);
                view.hasLoadMore(false);
                if(isRefresh){
                    view.refreshComplete();
                }else{
                    view.loadMoreComplete();
                }
                view.loading(false);
            }

            @Override
            public void onFailure(AchievementBean.DataBean dataBean) {
                view.loading(false);
                if(isRefresh){
                    view.refreshComplete();
                }else{
                    view.loadMoreComplete();
                }
            }
        });
    }
}
