/*
 * Phone number change requests. They submit the change, ask for a code sent to a given mobile
 * number, and load the settlementIncome data. Each call runs on the io scheduler, answers on the
 * main thread, and is kept in com from BaseBiz.
 */
package ui.activity.mine.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import model.PersonalCenterBean;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneBiz extends BaseBiz {

    /**
     * Despite its name, it posts the body to changePhone. Both outcomes are cast to Boolean, and a
     * null result reaches the callback as null.
     */
    public void setPwd(RequestBody requestBody, Callback<Boolean> callback) {

        com.add(RetrofitHelp.getSecretApi().changePhone(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Boolean>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((Boolean) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((Boolean) result);

                    }
                }));
    }

    /**
     * mobile is passed to getPhoneCode as given. No format or empty check happens here, and the
     * result is handed on as an untyped Object.
     */
    public void getCode(String mobile,  Callback<Object> callback) {

        com.add(RetrofitHelp.getSecretApi().getPhoneCode(mobile)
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
     * Same settlementIncome request and PersonalCenterBean.DataBean cast as MineBiz.getUserIncome
     * and PayPwdBiz.getUserIncome.
     */
    public void getUserIncome(RequestBody requestBody, BaseBiz.Callback<PersonalCenterBean.DataBean> callback) {
        com.add(RetrofitHelp.getSecretApi().settlementIncome(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<PersonalCenterBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((PersonalCenterBean.DataBean) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((PersonalCenterBean.DataBean) result);

                    }
                }));
    }
}
