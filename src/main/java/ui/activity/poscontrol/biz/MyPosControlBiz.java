/*
 * Wraps the POS management network calls behind callback methods: device lists, allocation and
 * flow, push-back records, bank-change lists and red ball tickets. Each method takes a request
 * from RetrofitHelp.getSecretApi() and runs it on the RxJava io scheduler. It delivers the result
 * on the Android main thread through a BaseSubscribe and casts the Object received to the caller's
 * Callback type. Every subscription is added to the inherited com, so it is tracked with the
 * others of this BaseBiz. Some methods build the full request URL from
 * Utils.SystemDatas.getBaseUrl() plus a path and query string; the rest pass their arguments or a
 * RequestBody straight to the API method.
 */
package ui.activity.poscontrol.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import java.util.List;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ui.activity.poscontrol.beanmodel.ChangeBankSelectListBean;
import ui.activity.poscontrol.beanmodel.MyPosBean;
import ui.activity.poscontrol.beanmodel.PosInfoBean;
import ui.activity.poscontrol.beanmodel.PushBackPeopleBean;
import ui.activity.poscontrol.beanmodel.PushBackPosBean;
import ui.activity.poscontrol.beanmodel.RedBallBean;
import ui.activity.poscontrol.beanmodel.RedBallnumBean;

public class MyPosControlBiz extends BaseBiz {

    /**
     * Passes all five values unchanged to queryMyNotActiveInfo and hands the payload to the
     * callback as a MyPosBean.
     */
    public void getUnactiveList(String customerId, int current, int size, String descs, String ascs, Callback<MyPosBean> callback) {
        com.add(RetrofitHelp.getSecretApi().queryMyNotActiveInfo(customerId, current, size, descs, ascs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<MyPosBean>>() {
                    @Override
                    public void onSuccess(Object s) {
                        // BaseSubscribe hands over the payload as Object. The cast needs it to be
                        // a MyPosBean, or a ClassCastException is thrown on the main thread.
                        callback.onSuccess((MyPosBean) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((MyPosBean) s);
                    }
                }));
    }

    /**
     * Same chain as getUnactiveList for queryPosInfo; type is forwarded as is, together with the
     * paging values.
     */
    public void getPosInfoList(String customerId, int current, int size, int type, Callback<PosInfoBean> callback) {
        com.add(RetrofitHelp.getSecretApi().queryPosInfo(customerId, current, size, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<PosInfoBean>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((PosInfoBean) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((PosInfoBean) s);
                    }
                }));
    }

    /**
     * Sends the prepared RequestBody to directionalallocation; whatever BaseSubscribe passes back
     * is cast to Boolean for both outcomes.
     */
    public void Directionalallocation(RequestBody body, Callback<Boolean> callback) {
        com.add(RetrofitHelp.getSecretApi().directionalallocation(body)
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
     * Forwards the body to flowDevices and passes the result through without a cast, so callers
     * get a raw Object on both success and failure.
     */
    public void FlowDevices(RequestBody body, Callback<Object> callback) {
        com.add(RetrofitHelp.getSecretApi().flowDevices(body)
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

    public void queryPushBackRecordPosData(String customerId, int shipFlowId, String descs, String ascs, int type, Callback<PushBackPosBean> callback) {
        // Builds the whole URL by concatenation, with paging fixed at current=1 and size=10000.
        // For example, shipFlowId 5, customerId 12, descs id, ascs empty and type 0 give
        // getBaseUrl() +
        // backFlow/records/5?customerId=12&current=1&size=10000&descs=id&ascs=&type=0. Values are
        // inserted as given, so they must already be valid in a query string, and a null descs or
        // ascs becomes the text null.
        String url = Utils.SystemDatas.getBaseUrl() + "backFlow/records/" + shipFlowId + "?customerId=" + customerId + "&current=1&size=10000&descs=" + descs + "&ascs=" + ascs + "&type=" + type;
        com.add(RetrofitHelp.getSecretApi().queryPushBackRecordPosInfo(url)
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
     * Passes customerId and shipFlowId to queryPushBackRecordPeopleInfo. The cast to a list of
     * PushBackPeopleBean is unchecked, so a wrong element type fails only when an element is read.
     */
    public void queryPushBackRecordPeopleData(String customerId, int shipFlowId, Callback<List<PushBackPeopleBean>> callback) {
        com.add(RetrofitHelp.getSecretApi().queryPushBackRecordPeopleInfo(customerId, shipFlowId)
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

    /**
     * Same as queryPushBackRecordPeopleData, but keyed by a history id and sent to
     * queryPushBackHistoryPeopleInfo.
     */
    public void queryPushBackHistoryRecordPeopleData(String customerId, int id, Callback<List<PushBackPeopleBean>> callback) {
        com.add(RetrofitHelp.getSecretApi().queryPushBackHistoryPeopleInfo(customerId, id)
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

    public void queryPushBackHisToryRecordPosData(String customerId, int id, String descs, String ascs, int type, Callback<PushBackPosBean> callback) {
        // Same URL shape as queryPushBackRecordPosData, with the path backFlow/his/ and id in
        // place of shipFlowId, again fixing current=1 and size=10000.
        String url = Utils.SystemDatas.getBaseUrl() + "backFlow/his/" + id + "?customerId=" + customerId + "&current=1&size=10000&descs=" + descs + "&ascs=" + ascs + "&type=" + type;
        com.add(RetrofitHelp.getSecretApi().queryPushBackHistoryPosInfo(url)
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
     * Forwards the body to backflowAllowDevices; as in FlowDevices, results pass through as a raw
     * Object.
     */
    public void backFlowAllowDevices(RequestBody body, Callback<Object> callback) {
        com.add(RetrofitHelp.getSecretApi().backflowAllowDevices(body)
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

    /**
     * Counterpart of backFlowAllowDevices that posts to backflowDeAllowDevices, with the same raw
     * Object callbacks.
     */
    public void backFlowDeAllowDevices(RequestBody body, Callback<Object> callback) {
        com.add(RetrofitHelp.getSecretApi().backflowDeAllowDevices(body)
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

    /**
     * Sends customerId as the first argument of getChangeBackList;
     * PosControlMainBiz.getChangebanklist calls the same API method with a type value in that
     * position.
     */
    public void getChangebanklist(int customerId, int current, int size, Callback<ChangeBankSelectListBean> callback) {
        com.add(RetrofitHelp.getSecretApi().getChangeBackList(customerId, current, size)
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

    /**
     * Forwards current, size and id to getRedballList and casts the payload to RedBallBean.
     */
    public void getRedBallList(int current, int size, int id, Callback<RedBallBean> callback) {
        com.add(RetrofitHelp.getSecretApi().getRedballList(current, size, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<RedBallBean>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((RedBallBean) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((RedBallBean) s);
                    }
                }));
    }

    public void queryRedballNum( int customerId,  final Callback<RedBallnumBean> callback) {
        // The URL is getBaseUrl() + ticket/model/ + customerId with no query string; customerId 7
        // gives ticket/model/7.
        String url = Utils.SystemDatas.getBaseUrl() + "ticket/model/"+customerId;
        com.add(RetrofitHelp.getSecretApi().getRedballNum(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<RedBallnumBean>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((RedBallnumBean) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((RedBallnumBean) s);
                    }
                }));
    }
    public void queryCanUseRedball( int id,  final Callback<RedBallBean> callback) {
        // The query is fixed at current=1&size=100, so a single page of up to 100 entries is
        // requested; id 7 gives tickets/enable/7?current=1&size=100 after the base URL.
        String url =Utils.SystemDatas.getBaseUrl() + "tickets/enable/"+id+"?current=1&size=100";
        com.add(RetrofitHelp.getSecretApi().getCanUseRedball(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<RedBallBean>>() {
                    @Override
                    public void onSuccess(Object s) {
                        callback.onSuccess((RedBallBean) s);
                    }

                    @Override
                    public void onFailure(Object s) {
                        callback.onFailure((RedBallBean) s);
                    }
                }));
    }
}
