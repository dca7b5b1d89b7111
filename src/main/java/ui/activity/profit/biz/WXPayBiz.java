/*
 * Handles account and payment requests: reading account money info, posting to wxPay, calling
 * getCode, paying through balancePay and querying payPassWord. Each method builds its call from
 * RetrofitHelp.getSecretApi(), subscribes on the IO scheduler, observes on the main thread and
 * adds the subscription to the inherited com. The methods never call each other, so any order
 * between them, such as querying the password before balancePay, is left to the caller.
 */
package ui.activity.profit.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ui.model.AccountMoneyInfo;
import ui.model.ItemsInfo;
import ui.model.WxBean;

public class WXPayBiz extends BaseBiz {

    /**
     * The reply is a generic ItemsInfo<AccountMoneyInfo>. The cast is unchecked under erasure, so
     * a mismatched inner type shows up only when the caller reads the items.
     */
    public void getUserIncome(final Callback<ItemsInfo<AccountMoneyInfo>> callback) {
        com.add(RetrofitHelp.getSecretApi().accountInfo().
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<ItemsInfo<AccountMoneyInfo>>>() {

                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((ItemsInfo<AccountMoneyInfo>)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((ItemsInfo<AccountMoneyInfo>)obj);
                    }
                }));
    }
    /**
     * Posts the caller's body to wxPay and returns a WxBean; the body is sent as is, with no check
     * here.
     */
    public void WXPay(RequestBody body, final Callback<WxBean> callback) {
        com.add(RetrofitHelp.getSecretApi().wxPay(body).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<WxBean>>() {

                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((WxBean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((WxBean)obj);
                    }
                }));
    }

    /**
     * Makes the argument-free getCode() call and forwards its untyped Object result on both paths
     * without a cast.
     */
    public void yuPay(final Callback<Object> callback) {
        com.add(RetrofitHelp.getSecretApi().getCode().
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Object>>() {

                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess(obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure(obj);
                    }
                }));
    }

    /**
     * Posts the body to balancePay and forwards the Object reply unchanged on both paths, so
     * callers judge the outcome by which callback fires.
     */
    public void balancePay( RequestBody body,final Callback<Object> callback) {
            com.add(RetrofitHelp.getSecretApi().balancePay(body)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribe<BaseResp<Object>>() {
                        @Override
                        public void onSuccess(Object obj) {
                            callback.onSuccess(obj);
                        }

                        @Override
                        public void onFailure(Object obj) {
                            callback.onFailure(obj);
                        }
                    }));
    }

    /**
     * Queries payPassWord and reports a Boolean. If BaseSubscribe hands over null, it reaches the
     * Callback as null, and unboxing it to boolean there would throw.
     */
    public void getPwd( final Callback<Boolean> callback){
        com.add(RetrofitHelp.getSecretApi().payPassWord().
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Boolean>>() {

                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((Boolean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((Boolean)obj);
                    }
                }));
    }

}
