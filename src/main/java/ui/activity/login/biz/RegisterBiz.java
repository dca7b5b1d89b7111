/*
 * Handles the two registration requests, one for the message code and one for the account itself,
 * with the same flow for both. Each calls the secret API, runs on the IO scheduler, is observed on
 * the main thread, and stores its subscription in the inherited com collection, whose owner's
 * onDestory RegisterAct calls when it is destroyed.
 */
package ui.activity.login.biz;

import Bean.RegisterBean;
import Bean.SendPhoneCodeBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册
 */

public class RegisterBiz extends BaseBiz {
    public void getPhoneCode(RequestBody body, final Callback<SendPhoneCodeBean.DataBean> callback) {
        // Uses the registration code endpoint, not the forgot-password one in ForgetPwdBiz, though
        // both return SendPhoneCodeBean.DataBean.
        com.add(RetrofitHelp.getSecretApi().getRegMsgCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<SendPhoneCodeBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object model) {
                        callback.onSuccess((SendPhoneCodeBean.DataBean) model);
                    }

                    @Override
                    public void onFailure(Object error) {
                        callback.onFailure((SendPhoneCodeBean.DataBean) error);
                    }
                }));
    }


    public void getRegisterInfo(RequestBody body, final BaseBiz.Callback<RegisterBean.DataBean> callback) {
        com.add(RetrofitHelp.getSecretApi().register(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<RegisterBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object model) {
                        // Success and failure are both cast to RegisterBean.DataBean before the
                        // callback sees them.
                        callback.onSuccess((RegisterBean.DataBean) model);
                    }

                    @Override
                    public void onFailure(Object error) {
                        callback.onFailure((RegisterBean.DataBean) error);
                    }
                }));
    }
}
