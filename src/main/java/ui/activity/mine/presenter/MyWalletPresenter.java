/*
 * Loads the wallet screen's account entries and withdrawal info through MyWalletBiz and passes the
 * results to the view. getUserIncome shows a loading state, requests the income list, and then
 * calls getWithInfo at once, so the two requests run without either waiting for the other. The
 * navigation methods open the bank-card and returned-income screens by passing a string argument
 * to view.startActString.
 */
package ui.activity.mine.presenter;

import base.BaseBiz;

import javax.inject.Inject;

import ui.activity.mine.BankCardAct;
import ui.activity.mine.ReturnIncomeAct;
import ui.activity.mine.biz.MyWalletBiz;
import ui.activity.mine.contract.MyWalletContract;
import ui.model.AccountMoneyInfo;
import ui.model.ItemsInfo;
import ui.model.WithDrawInfo;

public class MyWalletPresenter implements MyWalletContract.Presenter {

    MyWalletContract.View view;
    MyWalletBiz myWalletBiz;

    @Inject
    public MyWalletPresenter(MyWalletContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        myWalletBiz = (MyWalletBiz) biz;
    }

    @Override
    public void getUserIncome(boolean isRefresh) {
        // isRefresh selects which completion call ends the list gesture: true calls
        // refreshComplete and false calls loadMoreComplete. On both success and failure, loading
        // is then hidden and load-more is switched off, since the whole list comes in one
        // response.
        view.loading(true);
        myWalletBiz.getUserIncome(new BaseBiz.Callback<ItemsInfo<AccountMoneyInfo>>() {
            @Override
            public void onSuccess(ItemsInfo<AccountMoneyInfo> info) {
                view.upDateUI(info.getItems());
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                view.loading(false);
                view.hasLoadMore(false);
            }

            @Override
            public void onFailure(ItemsInfo<AccountMoneyInfo> info) {
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                view.loading(false);
                view.hasLoadMore(false);
            }
        });
        // Called right after the income request is issued, not from its callback, so the
        // withdrawal info may arrive before or after the list.
        getWithInfo();
    }

    @Override
    public void toCardList() {
        view.startActString(BankCardAct.class, "0");
    }

    @Override
    public void toReturNofincome(String id) {
        view.startActString(ReturnIncomeAct.class, id);
    }

    @Override
    public void getWithInfo() {
        myWalletBiz.getWithDrawInfo(new BaseBiz.Callback<WithDrawInfo>() {
            @Override
            public void onSuccess(WithDrawInfo info) {
                view.upDateInfo(info);
            }

            // A failure leaves the withdrawal info already on screen and does not touch the
            // loading state, which the income request controls.
            @Override
            public void onFailure(WithDrawInfo info) {
            }
        });
    }

    @Override
    public void toScore() {

    }
}
