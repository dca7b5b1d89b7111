/*
 * Address management requests: fetch the address list, set a default address, and delete an
 * address, each from a caller-built RequestBody. Every call runs on the io scheduler, answers on
 * the main thread, and joins com from BaseBiz. The methods never call each other. A caller that
 * wants the updated list after setDefaultAddress or deleteAddress has to call getAddressList
 * again.
 */
package ui.activity.mine.biz;

import Bean.FindAddressBean;
import Bean.SetDefaultAddressBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManagerAddressBiz extends BaseBiz {

    /**
     * Sends the body to findAddressBuCustomId; both outcomes are cast to FindAddressBean.DataBean.
     */
    public void getAddressList(RequestBody requestBody, Callback<FindAddressBean.DataBean> callback) {
        com.add(RetrofitHelp.getSecretApi().findAddressBuCustomId(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<FindAddressBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((FindAddressBean.DataBean) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((FindAddressBean.DataBean) result);

                    }
                }));
    }

    /**
     * Sends the body to defaultaddress; both outcomes are cast to SetDefaultAddressBean.DataBean
     * before reaching the callback.
     */
    public void setDefaultAddress(RequestBody requestBody, Callback<SetDefaultAddressBean.DataBean> callback) {
        com.add(RetrofitHelp.getSecretApi().defaultaddress(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<SetDefaultAddressBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((SetDefaultAddressBean.DataBean) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((SetDefaultAddressBean.DataBean) result);

                    }
                }));
    }

    /**
     * Sends the body to deleltAddress and passes the result through as an untyped Object, with no
     * cast on either branch.
     */
    public void deleteAddress(RequestBody requestBody, Callback<Object> callback) {
        com.add(RetrofitHelp.getSecretApi().deleltAddress(requestBody)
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
