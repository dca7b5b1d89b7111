/*
 * Fetches one order's details and the list of its entries. Each is a single request run on the io
 * scheduler, observed on the main thread and kept in the inherited com, with the result handed to
 * the caller's Callback.
 */
package ui.activity.order.biz;

import Bean.OrderDetailsNewBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ui.activity.poscontrol.beanmodel.OrderSn;

public class OrderDetailsBiz extends BaseBiz  {

    public void getOrderInfo(String orderId, final Callback<OrderDetailsNewBean> callback) {
        // The order id goes straight into the API call, with no check here.
        com.add(RetrofitHelp.getSecretApi().getOrderDetails(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<OrderDetailsNewBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((OrderDetailsNewBean) o);

                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((OrderDetailsNewBean) o);
                    }
                }));
    }


    /**
     * 订单明细
     */

    public void queryOrderSnList(String orderID, final Callback<List<OrderSn>> callback) {
        // Example: orderID "88" yields the base URL followed by "instance/list/88".
        String  url= Utils.SystemDatas.getBaseUrl() + "instance/list/"+orderID;

        com.add(RetrofitHelp.getSecretApi().getOrderSn(url)
                .subscribeOn(Schedulers.io())//子线程访问网络
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribe(new BaseSubscribe<BaseResp<List<OrderSn>>>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The cast is unchecked. Generics are erased, so element types are not
                        // verified until an element is read as OrderSn.
                        callback.onSuccess((List<OrderSn>) o);

                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((List<OrderSn>) o);

                    }
                }));
    }

}
