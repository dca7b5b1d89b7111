/*
 * Login screen. It restores the saved account and password into the input fields, writes settings
 * from Constants into the imported customer-service SDK, and forwards login, register and
 * forgot-password clicks to LoginPresenter. setup injects the presenter and biz and passes the biz
 * to the presenter, and onDestroy tells the biz to release its work.
 */
package ui.activity.login;

import Utils.SharedPrefStore;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.kf5.sdk.system.utils.SPUtils;

import coom.Constants;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import rx.functions.Action1;

import ui.activity.login.biz.LoginBiz;
import ui.activity.login.component.DaggerLoginComponent;
import ui.activity.login.contract.LoginContract;
import ui.activity.login.module.LoginModule;
import ui.activity.login.presenter.LoginPresenter;

import util.StringUtils;

import widget.ClearEditText;

public class LoginAct extends BaseAct implements LoginContract.View {

    @Inject
    LoginPresenter presenter;
    @Inject
    LoginBiz biz;
    @BindView(R.id.edit_login_account)
    ClearEditText account;
    @BindView(R.id.edit_login_password)
    ClearEditText password;
    @BindView(R.id.but_dologin)
    Button login;
    @BindView(R.id.txt_register_account)
    TextView register;
    @BindView(R.id.txt_forget_password)
    TextView forget;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void setup() {
        DaggerLoginComponent.builder()
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
        // Must follow inject, since inject is what fills presenter and biz.
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // These global flags and SDK settings are written on every init, before any click
        // subscription exists.
        Constants.CustomerOline = true;
        SPUtils.saveAppID(Constants.KF5SERCET);
        SPUtils.saveHelpAddress(Constants.KF5URL);
        SharedPrefStore shared = new SharedPrefStore();
        // Both keys default to an empty string when nothing has been stored.
        String accountstring = shared.getString("login_account", "");
        String passwordstring = shared.getString("login_password", "");
        // The account is always set, to an empty string if none was stored, while the password
        // field is left untouched when the stored value is empty.
        account.setText(accountstring);
        if (!StringUtils.isEmpty(passwordstring))
            password.setText(passwordstring);
        // Each click stream keeps only the first click in any 500 ms window, so a quick double tap
        // calls getLoginInfo once.
        RxView.clicks(login).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Both fields are trimmed at click time, and this method makes no check for empty
                // input.
                presenter.getLoginInfo(account.getText().toString().trim(), password.getText().toString().trim());
            }
        });
        RxView.clicks(register).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toRegister();
            }
        });
        RxView.clicks(forget).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toForget();
            }
        });

    }

    @Override
    protected void onNetError(NetErrorEvent event) {
        //当没有网络时或网络断开时会接收到该事件
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        biz.onDestory();
    }
}
