/*
 * Wallet requests with no arguments: account money info and withdrawal info. Each call runs on the
 * io scheduler, answers on the main thread, and is added to com from BaseBiz. Results are cast to
 * the Callback's type before being handed on.
 */
package ui.activity.mine.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ui.model.AccountMoneyInfo;
import ui.model.ItemsInfo;
import ui.model.WithDrawInfo;

public class MyWalletBiz extends BaseBiz {
    /**
     * Calls accountInfo with no body. Because of generic erasure, the cast to
     * ItemsInfo<AccountMoneyInfo> checks only ItemsInfo; a wrong element type shows up only where
     * an element is first used as AccountMoneyInfo.
     */
    public void getUserIncome(  Callback<ItemsInfo<AccountMoneyInfo>> callback) {
        com.add(RetrofitHelp.getSecretApi().accountInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<ItemsInfo<AccountMoneyInfo>>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((ItemsInfo<AccountMoneyInfo>) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((ItemsInfo<AccountMoneyInfo>) result);

                    }
                }));
    }

    /**
     * Calls withDrawInfo with no body; both outcomes are cast to WithDrawInfo, and a null result
     * reaches the callback as null.
     */
    public void getWithDrawInfo(  Callback<WithDrawInfo> callback) {
        com.add(RetrofitHelp.getSecretApi().withDrawInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<WithDrawInfo>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((WithDrawInfo) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((WithDrawInfo) result);

                    }
                }));
    }


}
