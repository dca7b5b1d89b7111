/*
 * Groups the profit-screen network requests. These are income detail queries by date range or by
 * day with paging and filters, posted actions such as directionalallocation and addSimplePOS, and
 * lookups for a user rate, share image, POS auth records and a TodyBean list. Every method follows
 * one sequence: build the call from RetrofitHelp.getSecretApi(), subscribe on the IO scheduler,
 * observe on the Android main thread, register the subscription with the inherited com, then
 * forward the BaseSubscribe outcome to the caller's Callback typed as that method's data type.
 * Apart from com the class holds no state, and nothing here orders overlapping requests or their
 * callbacks.
 */
package ui.activity.profit.biz;

import Bean.RateLevelBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import java.util.List;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ui.activity.poscontrol.beanmodel.PosAuthRecordBean;
import ui.model.GetShareIamgeBean;
import ui.model.ProfitBean;
import ui.model.ProfitCrahBean;
import ui.model.ProfitExpandBean;
import ui.model.ProfitNewBean;
import ui.model.ProfitpromotionBean;
import ui.model.TodyBean;

public class ProfitBiz extends BaseBiz {

    /**
     * start_date and end_date are strings passed straight to trans_detail. No format check happens
     * here, so any check is the caller's job.
     */
    public void GetInComeDetail(String start_date, String end_date, final Callback<ProfitBean> callback) {

        // subscribeOn(Schedulers.io()) keeps the HTTP call off the UI thread, and
        // observeOn(mainThread) runs the Callback on the UI thread, so callbacks may update views
        // directly.
        com.add(RetrofitHelp.getSecretApi().trans_detail(start_date, end_date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<ProfitBean>>() {
                    // BaseSubscribe decides which of its two methods fires; this class only
                    // forwards the result and never retries.
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((ProfitBean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((ProfitBean)obj);
                    }
                }));

    }

    /**
     * Unlike GetInComeDetail, the date is an int here, and pageIndex with pageSize select a page
     * of queryTodayMoneyInfo results. All three go out unchanged, with no range check on zero or
     * negative values.
     */
    public void GetInComeDetailNew(int start_date, int pageIndex, int pageSize, final Callback<ProfitNewBean> callback) {

        com.add(RetrofitHelp.getSecretApi().queryTodayMoneyInfo(start_date, pageIndex, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<ProfitNewBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((ProfitNewBean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((ProfitNewBean)obj);
                    }
                }));

    }

    /**
     * Adds moneyDirection and moneyType filters to the day and paging arguments, passed to
     * queryTodayMoneycash in the same order as the parameters here. Swapping two ints at a call
     * site still compiles but sends the wrong filter.
     */
    public void GetInComeDetailCrah(int start_date, int moneyDirection, int moneyType, int pageIndex, int pageSize, final Callback<ProfitCrahBean> callback) {

        com.add(RetrofitHelp.getSecretApi().queryTodayMoneycash(start_date,moneyDirection,moneyType, pageIndex, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<ProfitCrahBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((ProfitCrahBean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((ProfitCrahBean)obj);
                    }
                }));

    }

    /**
     * Takes the same five int arguments as GetInComeDetailCrah, in the same order, but sends them
     * to queryTodayMoneyexpand and types the result as ProfitExpandBean.
     */
    public void GetInComeDetailExpand(int start_date,int moneyDirection,int moneyType, int pageIndex, int pageSize, final Callback<ProfitExpandBean> callback) {

        com.add(RetrofitHelp.getSecretApi().queryTodayMoneyexpand(start_date,moneyDirection,moneyType, pageIndex, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<ProfitExpandBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((ProfitExpandBean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((ProfitExpandBean)obj);
                    }
                }));

    }

    /**
     * A third method with the same five arguments, going to queryTodayMoneypromotion. Only the
     * endpoint and the ProfitpromotionBean result type differ from the two methods above.
     */
    public void GetInComeDetailPromotion(int start_date,int moneyDirection,int moneyType, int pageIndex, int pageSize, final Callback<ProfitpromotionBean> callback) {

        com.add(RetrofitHelp.getSecretApi().queryTodayMoneypromotion(start_date,moneyDirection,moneyType, pageIndex, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<ProfitpromotionBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((ProfitpromotionBean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((ProfitpromotionBean)obj);
                    }
                }));

    }

    /**
     * Posts the body to directionalallocation and reports a Boolean. If BaseSubscribe passes null,
     * the cast succeeds and the Callback gets null, so a callback that unboxes to boolean must
     * check for null first.
     */
    public void Directionalallocation(RequestBody body, final Callback<Boolean> callback) {

        com.add(RetrofitHelp.getSecretApi().directionalallocation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<Boolean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((Boolean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((Boolean)obj);
                    }
                }));

    }


    /**
     * Looks up a RateLevelBean for the given machine string. The result is cast to RateLevelBean
     * on both the success and the failure path.
     */
    public void GetUserRate(String machine, final Callback<RateLevelBean> callback) {

        // The second argument to getUserRate is always the constant 1, so callers choose only
        // machine.
        com.add(RetrofitHelp.getSecretApi().getUserRate(machine, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<RateLevelBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((RateLevelBean) obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((RateLevelBean) obj);
                    }
                }));

    }


    /**
     * The reply is typed as Object and forwarded with no cast. The caller must inspect it, or rely
     * only on which of onSuccess and onFailure fired.
     */
    public void AddSimplePOS(RequestBody body, final Callback<Object> callback) {

        com.add(RetrofitHelp.getSecretApi().addSimplePOS(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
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
     * Posts the body to the GetShareIamgeBean endpoint and casts the reply to GetShareIamgeBean
     * for both outcomes.
     */
    public void GetShareImage(RequestBody body, final Callback<GetShareIamgeBean> callback) {

        com.add(RetrofitHelp.getSecretApi().GetShareIamgeBean(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<GetShareIamgeBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((GetShareIamgeBean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((GetShareIamgeBean)obj);
                    }
                }));

    }


    /**
     * A paged query with no date or filter: only pageIndex and pageSize reach queryPosAuthRecord.
     * The result type comes from the poscontrol bean package.
     */
    public void GetPosAuthRecord(int pageIndex, int pageSize, final Callback<PosAuthRecordBean> callback) {

        com.add(RetrofitHelp.getSecretApi().queryPosAuthRecord(pageIndex, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<PosAuthRecordBean>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((PosAuthRecordBean)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((PosAuthRecordBean)obj);
                    }
                }));

    }


    /**
     * gettody() takes no arguments and returns a List. The cast is unchecked because generics are
     * erased, so a wrong element type would surface only when the caller reads an item.
     */
    public void GetTodyInfo(final Callback<List<TodyBean>> callback) {

        com.add(RetrofitHelp.getSecretApi().gettody().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) //主线程中显示结果
                .subscribe(new BaseSubscribe<BaseResp<List<TodyBean>>>() {
                    @Override
                    public void onSuccess(Object obj) {
                        callback.onSuccess((List<TodyBean>)obj);
                    }

                    @Override
                    public void onFailure(Object obj) {
                        callback.onFailure((List<TodyBean>)obj);
                    }
                }));

    }

}
