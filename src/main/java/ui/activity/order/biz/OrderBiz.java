/*
 * Issues the order list, cancel and confirm requests. Each one sends a request body through
 * RetrofitHelp's API on the io scheduler, observes on the Android main thread and keeps the
 * subscription in the inherited com. Results reach the caller's Callback from BaseSubscribe's
 * success or failure hooks.
 */
package ui.activity.order.biz;

import Bean.OrderBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderBiz extends BaseBiz{

    public void getOrder(RequestBody requestBody, final Callback<OrderBean.DataBean> callback) {
        // Order list results are cast to OrderBean.DataBean on both success and failure.
        com.add(RetrofitHelp.getSecretApi().getOrderType(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<OrderBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((OrderBean.DataBean) o);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((OrderBean.DataBean) o);
                    }
                }));
    }


    public void cancleOrder(RequestBody body, final Callback<Object> callback) {
        // Cancel and confirm pass BaseSubscribe's value on as a plain Object, leaving any
        // interpretation to the caller.
        com.add(RetrofitHelp.getSecretApi().cancelOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess(o);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure(o);
                    }
                }));
    }


    public void confirmOrder(RequestBody body, final Callback<Object> callback) {
        com.add(RetrofitHelp.getSecretApi().confirmOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess(o);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure(o);
                    }
                }));
    }
}
