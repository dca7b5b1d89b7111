/*
 * Personal center requests: load user data and upload a head image. Both send a caller-built
 * RequestBody on the io scheduler, deliver on the main thread, and track the subscription in com
 * from BaseBiz.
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

import ui.model.UploadImageBean;

public class PersonalCenterBiz extends BaseBiz {

    /**
     * Despite its name, it calls settlementIncome, the same endpoint as MineBiz.getUserIncome, and
     * types the result as PersonalCenterBean.DataBean.
     */
    public void getUserInfo(RequestBody requestBody, Callback<PersonalCenterBean.DataBean> callback) {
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

    /**
     * The caller's RequestBody, carrying the image, goes to uploadHeadImg; both outcomes are cast
     * to UploadImageBean.
     */
    public void updateImage(RequestBody requestBody, Callback<UploadImageBean> callback) {
        com.add(RetrofitHelp.getSecretApi().uploadHeadImg(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<UploadImageBean>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((UploadImageBean) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((UploadImageBean) result);

                    }
                }));
    }
}
