/*
 * Sends the forgot-password requests: one asks for a message code, and the other submits the new
 * password. Both build the call from the secret API, run it on the IO scheduler, deliver on the
 * main thread, and add the subscription to the inherited com collection.
 */
package ui.activity.login.biz;

import Bean.ModifyPasswordBean;
import Bean.SendPhoneCodeBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 忘记密码
 */

public class ForgetPwdBiz extends BaseBiz {

    public void getPhoneCode(RequestBody body, final Callback<SendPhoneCodeBean.DataBean> callback) {
        com.add(RetrofitHelp.getSecretApi().getForgetPasswordMsgCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<SendPhoneCodeBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object model) {
                        // Both outcomes are cast to the same DataBean type before reaching the
                        // callback, so callers receive one type for success and for failure.
                        callback.onSuccess((SendPhoneCodeBean.DataBean) model);
                    }

                    @Override
                    public void onFailure(Object error) {
                        callback.onFailure((SendPhoneCodeBean.DataBean) error);
                    }
                }));
    }

    public void getPwd(RequestBody body, final Callback<ModifyPasswordBean.DataBean> callback) {
        // The request body is passed through unchanged, so building it is left to the caller.
        com.add(RetrofitHelp.getSecretApi().forgetPassdUpdatePassword(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<ModifyPasswordBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object model) {
                        callback.onSuccess((ModifyPasswordBean.DataBean) model);
                    }

                    @Override
                    public void onFailure(Object error) {
                        callback.onFailure((ModifyPasswordBean.DataBean) error);
                    }
                }));
    }

}
