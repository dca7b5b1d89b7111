/*
 * Sends a complaint. The caller's RequestBody is posted to addComplaint on the io scheduler, and
 * the result is delivered on the main thread as ComplaintBean.DataBean through the Callback.
 */
package ui.activity.mine.biz;

import Bean.ComplaintBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComplaintBiz extends BaseBiz {

    public void setInfo(RequestBody requestBody, Callback<ComplaintBean.DataBean> callback) {

        // Both outcomes are cast to ComplaintBean.DataBean before reaching the callback, so
        // callers handle success and failure with the same type.
        com.add(RetrofitHelp.getSecretApi().addComplaint(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<ComplaintBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((ComplaintBean.DataBean) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((ComplaintBean.DataBean) result);

                    }
                }));
    }

}
