/*
 * Requests a list from the activityList endpoint with the caller's request body. The call runs on
 * the RxJava io scheduler, and the result goes back through the callback on the Android main
 * thread as an AreaBean.DataBean.
 */
package ui.activity.home.biz;

import Bean.AreaBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AreaBiz extends BaseBiz {
    public void getAreaList(RequestBody requestBody, final Callback<AreaBean.DataBean> callback){

        com.add(RetrofitHelp.getSecretApi().activityList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<AreaBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object data) {
                        // BaseSubscribe passes an untyped Object, so this cast assumes the payload
                        // is a DataBean; any other type throws ClassCastException on the main
                        // thread.
                        callback.onSuccess((AreaBean.DataBean) data);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((AreaBean.DataBean)o);
                    }
                })
        );
    }
}
