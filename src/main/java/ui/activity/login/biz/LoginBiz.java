/*
 * Posts a login request body through the secret API on the IO scheduler and delivers the result on
 * the main thread. The subscription is kept in the inherited com collection, and both success and
 * failure reach the callback cast to LoginBean.DataBean.
 */
package ui.activity.login.biz;

import Bean.LoginBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录
 */

public class LoginBiz extends BaseBiz {

    public void getLogin(RequestBody body, final BaseBiz.Callback<LoginBean.DataBean> callback) {
        com.add(RetrofitHelp.getSecretApi().login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<LoginBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object model) {
                        callback.onSuccess((LoginBean.DataBean) model);
                    }

                    @Override
                    public void onFailure(Object error) {
                        callback.onFailure((LoginBean.DataBean) error);
                    }
                }));
    }

}
