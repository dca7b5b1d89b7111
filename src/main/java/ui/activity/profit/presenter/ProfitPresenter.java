/*
 * Presenter for an income screen that runs two independent requests against a ProfitBiz. That biz
 * is injected through setBiz, which must be called first. getInfo fetches income data by id and
 * type and passes it to upDateUI. getTopInfo fetches the summary for a year and month and passes
 * it to upDateTopUI. Each request's callback ends the loading state on both success and failure.
 */
package ui.activity.profit.presenter;

import base.BaseBiz;

import javax.inject.Inject;

import ui.activity.profit.biz.ProfitBiz;
import ui.activity.profit.contract.ProfitContract;
import ui.model.ProfitBean;
import ui.model.ProfitNewBean;

public class ProfitPresenter implements ProfitContract.Presenter {
    ProfitContract.View view;
    ProfitBiz profitBiz;

    @Inject
    public ProfitPresenter(ProfitContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.profitBiz = (ProfitBiz) biz;
    }

    @Override
    public void getInfo(boolean isRefresh, String id, String type) {
        view.loading(true);
        profitBiz.GetInComeDetail(id, type, new BaseBiz.Callback<ProfitBean>() {
            @Override
            public void onSuccess(ProfitBean profitBean) {
                view.upDateUI(profitBean);
                view.loading(false);
            }

            @Override
            public void onFailure(ProfitBean profitBean) {
                view.loading(false);

            }
        });
    }

    @Override
    public void getTopInfo(int id, int year, int month) {
        // Both branches end with loading(false), so an indicator started by the caller is cleared
        // whatever the outcome.
        profitBiz.GetInComeDetailNew(id, year, month, new BaseBiz.Callback<ProfitNewBean>() {
            @Override
            public void onSuccess(ProfitNewBean profitNewBean) {
                view.upDateTopUI(profitNewBean);
                view.loading(false);
            }

            @Override
            public void onFailure(ProfitNewBean profitNewBean) {
                view.loading(false);
            }
        });
    }

}
