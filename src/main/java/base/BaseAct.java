/*
 * Base activity that runs a fixed setup order and offers shared screen helpers. onCreate calls
 * setRoot, then bind, then setup, then init. onDestroy unregisters from the event bus and removes
 * the activity from the shared Constants.activitys list. Network error events are passed to the
 * subclass's onNetError up to three times before the loading dialog is hidden. A login event
 * closes the screen and opens LoginAct. The other methods handle the toolbar, the status bar, one
 * loading dialog, and starting or finishing activities.
 */
package base;

import Utils.ActivityUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.kf5.sdk.R;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import coom.Constants;

import event.LoginEvent;
import event.NetErrorEvent;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

import ui.activity.login.LoginAct;

import util.AlertUtils;
import util.LightStatusBarUtils;
import util.RomUtils;
import util.StringUtils;
import util.ToastUtils;
import util.UltimateBar;

import widget.alertview.AlertView;

public abstract class BaseAct extends AutoLayoutActivity {
    /**
     * Set only by setToolBar; stays null on screens that never call it.
     */
    Toolbar toolbar;
    AlertView operation;
    /**
     * Null until the first loading(true), then reused for every later show and hide.
     */
    AlertDialog loading;

    /**
     * Counts network error events with a positive level that were passed on to onNetError; it goes
     * back to 0 only when a fourth such event gives up.
     */
    int retryCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRoot();
        bind();
        setup();
        init(savedInstanceState);
    }

    /**
     * Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException on an
     * unknown format; the parsed color goes to UltimateBar.setColorBar.
     */
    protected void setTitleBar(String color){
        UltimateBar ultimateBar=new UltimateBar(this);
        ultimateBar.setColorBar(Color.parseColor(color),false);
    }
    /**
     * Same as the string version, but resolves a color resource id first.
     */
    protected void setTitleBar(@ColorRes int color){
        UltimateBar ultimateBar=new UltimateBar(this);
        ultimateBar.setColorBar(getResources().getColor(color),false);
    }

    /**
     * The layout must hold a Toolbar with id toolbar that contains a TextView title and a
     * FrameLayout back; if a lookup returns null, the later calls on it throw
     * NullPointerException.
     */
    protected void setToolBar(@StringRes int title,String color){

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar bar = getSupportActionBar();
        if(bar!=null){
            // setDisplayOptions replaces every option with only DISPLAY_SHOW_CUSTOM, so the action
            // bar's own title and home icon are not drawn and the custom title view is used
            // instead.
            bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        }

        // A null or empty color, as judged by StringUtils.isEmpty, leaves the toolbar background
        // unchanged.
        if(!StringUtils.isEmpty(color)){
            toolbar.setBackgroundColor(Color.parseColor(color));
        }

        final TextView tv_title = (TextView) toolbar.findViewById(R.id.title);
        FrameLayout back = (FrameLayout) toolbar.findViewById(R.id.back);
        // throttleFirst lets the first click through and drops others within 500 ms, so a double
        // tap calls finishAct once; the subscription is composed with bindToLifecycle.
        RxView.clicks(back).compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void  aVoid) {
                        finishAct();
                    }
                });

        tv_title.setText(getResources().getString(title));

    }
    /**
     * Same as the resource version, but takes the title text directly.
     */
    protected void setToolBar(String title,String color){

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar bar = getSupportActionBar();
        if(bar!=null){
            bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        }

        if(!StringUtils.isEmpty(color)){
            toolbar.setBackgroundColor(Color.parseColor(color));
        }

        final TextView tv_title = (TextView) toolbar.findViewById(R.id.title);
        FrameLayout back = (FrameLayout) toolbar.findViewById(R.id.back);
        RxView.clicks(back).compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finishAct();
                    }
                });

        tv_title.setText(title);

    }


    /**
     * Runs last in onCreate, after views are bound and the event bus registration is done.
     */
    protected abstract void init(@Nullable Bundle savedInstanceState);
    /**
     * Must set the content view; it runs before any view binding.
     */
    protected abstract void setRoot();

    /**
     * Optional hook between bind and init; it does nothing by default.
     */
    protected void setup() {}
    /**
     * An override that does not call super skips both view binding and event registration.
     */
    protected void bind(){
        ButterKnife.bind(BaseAct.this);
        EventBus.getDefault().register(BaseAct.this);
    }

    protected void setKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Leaving the activity in Constants.activitys would let finishAllAct call finish on it again
     * later.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ButterKnife.bind(BaseAct.this).unbind();
        Constants.activitys.remove(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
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




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        showMsg("登录状态失效，请重新登录");
        finishAct();
        startAct(LoginAct.class,null);

    }




    /**
     * Adds json under "dataString" only when it is neither null nor empty; otherwise the target
     * starts with no extra.
     */
    public void startActString(Class clazz, String json) {
        Intent intent = new Intent(this, clazz);
        if (json != null && !"".equals(json)) {
            intent.putExtra("dataString",json);
        }
        startActivity(intent);
    }

    /**
     * Adds the object under "data"; a null object starts the target with no extra.
     */
    public void startAct(Class clazz, Serializable serializable) {
        Intent intent = new Intent(this, clazz);
        if (serializable != null) {
            intent.putExtra("data", serializable);
        }
        startActivity(intent);
    }

    /**
     * The toolbar back button and onLoginEvent both call this, so overriding it changes both.
     */
    public void finishAct() {
        finish();
    }

    /**
     * Finishes every activity in the shared list and then empties it; an empty list does nothing.
     */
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


    /**
     * Does nothing once the activity is destroyed. true builds the dialog on first use and shows
     * it if hidden. false dismisses it only if it exists and is showing, so repeated calls in
     * either direction have no further effect.
     */
    public void loading(boolean loadingFlag) {
        if (ActivityUtil.isActivityDestroyed(this)) {
            return;
        }
        if (loadingFlag) {
            if(loading==null){
                loading= AlertUtils.loadingDialog(this);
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

    // Dark status bar text on the ROM types reported by RomUtils; type 4 keeps light text
    public void setStateText(){
        switch (RomUtils.getLightStatausBarAvailableRomType()) {
            case 1:
                LightStatusBarUtils.setLightStatusBar(this, true);
                break;
            case 2:
                LightStatusBarUtils.setLightStatusBar(this, true);
                break;
            case 3:
                LightStatusBarUtils.setLightStatusBar(this, true);
                break;
            case 4:
                LightStatusBarUtils.setLightStatusBar(this, false);
                break;
            default:
                break;
        }
    }

    /**
     * Gives helpers a Context, as BaseFra's version does with its host activity.
     */
    public Context getHostActivity(){
        return this;
    }
}
