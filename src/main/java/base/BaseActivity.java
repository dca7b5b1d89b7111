/*
 * Base activity that sets its layout from getLayoutId, registers on the event bus and owns a
 * MyHandler for delayed work. Success and failure tip dialogs close themselves about 1.5 seconds
 * after showing. A posted Runnable sends message 1 or 2 to the handler, which calls the matching
 * hide method if the activity is still referenced. onDestroy unregisters, drops all pending
 * handler work and hides both tips. A login event finishes the screen and opens LoginAct.
 */
package base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.umeng.analytics.MobclickAgent;

import event.LoginEvent;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.login.LoginAct;

import util.ToastUtils;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Built on the first showProgressDialog and reused after that; it is not cancelable, so the
     * back key leaves it open and only dismissProgressDialog closes it.
     */
    private QMUITipDialog mLoadingDialog;
    /**
     * Replaced on each showSuccessTipDialog. The timer hides whatever dialog the field holds when
     * it fires, so a second tip shown 1 second after the first is closed about 0.5 seconds later
     * by the first timer.
     */
    private QMUITipDialog mSuccessTipDialog;
    /**
     * Replaced on each showFailureTipDialog; its timer follows the same rule as the success
     * dialog's.
     */
    private QMUITipDialog mFailureTipDialog;
    /**
     * Created in onCreate. It is a static class holding the activity weakly, so pending messages
     * do not keep a destroyed activity reachable.
     */
    private MyHandler mHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        EventBus.getDefault().register(this);
        mHandler = new MyHandler(this);
    }

    public abstract int getLayoutId();

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Passing null removes every pending Runnable and message, including both 1500 ms
        // auto-hide timers and any message they already sent.
        mHandler.removeCallbacksAndMessages(null);
        hideSuccessTipDialog();
        hideFailureTipDialog();

        super.onDestroy();
    }

    /**
     * 用户信息过期或未登录
     *
     * @param event 用户信息过期或未登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        ToastUtils.shortToast("登录状态失效，请重新登录");
        finish();
        startAct(LoginAct.class, null);
    }

    public void startAct(Class clazz, Serializable serializable) {
        Intent intent = new Intent(this, clazz);
        if (serializable != null) {
            intent.putExtra("data", serializable);
        }
        startActivity(intent);
    }

    /**
     * 显示加载中的提示框
     */
    protected void showProgressDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中")
                    .create();
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    /**
     * 隐藏加载中的提示框
     */
    protected void dismissProgressDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 显示成功的提示框
     *
     * @param tipWord 提示语
     */
    protected void showSuccessTipDialog(String tipWord) {
        // Each call hides any previous dialog, then builds a new one and replaces the field.
        hideSuccessTipDialog();
        mSuccessTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(tipWord)
                .create();
        mSuccessTipDialog.show();

        // After 1500 ms the Runnable sends message 1 rather than hiding the dialog directly;
        // MyHandler then reaches the activity through its weak reference and calls
        // hideSuccessTipDialog.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message msg = mHandler.obtainMessage(1);
                mHandler.sendMessage(msg);
            }
        }, 1500);
    }

    /**
     * 隐藏成功的提示框
     */
    protected void hideSuccessTipDialog() {
        if (mSuccessTipDialog != null) {
            mSuccessTipDialog.dismiss();
        }
    }

    /**
     * 显示失败的提示框
     *
     * @param tipWord 提示语
     */
    protected void showFailureTipDialog(String tipWord) {
        // Hides any previous dialog first, as showSuccessTipDialog does, so none is left behind.
        hideFailureTipDialog();
        mFailureTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(tipWord)
                .create();
        mFailureTipDialog.show();

        // Same two-step timer, using message 2, which MyHandler maps to hideFailureTipDialog.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message msg = mHandler.obtainMessage(2);
                mHandler.sendMessage(msg);
            }
        }, 1500);
    }

    /**
     * 隐藏失败的提示框
     */
    protected void hideFailureTipDialog() {
        if (mFailureTipDialog != null) {
            mFailureTipDialog.dismiss();
        }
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

    /**
     * Static, so it holds no implicit reference to the outer activity; it ignores any message
     * other than 1 and 2.
     */
    private static class MyHandler extends BFHandler<BaseActivity> {

        public MyHandler(BaseActivity baseActivity) {
            super(baseActivity);
        }

        @Override
        public void handle(BaseActivity baseActivity, Message msg) {
            switch(msg.what) {
                case 1:
                    baseActivity.hideSuccessTipDialog();
                    break;
                case 2:
                    baseActivity.hideFailureTipDialog();
                    break;
                default:
                    break;
            }
        }
    }
}
