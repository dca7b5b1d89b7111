/*
 * Password step of the phone-number change, with a button to show or hide the typed password.
 * setup injects the presenter and biz and links them. init makes this activity the only entry in
 * Constants.activitys and wires two throttled clicks. The eye icon asks the presenter to flip
 * visibility, and the presenter answers through upDatePwd. Submit sends the trimmed password to
 * presenter.submitPwd. biz.onDestory runs when the activity is destroyed.
 */
package ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.ImageView;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;

import coom.Constants;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.mine.biz.ChangePhoneBiz;
import ui.activity.mine.component.DaggerChangePhoneComponent;
import ui.activity.mine.contract.ChangePhoneContract;
import ui.activity.mine.module.ChangePhoneModule;
import ui.activity.mine.presenter.ChangePhonePresenter;

import widget.ClearEditText;

/**
 * 更改手机号
 */

public class ChangePhoneAct extends BaseAct implements ChangePhoneContract.View{
    @Inject
    ChangePhonePresenter presenter;
    @Inject
    ChangePhoneBiz biz;

    @BindView(R.id.change_phone_pwd)
    ClearEditText pwd;
    @BindView(R.id.change_phone_show)
    ImageView show;
    @BindView(R.id.change_phone_submit)
    Button submit;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_change_phone);
    }

    @Override
    protected void setup() {
        DaggerChangePhoneComponent.builder().changePhoneModule(new ChangePhoneModule(this)).build()
                .inject(this);
        setToolBar(getResources().getString(R.string.lang_change_phone),"");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The shared list is emptied and then holds just this screen, so activities registered
        // before it are dropped from it.
        Constants.activitys.clear();
        Constants.activitys.add(this);
        RxView.clicks(show).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> presenter.setPwd(pwd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()));

        RxView.clicks(submit).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Surrounding spaces are trimmed before the password is submitted.
                    presenter.submitPwd(pwd.getText().toString().trim());
                });

    }
    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }
    @Override
    protected void onNetError(NetErrorEvent event) {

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

    @Override
    public void upDatePwd(boolean isHide) {
        // true masks the text and shows pay_close. false reveals it, shows pay_open, and sets the
        // HideReturns method that the eye-click handler tests for.
        if (isHide) {
            pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            show.setBackgroundResource(R.mipmap.pay_close);
        } else {
            pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            show.setBackgroundResource(R.mipmap.pay_open);
        }
    }
}
