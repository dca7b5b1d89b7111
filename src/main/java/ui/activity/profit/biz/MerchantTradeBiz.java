/*
 * Requests merchant trade details in two forms, a plain list and a per-day list, each from a
 * caller-built RequestBody. Both methods use one pattern: the call runs on the IO scheduler,
 * results come back on the main thread, and the subscription joins the inherited com. Both
 * outcomes are cast to MerchantTradeOutput before reaching the Callback.
 */
package ui.activity.profit.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import dao.MerchantTradeOutput;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MerchantTradeBiz extends BaseBiz {

    /**
     * Sends the body to tradeDetailList. Callers receive the same MerchantTradeOutput type on
     * success and on failure.
     */
    public void getTradeListInfo(RequestBody body, final Callback<MerchantTradeOutput> callback) {
        com.add(RetrofitHelp.getSecretApi().tradeDetailList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<MerchantTradeOutput>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((MerchantTradeOutput)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((MerchantTradeOutput)obj);
                    }
                }));
    }

    /**
     * Differs from getTradeListInfo only in calling tradeDetailListByDay, so one Callback
     * implementation can serve both methods.
     */
    public void getTradeDayInfo(RequestBody body, final Callback<MerchantTradeOutput> callback) {
        com.add(RetrofitHelp.getSecretApi().tradeDetailListByDay(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<MerchantTradeOutput>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((MerchantTradeOutput)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((MerchantTradeOutput)obj);
                    }
                }));
    }
}
