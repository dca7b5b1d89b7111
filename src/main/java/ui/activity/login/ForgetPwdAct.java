/*
 * Password-reset screen. It binds the phone, code and password fields and forwards three button
 * clicks to ForgetPwdPresenter. The presenter then drives the screen back through upDateUI and
 * upDateType. setup injects the presenter and biz and hands the biz to the presenter. A
 * CountDownTimer kept in a field locks the get-code button for a minute each time upDateUI runs,
 * and it is cancelled when the activity is destroyed.
 */
package ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import rx.functions.Action1;

import ui.activity.login.biz.ForgetPwdBiz;
import ui.activity.login.component.DaggerForgetPwdComponent;
import ui.activity.login.contract.ForgetPwdContract;
import ui.activity.login.module.ForgetPwdModule;
import ui.activity.login.presenter.ForgetPwdPresenter;

import widget.ClearEditText;

public class ForgetPwdAct extends BaseAct implements ForgetPwdContract.View {

    @Inject
    ForgetPwdPresenter presenter;
    @Inject
    ForgetPwdBiz biz;

    @BindView(R.id.edit_forgetpass_phonenum)
    ClearEditText phone;
    @BindView(R.id.edit_forgetpass_verificationcode)
    ClearEditText code;
    @BindView(R.id.edit_forgetpass_newpass)
    ClearEditText newpass;
    @BindView(R.id.edit_forgetpass_confimpass)
    ClearEditText confimpass;
    @BindView(R.id.forgetpass_txt)
    TextView getCode;
    @BindView(R.id.but_next)
    Button next;
    @BindView(R.id.but_confim)
    Button confim;
    @BindView(R.id.forgetpass_linear1)
    LinearLayout linear1;
    @BindView(R.id.forgetpass_linear2)
    LinearLayout linear2;
    @BindView(R.id.forgetpassword_linear3)
    LinearLayout linear3;
    @BindView(R.id.forgetpassword_linear4)
    LinearLayout linear4;
    /**
     * Kept so that a new countdown or onDestroy can cancel the running one. It stays null until
     * upDateUI first runs.
     */
    private CountDownTimer timer;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_forgetpassword);
    }

    @Override
    protected void setup() {
        DaggerForgetPwdComponent.builder()
                .forgetPwdModule(new ForgetPwdModule(this))
                .build()
                .inject(this);
        setToolBar(getResources().getString(R.string.forgetpass), "");
        // Must follow inject, which is what fills presenter and biz.
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // throttleFirst passes the first click and drops any further clicks within the next 500
        // ms. bindToLifecycle ties the subscription to the activity's lifecycle.
        RxView.clicks(getCode).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.getPhoneCode(phone.getText().toString().trim());
            }
        });

        RxView.clicks(next).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Only the phone and code are sent at this step; the password fields are read by
                // the confirm button.
                presenter.toNext(phone.getText().toString().trim(), code.getText().toString().trim());
            }
        });

        RxView.clicks(confim).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The phone is read again at confirm time, so the value sent is whatever the field
                // holds then.
                presenter.getPwdInfo(phone.getText().toString().trim(), newpass.getText().toString().trim(), confimpass.getText().toString().trim());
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
        // The biz is told to release its work, and the timer is cancelled so its callbacks stop
        // touching views of a destroyed screen.
        biz.onDestory();
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void upDateUI() {
        // Cancelling any earlier timer keeps only one countdown running if upDateUI is called
        // twice.
        if (timer != null)
            timer.cancel();
        getCode.setEnabled(false); // 不可点击
        // Runs for 60,000 ms in 1,000 ms ticks. The label shows whole seconds left by integer
        // division, for example 45,300 ms shows 45.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                getCode.setText(millisUntilFinished / 1000 + "秒后重发"); // 设置倒计时时间

            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its label once the full minute has passed.
                getCode.setEnabled(true);
                getCode.setText("获取验证码");

            }
        };
        timer.start();
    }

    @Override
    public void upDateType() {
        // Hides containers 1 and 3 and shows 2 and 4. Nothing in this class switches them back.
        linear1.setVisibility(View.GONE);
        linear2.setVisibility(View.VISIBLE);
        linear3.setVisibility(View.GONE);
        linear4.setVisibility(View.VISIBLE);
    }
}
