/*
 * Requests top_income data for a start and end date and hands the RankingBean result to a Callback
 * on the main thread. The network call runs on the IO scheduler.
 */
package ui.activity.profit.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ui.model.RankingBean;

public class RankingBiz extends BaseBiz {

    /**
     * The method name matches ProfitBiz.GetInComeDetail and ProfitDetailsBiz, but this one calls
     * top_income and yields a RankingBean. Callers must pick the right Biz class, not just the
     * method name.
     */
    public void GetInComeDetail(String start_date, String end_date, final Callback<RankingBean> callback) {

        com.add(RetrofitHelp.getSecretApi().top_income(start_date, end_date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<RankingBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((RankingBean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((RankingBean)obj);
                    }
                }));

    }

}
