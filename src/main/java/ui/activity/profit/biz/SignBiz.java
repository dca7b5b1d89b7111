/*
 * Wraps three token-based requests: a paged sign query, a signIn action and an integral lookup.
 * Each passes access_token as an explicit argument, runs the call on the IO scheduler, delivers on
 * the main thread and registers its subscription with the inherited com. Results go to the
 * caller's Callback typed as SignBean, Object or IntegralBean.
 */
package ui.activity.profit.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ui.model.IntegralBean;
import ui.model.SignBean;

public class SignBiz extends BaseBiz {


    /**
     * pageIndex and pageSize are boxed Integers, so null compiles and is passed through here. They
     * go to sign() after the token, in that order.
     */
    public void getSignInfo(String access_token,Integer pageIndex,Integer pageSize, final Callback<SignBean> callback) {
        com.add(RetrofitHelp.getSecretApi()
                .sign(access_token,pageIndex,pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<SignBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((SignBean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((SignBean)obj);
                    }
                }));
    }

    /**
     * The reply is an untyped Object forwarded without a cast. Without inspecting it, a caller can
     * rely only on whether onSuccess or onFailure fired.
     */
    public void signIn( String access_token, final Callback<Object> callback) {
        com.add(RetrofitHelp.getSecretApi()
                .signIn(access_token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess(obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure(obj);
                    }
                }));
    }


    /**
     * A lookup that takes only the token, with the result cast to IntegralBean on both paths.
     */
    public void getIntegral(String access_token, final Callback<IntegralBean> callback) {
        com.add(RetrofitHelp.getSecretApi()
                .integral(access_token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<IntegralBean>>() {
                    @Override
                    public void onSuccess(Object obj) {

                        callback.onSuccess((IntegralBean) obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((IntegralBean) obj);
                    }
                }));
    }


}
