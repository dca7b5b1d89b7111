/*
 * Drives the registration screen: it injects a presenter and a biz, wires three throttled click
 * streams to presenter calls or a web page, and runs a 60-second countdown on the code label
 * whenever upDateUI is called. Text fields are read and trimmed at click time, so the presenter
 * always gets the current input. The presenter is handed the same biz whose onDestory runs in
 * onDestroy, where any running countdown is also cancelled.
 */
package ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.WebviewActivity;

import rx.functions.Action1;

import ui.activity.login.biz.RegisterBiz;
import ui.activity.login.component.DaggerRegisterComponent;
import ui.activity.login.contract.RegisterContract;
import ui.activity.login.module.RegisterModule;
import ui.activity.login.presenter.RegisterPresenter;

import widget.ClearEditText;

public class RegisterAct extends BaseAct implements RegisterContract.View {
    @Inject
    RegisterPresenter presenter;
    @Inject
    RegisterBiz biz;
    @BindView(R.id.edit_register_name)
    ClearEditText registerName;
    @BindView(R.id.edit_register_phone)
    ClearEditText registerPhone;
    @BindView(R.id.register_txt_getphonecode)
    TextView getphonecode;
    @BindView(R.id.edit_register_verificationcode)
    ClearEditText registerVerificationcode;
    @BindView(R.id.edit_register_passwrod)
    ClearEditText passwrod;
    @BindView(R.id.edit_register_inputpasswordagain)
    ClearEditText passwordagain;
    @BindView(R.id.register_checkbox)
    CheckBox registerCheckbox;
    @BindView(R.id.txt_register_word)
    TextView registerWord;
    @BindView(R.id.but_regitser)
    Button regitser;

    /**
     * Holds the running resend countdown, or null before the first upDateUI; it is kept so a new
     * countdown or onDestroy can cancel it.
     */
    private CountDownTimer timer;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_register);

    }


    @Override
    protected void setup() {
        // Injection must come first: presenter and biz stay null until inject runs, so setBiz
        // below and every click handler depend on it.
        DaggerRegisterComponent.builder().registerModule(new RegisterModule(this)).build().inject(this);
        setToolBar(getResources().getString(R.string.register), "");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setKeyboard();
        final RegisterAct act = this;
        // Each stream below ends through bindToLifecycle and keeps only the first click in every
        // 500 ms window, so taps at 0 ms and 300 ms make one call and a tap at 600 ms makes a
        // second.
        RxView.clicks(getphonecode)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        act.presenter.getPhoneCode(registerPhone.getText().toString().trim());
                    }
                });
        RxView.clicks(registerWord)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(act, WebviewActivity.class);
                        // The page is loaded from the app's asset folder, and the type extra is
                        // passed as the string "1", not as a number.
                        intent.putExtra("url", "file:///android_asset/echart/xy.html");
                        intent.putExtra("type", "1");
                        act.startActivity(intent);
                    }
                });
        RxView.clicks(regitser)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Arguments go in the presenter's order: phone, password, repeated
                        // password, name, checkbox state, then verification code; swapping two of
                        // the strings would not be caught by the compiler.
                        act.presenter.getRegisterInfo(registerPhone.getText().toString().trim(),
                                passwrod.getText().toString().trim(),
                                passwordagain.getText().toString().trim(),
                                registerName.getText().toString().trim(),
                                registerCheckbox.isChecked(),
                                registerVerificationcode.getText().toString().trim());
                    }
                });
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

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
        // The countdown is cancelled here because it would otherwise keep ticking and writing to
        // the label after the screen is gone.
        biz.onDestory();
        if (timer != null){
            timer.cancel();
        }
    }


    @Override
    public void upDateUI() {
        // Cancelling the old timer first stops two countdowns from writing to the label at once
        // when a code is requested again.
        if (timer != null) {
            timer.cancel();
        }
        //重新给Button设置文字
        getphonecode.setEnabled(false);
        // Runs for 60 seconds with a tick each second; onTick shows whole seconds left, so 45800
        // ms left shows 45, and onFinish re-enables the label and restores its text.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getphonecode.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                getphonecode.setEnabled(true);
                getphonecode.setText("获取验证码");
            }
        };
        timer.start();
    }

    private void toWeb(){
    }
}
