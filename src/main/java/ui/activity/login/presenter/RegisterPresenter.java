/*
 * Runs sign-up. getPhoneCode requests a verification code for a number and keeps the returned code
 * with that number. getRegisterInfo then checks, in order, that the terms are ticked, that all
 * fields are filled, that the phone and code match the kept values, and that the passwords match,
 * before posting the registration. Each check shows one message and returns, so only the first
 * problem is reported. The phone number is sent as the user name.
 */
package ui.activity.login.presenter;

import Bean.RegisterBean;
import Bean.RegisterParamBean;
import Bean.SendPhoneCodeBean;
import Bean.SendPhoneCodeParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.login.biz.RegisterBiz;
import ui.activity.login.contract.RegisterContract;

import util.StringUtils;

public class RegisterPresenter implements RegisterContract.Presenter {

    RegisterContract.View view;
    RegisterBiz registerBiz;
    /**
     * Hold the code and phone from the last successful getPhoneCode reply. Both are overwritten
     * together on each success.
     */
    String mCode = "";
    String mPhone = "";

    @Inject
    public RegisterPresenter(RegisterContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.registerBiz = (RegisterBiz) biz;
    }

    @Override
    public void getRegisterInfo(String phone, String passWord, String rePassWord, String realName, boolean isAgree,String code) {
        // Agreement is checked first, so an unticked box is reported even when every other field
        // is empty.
        if (!isAgree){
            view.showMsg("请勾选并同意条款");
            return;
        }

        if (StringUtils.isEmpty(phone)||StringUtils.isEmpty(passWord)||StringUtils.isEmpty(rePassWord)||StringUtils.isEmpty(realName)){
            view.showMsg("请填写完善注册信息");
            return;
        }

        if (!mPhone.equals(phone)){
            view.showMsg("手机号与获取验证码手机号不一致");
            return;
        }

        // This is an exact match against the server's code. For example, if the reply carried
        // 1234, only the input "1234" passes.
        if (!mCode.equals(code)){
            view.showMsg("验证码不正确");
            return;
        }

        // The passwords are compared last, after the code check, so a wrong code is reported
        // before a password mismatch.
        if (!passWord.equals(rePassWord)){
            view.showMsg("两次填写的密码不一致");
            return;
        }

        view.loading(true);
        RegisterParamBean bean = new RegisterParamBean();
        bean.setUserName(phone);
        bean.setRealName(realName);
        bean.setPassWord(passWord);
        bean.setRePassWord(rePassWord);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));

        // On success the view confirms, clears the spinner and closes. On failure only the spinner
        // is cleared here.
        registerBiz.getRegisterInfo(body, new BaseBiz.Callback<RegisterBean.DataBean>() {
            @Override
            public void onSuccess(RegisterBean.DataBean bean) {
                view.showMsg("注册成功");
                view.loading(false);
                view.finishAct();
            }

            @Override
            public void onFailure(RegisterBean.DataBean bean) {
                view.loading(false);
            }
        });

    }

    @Override
    public void toRegisterWord() {

    }

    @Override
    public void getPhoneCode(String phone) {
        if (StringUtils.isEmpty(phone)){
            view.showMsg("请填写手机号码");
            return;
        }

        view.loading(true);

        SendPhoneCodeParamBean bean=new SendPhoneCodeParamBean();
        bean.setTelephoneNumber(phone);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));

        registerBiz.getPhoneCode(body, new BaseBiz.Callback<SendPhoneCodeBean.DataBean>() {
            @Override
            public void onSuccess(SendPhoneCodeBean.DataBean bean) {
                view.showMsg("获取验证码成功");
                // The code and number are saved only on success, so a failed request keeps the
                // earlier pair.
                mCode = bean.getCode();
                mPhone = phone;
                view.upDateUI();
                view.loading(false);
            }

            @Override
            public void onFailure(SendPhoneCodeBean.DataBean bean) {
                view.loading(false);
            }
        });

    }
}
