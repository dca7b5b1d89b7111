/*
 * Fetches the message list: a caller-built RequestBody goes to getMessageList. The outcome arrives
 * on the main thread as MessagecenterBean.DataBean, and the subscription is tracked in com
 * inherited from BaseBiz.
 */
package ui.activity.mine.biz;

import Bean.MessagecenterBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageCenterBiz extends BaseBiz {
    /**
     * Paging or filter fields, if any, come only from the caller's body; both branches cast the
     * result to MessagecenterBean.DataBean.
     */
    public void getMessageList(RequestBody requestBody, Callback<MessagecenterBean.DataBean> callback) {
        com.add(RetrofitHelp.getSecretApi().getMessageList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<MessagecenterBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((MessagecenterBean.DataBean) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((MessagecenterBean.DataBean) result);

                    }
                }));
    }
}
