/*
 * Posts a caller-built body to historyIncome and returns the result as
 * HistoricalincomeBean.DataBean through a Callback. The network call runs on the IO scheduler and
 * the reply arrives on the main thread.
 */
package ui.activity.profit.biz;

import Bean.HistoricalincomeBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoricalIncomeBiz extends BaseBiz {
    /**
     * The body is passed through untouched, so the caller owns its content and fields. onFailure
     * forwards whatever BaseSubscribe gives after the same cast, so null passes unchanged.
     */
    public void getHistoryInfo(RequestBody body, final Callback<HistoricalincomeBean.DataBean> callback) {
        com.add(RetrofitHelp.getSecretApi().historyIncome(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<HistoricalincomeBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((HistoricalincomeBean.DataBean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((HistoricalincomeBean.DataBean)obj);
                    }
                }));
    }
}
