/*
 * Fetches the partner list for a prepared request body and hands the result to the caller's
 * callback. The request runs on an IO thread and the callback is invoked on the Android main
 * thread, so callers may update views directly from it.
 */
package ui.activity.partner.biz;

import Bean.AllyBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PartnerBiz extends BaseBiz{

    public void getPartnerList(RequestBody requestBody, final Callback<AllyBean.DataBean> callback) {

        // The subscription is added to the inherited com field rather than kept in a local
        // variable.
        com.add(RetrofitHelp
                .getSecretApi()
                .courseList(requestBody)
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .subscribe(new BaseSubscribe<BaseResp<AllyBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((AllyBean.DataBean) obj);
                    }

                    @Override
                    public void onFailure(Object ob) {
                        callback.onFailure((AllyBean.DataBean)ob);
                    }
                }));
    }



}
