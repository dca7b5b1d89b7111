/*
 * Network calls for the POS management main screen: the flow rule, home counts, push and push-back
 * lists, and the bank-change flow. Each method follows the same chain as MyPosControlBiz. A
 * request from RetrofitHelp.getSecretApi() runs on the io scheduler, and its result comes back on
 * the main thread through a BaseSubscribe. The Object payload is then cast to the type of the
 * caller's Callback. Subscriptions go into the inherited com. Methods that put ids in the path
 * build the full URL from Utils.SystemDatas.getBaseUrl(); the rest pass their arguments or a
 * RequestBody to the API method.
 */
package ui.activity.poscontrol.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import dao.GetUrlOutput;

import java.util.List;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ui.activity.poscontrol.beanmodel.ChangeBankSelectListBean;
import ui.activity.poscontrol.beanmodel.ChangebankDetail;
import ui.activity.poscontrol.beanmodel.ChangebankSearchDetail;
import ui.activity.poscontrol.beanmodel.PosMainBean;
import ui.activity.poscontrol.beanmodel.PushBackPeopleBean;
import ui.activity.poscontrol.beanmodel.PushBackPosBean;
import ui.activity.poscontrol.beanmodel.PushPeopleBean;
import ui.activity.poscontrol.beanmodel.PushPosBean;

public class PosControlMainBiz extends BaseBiz {

    /**
     * Calls getFlowRule with no arguments; the payload reaches the callback as a GetUrlOutput.
     */
    public void queryRule(final Callback<GetUrlOutput> callback) {
        com.add(RetrofitHelp.getSecretApi().getFlowRule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<GetUrlOutput>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((GetUrlOutput) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((GetUrlOutput) s);
                    }
                }));
    }

    /**
     * Fetches the four home counts for one customer and casts the payload to PosMainBean.
     */
    public void queryInfoData(String customerId, final Callback<PosMainBean> callback) {
        com.add(RetrofitHelp.getSecretApi().queryPosControlMainInfo(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<PosMainBean>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((PosMainBean) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((PosMainBean) s);
                    }
                }));
    }

    /**
     * Returns the PushPeopleBean list for a customer. The generic cast is unchecked, so a wrong
     * element type fails only when an element is read.
     */
    public void queryHasPushPeopleData(String customerId, Callback<List<PushPeopleBean>> callback) {
        com.add(RetrofitHelp.getSecretApi().queryHasPushPeopleInfo(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<List<PushPeopleBean>>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((List<PushPeopleBean>) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((List<PushPeopleBean>) s);
                    }
                }));
    }

    /**
     * Same shape as queryHasPushPeopleData, but calls queryPushBackPeopleInfo and yields
     * PushBackPeopleBean entries.
     */
    public void querhBackPeopleData(String customerId, Callback<List<PushBackPeopleBean>> callback) {
        com.add(RetrofitHelp.getSecretApi().queryPushBackPeopleInfo(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<List<PushBackPeopleBean>>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((List<PushBackPeopleBean>) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((List<PushBackPeopleBean>) s);
                    }
                }));
    }

    public void queryHasPushPosData(String customerId, int shipFlowId, int current, int size, Callback<PushPosBean> callback) {
        // This URL carries the caller's current and size. For example, shipFlowId 5, customerId
        // 12, current 1 and size 20 give getBaseUrl() +
        // instance/flow/5?customerId=12&current=1&size=20.
        String url = Utils.SystemDatas.getBaseUrl() + "instance/flow/" + shipFlowId + "?customerId=" + customerId + "&current=" + current + "&size=" + size;
        com.add(RetrofitHelp.getSecretApi().queryHasPushPosInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<PushPosBean>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((PushPosBean) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((PushPosBean) s);
                    }
                }));
    }

    public void queryPushBackPosData(String customerId, int shipFlowId, int current, int size, String descs, String ascs, Callback<PushBackPosBean> callback) {
        // The query string fixes current=1 and size=10000. descs and ascs are inserted as given,
        // and a null becomes the text null.
        String url = Utils.SystemDatas.getBaseUrl() + "instance/backFlow/" + shipFlowId + "?customerId=" + customerId + "&current=1&size=10000&descs=" + descs + "&ascs=" + ascs;
        com.add(RetrofitHelp.getSecretApi().queryPushBackPosInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<PushBackPosBean>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((PushBackPosBean) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((PushBackPosBean) s);
                    }
                }));
    }

    /**
     * Posts the body to backflowDevices and passes the result on as a raw Object for both
     * outcomes.
     */
    public void backFlowDevices(RequestBody body, Callback<Object> callback) {
        com.add(RetrofitHelp.getSecretApi().backflowDevices(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess(s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure(s);
                    }
                }));
    }

    public void queryChangeBankDetail(String customerId, Callback<ChangebankDetail> callback) {
        // customerId goes into the path: customerId 12 gives getBaseUrl() + flow/reset/12.
        String url = Utils.SystemDatas.getBaseUrl() + "flow/reset/" + customerId;
        com.add(RetrofitHelp.getSecretApi().getChangeBackDetails(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<ChangebankDetail>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((ChangebankDetail) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((ChangebankDetail) s);
                    }
                }));
    }

    /**
     * Posts the RequestBody to submitChangeBack and casts the payload to Boolean.
     */
    public void submitChangeBack(RequestBody body, Callback<Boolean> callback) {
        com.add(RetrofitHelp.getSecretApi().submitChangeBack(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Boolean>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((Boolean) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((Boolean) s);
                    }
                }));
    }


    /**
     * Sends type as the first argument of getChangeBackList, the same API method that
     * MyPosControlBiz.getChangebanklist calls with a customerId there.
     */
    public void getChangebanklist(int type, int current, int size, Callback<ChangeBankSelectListBean> callback) {
        com.add(RetrofitHelp.getSecretApi().getChangeBackList(type, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<ChangeBankSelectListBean>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((ChangeBankSelectListBean) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((ChangeBankSelectListBean) s);
                    }
                }));
    }

    public void queryChangeBankRecordDetail(String flowResetInstanceId, Callback<ChangebankSearchDetail> callback) {
        // flowResetInstanceId is a String and goes into the path as given: abc gives
        // flow/reset/detail/abc after the base URL.
        String url = Utils.SystemDatas.getBaseUrl() + "flow/reset/detail/" + flowResetInstanceId;
        com.add(RetrofitHelp.getSecretApi().getChangeBackRecordDetails(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<ChangebankSearchDetail>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((ChangebankSearchDetail) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((ChangebankSearchDetail) s);
                    }
                }));
    }

    public void submitChangeBackRecord(String customerId, String flowResetId, Callback<Boolean> callback) {
        // Both ids go into the path, customer first: customerId 12 and flowResetId 3 give
        // flow/reset/12/3 after the base URL.
        String url = Utils.SystemDatas.getBaseUrl() + "flow/reset/"+customerId+"/" + flowResetId;
        com.add(RetrofitHelp.getSecretApi().submitRecordDetail(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Boolean>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((Boolean) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((Boolean) s);
                    }
                }));
    }
}
