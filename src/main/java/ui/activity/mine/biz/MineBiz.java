/*
 * Loads income data for the mine screen. A caller-built RequestBody goes to settlementIncome on
 * the io scheduler, and the result is delivered on the main thread as PersonalCenterBean.DataBean.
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

public class MineBiz extends BaseBiz {

    /**
     * PayPwdBiz.getUserIncome, PhoneBiz.getUserIncome and PersonalCenterBiz.getUserInfo issue this
     * same settlementIncome call with the same result type.
     */
    public void getUserIncome(RequestBody requestBody, Callback<PersonalCenterBean.DataBean> callback) {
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
