/*
 * Presenter for an income-detail screen. setBiz must supply a ProfitDetailsBiz before getInfo
 * runs, because getInfo calls it directly. getInfo turns the loading indicator on and asks the biz
 * for the detail matching the id and type. On success the bean goes to the view, and the indicator
 * is switched off on both success and failure.
 */
package ui.activity.profit.presenter;

import base.BaseBiz;

import javax.inject.Inject;

import ui.activity.profit.biz.ProfitDetailsBiz;
import ui.activity.profit.contract.ProfitDetailsContract;
import ui.model.ProfitDetailsBean;

public class ProfitDetailsPresenter implements ProfitDetailsContract.Presenter {
    ProfitDetailsContract.View view;
    ProfitDetailsBiz profitDetailsBiz;

    @Inject
    public ProfitDetailsPresenter(ProfitDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        // The cast throws ClassCastException if any other BaseBiz subtype is passed.
        this.profitDetailsBiz = (ProfitDetailsBiz) biz;
    }

    @Override
    public void getInfo(String id, String type) {
        view.loading(true);
        profitDetailsBiz.GetInComeDetail(id, type, new BaseBiz.Callback<ProfitDetailsBean>() {
            @Override
            public void onSuccess(ProfitDetailsBean profitDetailsBean) {
                view.upDateUI(profitDetailsBean);
                view.loading(false);
            }

            @Override
            public void onFailure(ProfitDetailsBean profitDetailsBean) {
                // Failure only clears the loading state, so the view keeps whatever it showed
                // before.
                view.loading(false);

            }
        });
    }

    @Override
    public void toUpdateVisibility(int itemId) {
        // This is a pure pass-through to the view; nothing is fetched.
        view.upDateVisibility(itemId);
    }
}
