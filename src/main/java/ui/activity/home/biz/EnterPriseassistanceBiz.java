/*
 * Posts the request body to the news endpoint on the io scheduler. The result is cast to
 * EnterpriseassBean.DataBean and handed to the callback on the Android main thread.
 */
package ui.activity.home.biz;

import Bean.EnterpriseassBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnterPriseassistanceBiz  extends BaseBiz {
    public void getNews(RequestBody requestBody, final Callback<EnterpriseassBean.DataBean> callback){
        // The subscription is kept in com, inherited from BaseBiz, instead of being dropped when
        // this method returns.
        com.add(RetrofitHelp.getSecretApi().news(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<EnterpriseassBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess((EnterpriseassBean.DataBean) data);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((EnterpriseassBean.DataBean)o);
                    }
                })
        );
    }
}
