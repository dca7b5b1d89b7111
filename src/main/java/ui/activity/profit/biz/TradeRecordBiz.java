/*
 * Posts a caller-built body to merchantList and returns TradeRecordOutput to a Callback. The
 * request runs on the IO scheduler and the reply arrives on the main thread.
 */
package ui.activity.profit.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import dao.TradeRecordOutput;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TradeRecordBiz extends BaseBiz {

    /**
     * The body is not inspected here. Both success and failure payloads are cast to
     * TradeRecordOutput, so null passes through unchanged.
     */
    public void getTradeInfo(RequestBody body, final Callback<TradeRecordOutput> callback) {
        com.add(RetrofitHelp.getSecretApi().merchantList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<TradeRecordOutput>>() {
                    @Override
                    public void onSuccess(Object obj) {
                            callback.onSuccess((TradeRecordOutput)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((TradeRecordOutput)obj);
                    }
                }));
    }
}
