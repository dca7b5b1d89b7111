/*
 * Fetches the money record list for a caller-supplied request body and reports the outcome to a
 * callback. The network call runs on the io scheduler and results arrive on the Android main
 * thread. The subscription is registered with the inherited com.
 */
package ui.activity.mine.biz;

import Bean.PresentRecordBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PresentRecordBiz extends BaseBiz {

    public void getList(RequestBody requestBody, final Callback<PresentRecordBean> callback) {
        com.add(RetrofitHelp.getSecretApi().getMoneyRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<PresentRecordBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The payload is cast to PresentRecordBean, so a payload of any other type
                        // fails with ClassCastException inside the subscriber.
                        callback.onSuccess((PresentRecordBean) o);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((PresentRecordBean) o);
                    }
                })
        );
    }
}
