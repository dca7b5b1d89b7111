package coom;

import base.BaseResp;

import event.LoginEvent;
import event.NetErrorEvent;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

import util.StringUtils;
import util.ToastUtils;

/**
 * Unwraps a BaseResp: onSuccess gets its data; a failed call shows the server's msg and gets
 * onFailure with the data (mostly null). An expired token posts LoginEvent, a failed request
 * posts NetErrorEvent.
 */
public abstract class BaseSubscribe<T> extends Subscriber<T> {

    public abstract void onSuccess(Object data);

    public abstract void onFailure(Object data);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        String msg = "网络连接失败，请稍后重试";
        EventBus.getDefault().post(new NetErrorEvent(msg, 0));
        ToastUtils.shortToast(msg);
        onFailure(null);
    }

    @Override
    public void onNext(T t) {
        BaseResp<?> resp = (BaseResp<?>) t;
        if (resp == null) {
            onError(new NullPointerException("empty response"));
            return;
        }
        if (resp.isSuccess()) {
            onSuccess(resp.getData());
            return;
        }
        if ("401".equals(resp.getResult())) {
            EventBus.getDefault().post(new LoginEvent());
        } else if (!StringUtils.isEmpty(resp.getMsg())) {
            ToastUtils.shortToast(resp.getMsg());
        }
        onFailure(resp.getData());
    }
}
