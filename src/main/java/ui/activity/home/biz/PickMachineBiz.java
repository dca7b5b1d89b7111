/*
 * Sends the type string to getModelListUrl on the io scheduler. The result is cast to MPOSBean and
 * delivered to the callback on the Android main thread.
 */
package ui.activity.home.biz;

import Bean.MPOSBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PickMachineBiz extends BaseBiz {

    public void getPosModelList(String type, final Callback<MPOSBean> callback){
        com.add(RetrofitHelp.getSecretApi().getModelListUrl(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<MPOSBean>>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Unlike the list-typed callbacks in the other biz classes, this one
                        // receives a single MPOSBean object.
                        callback.onSuccess((MPOSBean) data);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((MPOSBean)o);
                    }
                })
        );
    }

}
