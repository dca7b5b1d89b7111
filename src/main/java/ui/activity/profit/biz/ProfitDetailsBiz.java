/*
 * Fetches profit details for a date range from performDetail and passes the ProfitDetailsBean
 * result to a Callback on the main thread. The subscription is kept in the inherited com.
 */
package ui.activity.profit.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ui.model.ProfitDetailsBean;

public class ProfitDetailsBiz extends BaseBiz {
    //明细
    public void GetInComeDetail(String start_date, String end_date, final Callback<ProfitDetailsBean> callback) {

        // Takes the same two string dates as ProfitBiz.GetInComeDetail but uses a different
        // endpoint and result type. The strings go out without any check.
        com.add(RetrofitHelp.getSecretApi().performDetail(start_date, end_date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<ProfitDetailsBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((ProfitDetailsBean) obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((ProfitDetailsBean) obj);
                    }
                }));

    }

}
