/*
 * Posts the request body to knowledgeList on the io scheduler. The result is cast to
 * KnowledgeBean.DataBean and passed to the callback on the Android main thread.
 */
package ui.activity.home.biz;

import Bean.KnowledgeBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KnowledgeBiz extends BaseBiz {
    public void getKonwledge(RequestBody requestBody, final Callback<KnowledgeBean.DataBean> callback){
        // observeOn comes after subscribeOn, so only the callback runs on the main thread and the
        // request itself does not.
        com.add(RetrofitHelp.getSecretApi().knowledgeList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<KnowledgeBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess((KnowledgeBean.DataBean) data);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((KnowledgeBean.DataBean)o);
                    }
                })
        );
    }
}
