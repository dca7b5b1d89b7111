/*
 * Base fragment with the same helpers as BaseAct: starting activities with a "data" or
 * "dataString" extra, finishing the host or every activity in Constants.activitys, toasts, and one
 * loading dialog built on first use. It registers on the event bus when its view is created and
 * unregisters when the view and the fragment are destroyed. Network error events with a positive
 * level are passed to the subclass's onNetError up to three times before the dialog is hidden.
 * Showing a hidden fragment again runs onResume.
 */
package base;

import Utils.ActivityUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import coom.Constants;

import event.NetErrorEvent;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.AlertUtils;
import util.ToastUtils;

public abstract class BaseFra extends RxFragment {
    /**
     * Null until loading(true) first runs; built from getContext().
     */
    private AlertDialog loading;
    /**
     * Same three-retry counter as in BaseAct; it goes back to 0 only when a fourth positive-level
     * error gives up.
     */
    private int retryCount;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
          onResume();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void startActString(Class clazz, String json) {
        Intent intent = new Intent(getContext(), clazz);
        if (json != null && !"".equals(json)) {
            intent.putExtra("dataString",json);
        }
        startActivity(intent);
    }
    /**
     * Lets a caller build the intent itself when a single "data" extra is not enough.
     */
    public void startAct(Intent intent){
        startActivity(intent);

    }
    public void startAct(Class clazz, Serializable serializable) {
        Intent intent = new Intent(getContext(), clazz);
        if (serializable != null) {
            intent.putExtra("data", serializable);
        }

        startActivity(intent);
    }

    /**
     * Returns null while the fragment is not attached, as getActivity does.
     */
    public Context getHostActivity(){
        return getActivity();
    }

    /**
     * Throws NullPointerException if called while detached, because getActivity then returns null.
     */
    public void finishAct() {
        getActivity().finish();
    }

    public void finishAllAct(){
        if(Constants.activitys.size()>0){
            for (Activity context:Constants.activitys) {
                context.finish();
            }
            Constants.activitys.clear();
        }

    }
    public void showMsg(String msg) {
        ToastUtils.shortToast(msg);

    }

    @Override
    public void onDestroyView() {
         EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetErrorEvent(NetErrorEvent event) {
        if(event.getLevel()>0){
            if(retryCount<3){
                onNetError(event);
                retryCount++;
            }else {
                loading(false);
                retryCount=0;
            }
        }else{
            loading(false);
        }

    }

    protected abstract void onNetError(NetErrorEvent event);

    public void loading(boolean loadingFlag) {
        // Returns early once the host activity is destroyed, so no dialog is shown or dismissed on
        // a dead window.
        if (ActivityUtil.isActivityDestroyed(getActivity())) {
            return;
        }
        if (loadingFlag) {
            if(loading==null){
                loading= AlertUtils.loadingDialog(getContext());
            }
            if(!loading.isShowing()){
                loading.show();
            }
        } else {
            if (loading != null) {
                if(loading.isShowing()){
                    loading.dismiss();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

}
