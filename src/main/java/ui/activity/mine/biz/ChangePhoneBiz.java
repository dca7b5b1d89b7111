/*
 * Sends a caller-built RequestBody to authPwd and reports a Boolean outcome to the Callback. The
 * call runs on the io scheduler, answers on the main thread, and its subscription is kept in the
 * inherited com.
 */
package ui.activity.mine.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePhoneBiz extends BaseBiz {

    public void setPwd(RequestBody requestBody, Callback<Boolean> callback) {

        com.add(RetrofitHelp.getSecretApi().authPwd(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Boolean>>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Both branches cast to Boolean; a null result reaches the callback as
                        // null, not false.
                        callback.onSuccess((Boolean) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((Boolean) result);

                    }
                }));
    }

}
