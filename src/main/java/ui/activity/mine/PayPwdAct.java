/*
 * Screen for setting a payment password. On start it loads the user's profile through the injected
 * presenter and forwards clicks on the code button, the visibility icon and the submit button to
 * that presenter. The presenter answers through the PayPwdContract.View methods: upDatePwd toggles
 * password masking, upDataCode starts a 60-second resend countdown on the code button, and
 * upDateUser fills in the phone field. setup must run before init, because init calls the
 * presenter that setup injects and links to biz.
 */
package ui.activity.mine;

import Utils.SharedPrefStore;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import model.PersonalCenterBean;

import net.fenberix.tobuycompany.R;

import ui.activity.mine.biz.PayPwdBiz;
import ui.activity.mine.component.DaggerPayPwdComponent;
import ui.activity.mine.contract.PayPwdContract;
import ui.activity.mine.module.PayPwdModule;
import ui.activity.mine.presenter.PayPwdPresenter;

import util.StringUtils;

import widget.ClearEditText;

public class PayPwdAct extends BaseAct implements PayPwdContract.View{
    @BindView(R.id.pay_pwd_phone)
    TextView phone;
    @BindView(R.id.pay_pwd_code)
    ClearEditText code;
    @BindView(R.id.pay_pwd_get_code)
    TextView getCode;
    @BindView(R.id.pay_pwd)
    ClearEditText pwd;
    @BindView(R.id.pay_pwd_show)
    ImageView pwdShow;
    @BindView(R.id.pay_pwd_submit)
    Button submit;

    @Inject
    PayPwdPresenter presenter;
    @Inject
    PayPwdBiz biz;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_pay_pwd);
    }

    @Override
    protected void setup() {
        // Builds the component with a module that holds this view, then injects presenter and biz.
        // Every later call on either field relies on this having run.
        DaggerPayPwdComponent.builder()
                .payPwdModule(new PayPwdModule(this))
                .build().inject(this);
        setToolBar(getResources().getString(R.string.lang_pay_pwd), "");
        // Gives the presenter the same biz instance that onDestroy later tears down.
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        SharedPrefStore sp = new SharedPrefStore();
        // Reads the stored "id" value, falling back to "0" when it is absent, and passes it as the
        // key for the profile request. upDateUser is the view method that shows the result.
        String mobile = sp.getString("id","0");
        presenter.getUserInfo(mobile);
        //获取验证码
        RxView.clicks(getCode).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // throttleFirst lets only the first click in each 500 ms window through, so
                    // rapid taps make a single code request.
                    presenter.getCode();
                });

        //修改密码显示
        RxView.clicks(pwdShow).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The text is visible when HideReturnsTransformationMethod is current.
                    // upDatePwd treats true as "switch to hidden", so each click flips the state.
                    boolean isShow = pwd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance();
                    presenter.setPwd(isShow);
                });

        //提交
        RxView.clicks(submit).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Sends the phone text exactly as displayed, which may be the replacePhone
                    // form rather than the raw number, along with the trimmed password and code.
                    presenter.submitData(
                            phone.getText().toString().trim(),
                            pwd.getText().toString().trim(),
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
        // Releases the biz and stops any running countdown, so no later tick writes to the views
        // of a destroyed screen.
        biz.onDestory();
        if(timer != null){
            timer.cancel();
        }

    }

    @Override
    public void upDatePwd(boolean isShow) {
        // true means the password is visible now, so it is masked and the closed icon is shown.
        // false unmasks it and shows the open icon.
        if(isShow){
            pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwdShow.setBackgroundResource(R.mipmap.pay_close);
        }else{
            pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pwdShow.setBackgroundResource(R.mipmap.pay_open);
        }
    }


    /**
     * 更新验证码
     */
    private CountDownTimer timer;
    @Override
    public void upDataCode() {
        // Cancels any earlier timer so that two countdowns never update the button at once.
        if(this.timer != null){
            this.timer.cancel();
        }
        getCode.setEnabled(false);
        // Runs for 60000 ms with a tick every 1000 ms. The button stays disabled until onFinish
        // restores its label and colours.
        this.timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long sl) {
                // sl is the remaining time in milliseconds, and integer division drops the rest,
                // so 59400 shows as 59.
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
    public void upDateUser(PersonalCenterBean.DataBean userBean) {

        try {
            // Only a non-empty number is written. If replacePhone throws, the catch block writes
            // the unformatted number instead.
            if(!TextUtils.isEmpty(userBean.getCustom().getPhoneNumber())){
                phone.setText(StringUtils.replacePhone(userBean.getCustom().getPhoneNumber()));

            }
        }catch (Exception e){
            phone.setText(userBean.getCustom().getPhoneNumber());

        }

    }

    @Override
    protected void onNetError(NetErrorEvent event) {}
}
