/*
 * Creates or edits a delivery address. Both methods send a caller-built RequestBody, run on the io
 * scheduler, answer on the main thread, and store their subscription in the inherited com. Results
 * go to the Callback as an untyped Object.
 */
package ui.activity.mine.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewAddressBiz extends BaseBiz {
    /**
     * Sends the body to addAddress; the outcome is passed through without a cast, so callers must
     * inspect the Object themselves.
     */
    public void addAddress(RequestBody requestBody, Callback<Object> callback) {
        com.add(RetrofitHelp.getSecretApi().addAddress(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure(result);

                    }
                }));
    }

    /**
     * Same as addAddress but calls updateAddress; which address is edited is decided only by what
     * the caller puts in the body.
     */
    public void editAddress(RequestBody requestBody, Callback<Object> callback) {
        com.add(RetrofitHelp.getSecretApi().updateAddress(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure(result);

                    }
                }));
    }
}
