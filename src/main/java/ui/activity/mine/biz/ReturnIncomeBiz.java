/*
 * Wraps the account endpoints behind the withdrawal screens: bank cards, account income, the
 * withdrawal application, a code request, the pay password and withdrawal info. Every method
 * follows one flow. It calls an endpoint on RetrofitHelp's secret API, subscribes on the io
 * scheduler, observes on the Android main thread and registers the subscription with the inherited
 * com. It then forwards BaseSubscribe's success or failure object to the caller's callback, cast
 * to that callback's type. Apart from com, the methods share no state, so they may be called in
 * any order and several can be in flight at once.
 */
package ui.activity.mine.biz;

import Bean.GetBankcardBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ui.model.AccountMoneyInfo;
import ui.model.ItemsInfo;
import ui.model.WithDrawInfo;

public class ReturnIncomeBiz extends BaseBiz {


    /**
     * Requests the bank card list. Both outcomes are cast to GetBankcardBean.DataBean, so a
     * payload of another type throws ClassCastException before the callback runs.
     */
    public void getCardList(final Callback<GetBankcardBean.DataBean> callback) {
        // subscribeOn keeps the request off the main thread, and observeOn brings both callbacks
        // back to it, so callers may update views directly.
        com.add(RetrofitHelp.getSecretApi().cardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<GetBankcardBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((GetBankcardBean.DataBean) o);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((GetBankcardBean.DataBean) o);
                    }
                })

        );

    }

    /**
     * Requests account income as ItemsInfo<AccountMoneyInfo>. The cast checks only ItemsInfo, so a
     * wrong type parameter shows up later, when the contents are used.
     */
    public void getUserIncome(final Callback<ItemsInfo<AccountMoneyInfo>> callback) {
        com.add(RetrofitHelp.getSecretApi().accountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<ItemsInfo<AccountMoneyInfo>>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((ItemsInfo<AccountMoneyInfo>) o);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((ItemsInfo<AccountMoneyInfo>) o);
                    }
                })
        );
    }

    /**
     * Submits the withdrawal application carried in requestBody. The result is passed on as a
     * plain Object with no cast, so this path cannot raise ClassCastException.
     */
    public void setIncome(RequestBody requestBody, final Callback<Object> callback) {
        com.add(RetrofitHelp.getSecretApi().applyMoneyNew(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess(o);

                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure(o);
                    }
                })
        );
    }

    /**
     * Calls getCode with no request body and forwards the untyped result unchanged to either
     * callback method.
     */
    public void yuPay(final Callback<Object> callback) {
        com.add(RetrofitHelp.getSecretApi().getCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess(o);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure(o);
                    }
                })
        );
    }

    /**
     * Requests payPassWord as a Boolean. A null payload passes the cast and reaches the callback
     * as null, so unboxing it to boolean there would throw NullPointerException.
     */
    public void getPwd(final Callback<Boolean> callback) {
        com.add(RetrofitHelp.getSecretApi().payPassWord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Boolean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((Boolean) o);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((Boolean) o);
                    }
                })
        );
    }

    /**
     * Requests withdrawal info and casts both success and failure payloads to WithDrawInfo.
     */
    public void getWithDrawInfo(final Callback<WithDrawInfo> callback) {
        com.add(RetrofitHelp.getSecretApi().withDrawInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<WithDrawInfo>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((WithDrawInfo) o);

                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((WithDrawInfo) o);

                    }
                })
        );

    }
}
