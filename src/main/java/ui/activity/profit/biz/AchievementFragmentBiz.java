/*
 * Fetches achievement data from the remote API in two ways: one request filtered by device type
 * and month, and one with no arguments. Each request is built from RetrofitHelp.getSecretApi(),
 * runs on the RxJava IO scheduler and delivers on the Android main thread. Its subscription is
 * added to the inherited com. Results reach the caller only through the supplied Callback, cast to
 * AchievementBean.DataBean.
 */
package ui.activity.profit.biz;

import Bean.AchievementBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AchievementFragmentBiz extends BaseBiz {


    /**
     * deviceType and month are forwarded to performance() unchanged, with no check here, so empty
     * or null values go out as given.
     */
    public void getAchievementInfo(String deviceType, String month, final Callback<AchievementBean.DataBean> callback) {
        com.add(RetrofitHelp.getSecretApi()
                .performance(deviceType, month).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<AchievementBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((AchievementBean.DataBean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((AchievementBean.DataBean)obj);
                    }
                }));
    }


    /**
     * Follows the same flow as getAchievementInfo, but performanceNumber() takes no parameters, so
     * the caller chooses nothing about the query.
     */
    public void getAchievementNumber( final Callback<AchievementBean.DataBean> callback) {
        com.add(RetrofitHelp.getSecretApi()
                .performanceNumber().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<AchievementBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((AchievementBean.DataBean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((AchievementBean.DataBean)obj);
                    }
                }));
    }
}
