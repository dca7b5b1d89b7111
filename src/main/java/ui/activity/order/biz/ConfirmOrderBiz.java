/*
 * Wraps the network calls behind confirming an order. Each method fires one request through
 * RetrofitHelp's API, runs it on the io scheduler, delivers results on the Android main thread and
 * adds the subscription to the inherited com. Results reach the caller's Callback, with the
 * success or failure value from BaseSubscribe cast to the method's data type. Three calls post a
 * request body, and the red ball count is fetched from a URL built on the base URL.
 */
package ui.activity.order.biz;

import Bean.AddOrderBean;
import Bean.FindAddressBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ui.activity.poscontrol.beanmodel.RedBallnumBean;

public class ConfirmOrderBiz extends BaseBiz {



    /**
     * Address lookup: the body is passed through untouched, and the response data is handed on as
     * FindAddressBean.DataBean.
     */
    public void getAddressList(RequestBody body, final Callback<FindAddressBean.DataBean> callback) {
        com.add(RetrofitHelp.getSecretApi().findAddressBuCustomId(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<FindAddressBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((FindAddressBean.DataBean) o);
                    }

                    @Override
                    public void onFailure(Object o) {
                        // Failure values are cast to the data type as well, so callers receive the
                        // same type on both paths.
                        callback.onFailure((FindAddressBean.DataBean) o);
                    }
                }));
    }


    /**
     * Creates an order from the body and delivers AddOrderBean.DataBean.
     */
    public void addOrder(RequestBody body, final Callback<AddOrderBean.DataBean> callback) {
        com.add(RetrofitHelp.getSecretApi().addOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<AddOrderBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((AddOrderBean.DataBean) o);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((AddOrderBean.DataBean) o);
                    }
                }));
    }

    /**
     * 创建物料订单
     */
    public void addOrder2(RequestBody body, final Callback<AddOrderBean.DataBean> callback) {
        // Same flow as addOrder, but aimed at the materials endpoint; both deliver
        // AddOrderBean.DataBean.
        com.add(RetrofitHelp.getSecretApi().addOrdermaterials(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<AddOrderBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((AddOrderBean.DataBean) o);

                    }
                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((AddOrderBean.DataBean) o);
                    }
                }));
    }


    /**
     * 获取红球购买数量
     */

    public void queryRedballNum(String postId,final Callback<RedBallnumBean> callback) {
        // Example: postId "12" gives the base URL followed by "ticket/model/12". A null postId is
        // concatenated as "null".
        String  url= Utils.SystemDatas.getBaseUrl() + "ticket/model/"+postId;
        com.add(RetrofitHelp.getSecretApi().getRedballNum(url)
                .subscribeOn(Schedulers.io())//子线程访问网络
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribe(new BaseSubscribe<BaseResp<RedBallnumBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((RedBallnumBean) o);

                    }
                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((RedBallnumBean) o);

                    }
                }));
    }



}
