/*
 * Screen where the user enters a phone number and a verification code. The code is requested for
 * the number typed in the phone field, and both values are submitted through the presenter with an
 * empty password argument. It registers itself in Constants.activitys, loads the profile for the
 * stored id, and runs a 60-second resend countdown on the code button when the presenter calls
 * upDataCode. setup injects the presenter that init uses, so setup must run first.
 */
package ui.activity.mine;

import Utils.SharedPrefStore;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;

import coom.Constants;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.mine.biz.PhoneBiz;
import ui.activity.mine.component.DaggerPhoneComponent;
import ui.activity.mine.contract.PhoneContract;
import ui.activity.mine.module.PhoneModule;
import ui.activity.mine.presenter.PhonePresenter;

import widget.ClearEditText;

public class PhoneAct extends BaseAct implements PhoneContract.View {

    @BindView(R.id.phone_phone)
    ClearEditText phone;
    @BindView(R.id.phone_code)
    ClearEditText code;
    @BindView(R.id.phone_get_code)
    TextView getCode;
    @BindView(R.id.phone_submit)
    Button submit;

    @Inject
    PhonePresenter presenter;
    @Inject
    PhoneBiz biz;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_phone);
    }

    @Override
    protected void setup() {
        DaggerPhoneComponent
                .builder()
                .phoneModule(new PhoneModule(this))
                .build()
                .inject(this);
        setToolBar(getResources().getString(R.string.lang_phone), "");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Adds this instance to the static list Constants.activitys.
        Constants.activitys.add(this);
        SharedPrefStore sp = new SharedPrefStore();
        String mobile = sp.getString("id","0");
        presenter.getUserInfo(mobile);
        //获取验证码
        RxView.clicks(getCode).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The code request carries the trimmed text of the phone field, sent once per
                    // 500 ms window at most.
                    presenter.getCode(phone.getText().toString().trim());
                });

        //提交
        RxView.clicks(submit).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The middle argument is an empty string because this screen collects no
                    // password.
                    presenter.submitData(
                            phone.getText().toString().trim(),
                            "",
                            code.getText().toString().trim()
                            );
                });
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
        // Stops a running countdown so that no tick updates the button after the screen is
        // destroyed.
        if(timer != null){
            timer.cancel();
        }
    }

    /**
     * 更新验证码
     */
    private CountDownTimer timer;
    @Override
    public void upDataCode() {
        // Cancels any earlier countdown so that only one timer drives the button label.
        if(this.timer != null){
            this.timer.cancel();
        }
        getCode.setEnabled(false);
        // 60000 ms in total with a tick every 1000 ms. The button stays disabled until onFinish
        // re-enables it.
        this.timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long sl) {
                // Remaining milliseconds divided by 1000 and truncated, so 42999 shows as 42.
                getCode.setText("      "+sl / 1000 + "秒      ");
                getCode.setTextColor(Color.WHITE);
                getCode.setBackgroundResource(R.drawable.btn_bg_blue);
            }

            @Override
            public void onFinish() {
                getCode.setEnabled(true);
                getCode.setText("获取验证码");
                getCode.setTextColor(Color.parseColor("#0CA6F0"));
                getCode.setBackgroundResource(R.drawable.bg_share_blue);
            }
        };
        this.timer.start();
    }

    @Override
    protected void onNetError(NetErrorEvent event) {}
}
