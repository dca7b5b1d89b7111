/*
 * Submits a password change: a caller-built RequestBody goes to updatePassword. The outcome comes
 * back as ChangePasswordBean.DataBean on the main thread, and the subscription is tracked in com
 * from BaseBiz.
 */
package ui.activity.mine.biz;

import Bean.ChangePasswordBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePwdBiz extends BaseBiz {
    /**
     * Nothing here builds or checks the body; its fields are entirely up to the caller, and the
     * request is sent as soon as this method is called.
     */
    public void getPwd(RequestBody requestBody, Callback<ChangePasswordBean.DataBean> callback) {

        com.add(RetrofitHelp.getSecretApi().updatePassword(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<ChangePasswordBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((ChangePasswordBean.DataBean) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((ChangePasswordBean.DataBean) result);

                    }
                }));
    }
}
