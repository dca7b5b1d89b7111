/*
 * Presenter that loads a merchant's trade records for a month and shows them. getInfo and
 * getDayInfo build the same MerchantTradeInput from merchantNo and month, send it as a JSON body,
 * and differ only in the biz call, getTradeListInfo versus getTradeDayInfo. Both append the
 * response items to one shared list that is cleared only on refresh, so calling both without a
 * refresh puts their results in one list. setBiz must run before either call.
 */
package ui.activity.profit.presenter;

import base.BaseBiz;

import com.google.gson.Gson;

import dao.MerchantTradeInput;
import dao.MerchantTradeItem;
import dao.MerchantTradeOutput;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.profit.biz.MerchantTradeBiz;
import ui.activity.profit.contract.MerchantTradeContract;

public class MerchantTradePresenter implements MerchantTradeContract.Presenter {
    /**
     * The view receives this same object on every repaint, so later appends or clears change what
     * it holds.
     */
    List<MerchantTradeItem> list=new ArrayList<>();
    MerchantTradeContract.View view;
    MerchantTradeBiz merchantTradeBiz;
    @Inject
    public MerchantTradePresenter(MerchantTradeContract.View view) {
        this.view=view;
    }

    @Override
    public void setBiz(BaseBiz baseBiz) {
         // Unchecked cast; a BaseBiz of another type throws ClassCastException.
         merchantTradeBiz= (MerchantTradeBiz) baseBiz;
    }

    @Override
    public void getInfo(final boolean isRefresh, String merchantNo, final String month) {
        // A refresh empties the list without repainting; the view keeps its old rows until the
        // reply.
        if(isRefresh){
            list.clear();
        }
        view.loading(true);
        MerchantTradeInput merchantTradeInput=new MerchantTradeInput();
        merchantTradeInput.month = month;
        merchantTradeInput.merchantNo = merchantNo;

        // Gson serialises the input object, including month and merchantNo, into an
        // application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(merchantTradeInput));

        merchantTradeBiz.getTradeListInfo(body, new BaseBiz.Callback<MerchantTradeOutput>() {

            @Override
            public void onSuccess(MerchantTradeOutput dataBean) {
                // Each success repaints the whole accumulated list and disables load-more; for
                // example, a refresh returning 10 items shows 10, and a following non-refresh call
                // returning 5 shows 15.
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
            public void onFailure(MerchantTradeOutput dataBean) {
                // Loading is cleared first, then the matching completion is signalled; the list is
                // left untouched.
                view.loading(false);
                if(isRefresh){
                    view.refreshComplete();
                }else{
                    view.loadMoreComplete();
                }
            }
        });

    }

    /**
     * Mirrors getInfo step for step but requests through getTradeDayInfo.
     */
    @Override
    public void getDayInfo(final boolean isRefresh, String merchantNo, final String month) {
        if(isRefresh){
            list.clear();
        }
        view.loading(true);
        MerchantTradeInput merchantTradeInput=new MerchantTradeInput();
        merchantTradeInput.month = month;
        merchantTradeInput.merchantNo = merchantNo;
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(merchantTradeInput));

        merchantTradeBiz.getTradeDayInfo(body, new BaseBiz.Callback<MerchantTradeOutput>() {

            @Override
            public void onSuccess(MerchantTradeOutput dataBean) {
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
            public void onFailure(MerchantTradeOutput dataBean) {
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
