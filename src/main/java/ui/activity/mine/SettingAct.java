/*
 * Settings screen with four rows: change the login password, set the payment password, change the
 * phone number, and log out. The rows are bound through ButterKnife in onCreate, and init turns
 * each row into a throttled click stream that opens a screen or runs an action. Logging out asks
 * for confirmation first. It then clears the in-memory token and some stored preferences, opens
 * LoginAct, and posts a CloseActEvent. Every screen subscribed for the MyType.Logout type, this
 * one included through onCloseActEvent, finishes on that event.
 */
package ui.activity.mine;

import Utils.SharedPrefStore;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import coom.Constants;
import coom.MyType;
import coom.RetrofitHelp;

import event.CloseActEvent;
import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.login.LoginAct;

import util.AlertUtils;

/**
 * 设置界面
 */

public class SettingAct extends BaseAct {

    /**
     * Assigned by SettingAct_ViewBinding when ButterKnife.bind runs in onCreate; each stays null
     * before that and after unbind.
     */
    @BindView(R.id.setting_changepassword)
    TextView changePwd;
    @BindView(R.id.setting_logout)
    TextView loginOut;
    @BindView(R.id.setting_pay_password)
    TextView payPassword;
    @BindView(R.id.setting_change_phone)
    TextView changePhone;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void setup() {
        setToolBar(getResources().getString(R.string.setting), "");
    }


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Every stream is tied to the activity lifecycle by bindToLifecycle. throttleFirst lets
        // through only the first click in each 500 ms window, so a quick double tap opens one
        // screen or one dialog, not two.
        RxView.clicks(changePwd).compose(this.bindToLifecycle()).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> startAct(ChangePwdAct.class, null));
        RxView.clicks(loginOut).compose(this.bindToLifecycle()).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> LogOut());
        RxView.clicks(payPassword).compose(this.bindToLifecycle()).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> startAct(PayPwdAct.class,null));
        RxView.clicks(changePhone).compose(this.bindToLifecycle()).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Constants.NeedAuth is read on every click, not once in init, so the row follows its
            // current value. When true, a message saying users without real-name verification
            // cannot change the phone number is shown instead of opening ChangePhoneAct.
            if(Constants.NeedAuth){
                showMsg("未实名认证的用户无法更换手机号码");
            }else{
                startAct(ChangePhoneAct.class,null);
            }
        });
    }

    /**
     * Overrides the BaseAct hook with an empty body, so a network error triggers no
     * screen-specific handling here.
     */
    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void onNetErrorEvent(NetErrorEvent netErrorEvent) {
        super.onNetErrorEvent(netErrorEvent);
    }

    /**
     * The dialog asks whether to log out; only the item at index 0 runs the logout steps, and any
     * other index does nothing in this listener.
     */
    private void LogOut() {
        AlertUtils.showInfo(this, new AlertUtils.AlertViewControl() {
            @Override
            public void onItemClickListener(int index) {
                if (index == 0) {
                    // RetrofitHelp.logout runs first, then LoginAct is started, and only then is
                    // the CloseActEvent posted. Screens listening for MyType.Logout therefore
                    // close while the login screen is already on its way.
                    RetrofitHelp.logout();
                    startAct(LoginAct.class, null);
                    EventBus.getDefault().post(new CloseActEvent(MyType.Logout, ""));
                    // The token is blanked in memory. The stored login password and the two
                    // message keys are overwritten with empty strings rather than removed, so
                    // later reads get "" instead of a missing value.
                    TobuyApplication.token = "";
                    SharedPrefStore store = new SharedPrefStore();
                    store.putString("login_password", "");
                    store.putString("messageId","");
                    store.putString("messageSaveContent","");
                    finishAct();
                }
            }
        }, "提示","是否确定退出？").show();
    }

    /**
     * Runs on the main thread for each CloseActEvent it receives; only type MyType.Logout finishes
     * the screen, and events of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent messageEvent) {
        if (messageEvent.getType() == MyType.Logout) {
            finishAct();
        }
    }

    /**
     * ButterKnife.bind searches the window's decor view, so the layout set in setRoot must already
     * be in place when this line runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
