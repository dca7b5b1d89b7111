/*
 * Runs the bank card list screen. It loads the cards through the business object into one list,
 * deletes a card by id, and hands the current list to the change-card screen. The view gets that
 * same list by reference. setBiz must be called before getCardList or deleteCard, since both use
 * the business object it stores. Each request turns the loading state on first and turns it off
 * again in both callbacks.
 */
package ui.activity.mine.presenter;

import Bean.GetBankcardBean;

import base.BaseBiz;

import coom.Constants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ui.activity.mine.biz.BankCardBiz;
import ui.activity.mine.contract.BankCardContract;
import ui.activity.profit.ChangeBankAct;

import util.StringUtils;

public class BankCardPresenter implements BankCardContract.Presenter {

    BankCardContract.View view;
    /**
     * Set only by setBiz and null until then, so any request made before it has nothing to call.
     */
    BankCardBiz bankCardBiz;

    @Inject
    public BankCardPresenter(BankCardContract.View view) {
        this.view = view;
    }

    /**
     * Shared by every method and passed by reference to upDateUI and startAct, so changes made
     * here reach the view's copy.
     */
    List<GetBankcardBean.DataBean.ItemsBean> list;

    {
        list = new ArrayList<>();
    }

    @Override
    public void setBiz(BaseBiz baseBiz) {
        this.bankCardBiz = (BankCardBiz) baseBiz;
    }

    @Override
    public void getCardList(final boolean isRefresh) {
        // Emptied before the request goes out, so a reply replaces the cards instead of adding to
        // them, whether isRefresh is true or false.
        list.clear();
        view.loading(true);
        bankCardBiz.getCardList(new BaseBiz.Callback<GetBankcardBean.DataBean>() {
            @Override
            public void onSuccess(GetBankcardBean.DataBean dataBean) {

                list.addAll(dataBean.getItems());

                view.upDateUI(list);
                // There is no paging here, so after each reply the view is told there is nothing
                // more to load.
                view.hasLoadMore(false);
                // isRefresh only chooses which pull indicator to stop; the list is filled the same
                // way in both cases.
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                view.loading(false);
            }

            @Override
            public void onFailure(GetBankcardBean.DataBean dataBean) {
                view.loading(false);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
            }
        });
    }

    //跳转更换绑定银行卡页面
    @Override
    public void goToChangeBank() {
        // The cast holds because the field only ever holds the ArrayList created in the
        // initializer.
        view.startAct(ChangeBankAct.class, (Serializable) list);
    }

    @Override
    public void deleteCard(String id, final int position) {
        // An empty id shows a prompt and sends no request.
        if (StringUtils.isEmpty(id)) {
            view.showMsg("请重新选择银行卡");
            return;
        }
        view.loading(true);
        // The card is looked up now, while position still matches the list. An out-of-range
        // position gives null, and removing null later leaves the list unchanged.
        final GetBankcardBean.DataBean.ItemsBean card =
                position >= 0 && position < list.size() ? list.get(position) : null;

        // The id is appended to the base address, so id "17" produces deleteCardUrl followed by
        // "17".
        String cardUrl = Constants.deleteCardUrl + id;
        bankCardBiz.deleteCard(cardUrl, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object object) {
                // The card is taken from this list when the delete starts, so a reload that
                // clears or refills the list in the meantime cannot shift which card is removed.
                list.remove(card);// 行数减一
                view.upDateUI(list);
                view.loading(false);
            }

            @Override
            public void onFailure(Object object) {
                view.loading(false);
            }
        });
    }
}
