/*
 * Posts the request body to getPosModel on the io scheduler and hands the result, cast to
 * ProductBean.DataBean, to the callback on the Android main thread. The subscription is stored in
 * com from BaseBiz.
 */
package ui.activity.home.biz;

import Bean.ProductBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductBiz extends BaseBiz {

    /**
     * This is the same request with the same types as NewProductBiz.getPosModel, so both classes
     * receive the payload in the same shape.
     */
    public void getPosModel(RequestBody requestBody, final Callback<ProductBean.DataBean> callback){
        com.add(RetrofitHelp.getSecretApi().getPosModel(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<ProductBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess((ProductBean.DataBean) data);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((ProductBean.DataBean)o);
                    }
                })
        );
    }
}
