/*
 * Payment password requests. They query the password state, set a new password, request a code,
 * and load the settlementIncome data. Each builds a call on RetrofitHelp.getSecretApi(),
 * subscribes on io, observes on the main thread, and adds the subscription to com from BaseBiz.
 * Results reach the Callback cast to its declared type. The methods are independent, and nothing
 * here enforces an order such as fetching a code before setting the password.
 */
package ui.activity.mine.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import model.PersonalCenterBean;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayPwdBiz extends BaseBiz {
    /**
     * Calls payPassWord with no body and casts both outcomes to Boolean; a null result arrives as
     * null rather than false.
     */
    public void getPwd( Callback<Boolean> callback) {

        com.add(RetrofitHelp.getSecretApi().payPassWord()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Boolean>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((Boolean) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((Boolean) result);

                    }
                }));
    }

    /**
     * Sends the caller's RequestBody to setPassWord; the body's contents, such as any code from
     * getCode, are the caller's responsibility.
     */
    public void setPwd(RequestBody requestBody, Callback<Boolean> callback) {

        com.add(RetrofitHelp.getSecretApi().setPassWord(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Boolean>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((Boolean) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((Boolean) result);

                    }
                }));
    }

    /**
     * Calls getCode with no argument, so the request targets no number chosen here; the result is
     * passed through as a raw Object.
     */
    public void getCode(  Callback<Object> callback) {

        com.add(RetrofitHelp.getSecretApi().getCode()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure(result);

                    }
                }));
    }
    /**
     * Identical to MineBiz.getUserIncome: same settlementIncome call, same
     * PersonalCenterBean.DataBean cast on both branches.
     */
    public void getUserIncome(RequestBody requestBody, BaseBiz.Callback<PersonalCenterBean.DataBean> callback) {
        com.add(RetrofitHelp.getSecretApi().settlementIncome(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<PersonalCenterBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((PersonalCenterBean.DataBean) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((PersonalCenterBean.DataBean) result);

                    }
                }));
    }
}
