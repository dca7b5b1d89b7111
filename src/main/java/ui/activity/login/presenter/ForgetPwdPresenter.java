/*
 * Runs a two-stage password reset. First, getPhoneCode asks the server to send a code to a phone
 * number and, on success, keeps the returned code together with that number. Next, toNext checks
 * the user's entries against those kept values and tells the view to move on. Last, getPwdInfo
 * checks that the two new passwords match and posts the reset. setBiz must supply a ForgetPwdBiz
 * before either network method runs, because both call forgetPwdBiz.
 */
package ui.activity.login.presenter;

import Bean.ModifyPasswordBean;
import Bean.ModifyPasswordParamBean;
import Bean.SendPhoneCodeBean;
import Bean.SendPhoneCodeParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.login.biz.ForgetPwdBiz;
import ui.activity.login.contract.ForgetPwdContract;

import util.StringUtils;

public class ForgetPwdPresenter implements ForgetPwdContract.Presenter {

    ForgetPwdContract.View view;
    ForgetPwdBiz forgetPwdBiz;

    /**
     * Hold the code and phone number from the most recent successful getPhoneCode reply. A later
     * success overwrites both, so only the latest request is matched.
     */
    String mCode = "";
    String mPhone = "";

    @Inject
    public ForgetPwdPresenter(ForgetPwdContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.forgetPwdBiz = (ForgetPwdBiz) biz;
    }

    @Override
    public void getPwdInfo(String userName, String passWord, String rePassWord) {
        if (StringUtils.isEmpty(passWord) || StringUtils.isEmpty(rePassWord)) {
            view.showMsg("请填写密码");
            return;
        }

        // This check runs only after both fields are known to be non-empty, so a mismatch message
        // is never shown for blank input.
        if (!passWord.equals(rePassWord)) {
            view.showMsg("两次填写的密码不一致");
            return;
        }

        view.loading(true);
        ModifyPasswordParamBean bean = new ModifyPasswordParamBean();
        bean.setUserName(userName);
        bean.setPassWord(passWord);
        bean.setRePassWord(rePassWord);
        // The parameter bean is turned into JSON with Gson and sent as an application/json request
        // body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));

        // On success the view shows a confirmation, clears the spinner and closes. On failure the
        // only step here is clearing the spinner.
        forgetPwdBiz.getPwd(body, new BaseBiz.Callback<ModifyPasswordBean.DataBean>() {
            @Override
            public void onSuccess(ModifyPasswordBean.DataBean bean) {
                view.showMsg("重置密码成功");
                view.loading(false);
                view.finishAct();
            }

            @Override
            public void onFailure(ModifyPasswordBean.DataBean bean) {
                view.loading(false);
            }
        });
    }

    @Override
    public void toNext(String phone, String code) {
        if (StringUtils.isEmpty(phone)) {
            view.showMsg("手机号码为填写");
            return;
        }

        // The number must be the one the code was sent to. For example, requesting a code for one
        // number and then typing another is rejected even if the code is right.
        if (!mPhone.equals(phone)) {
            view.showMsg("手机号与获取验证码手机号不一致");
            return;
        }

        // This is an exact string match against the code the server returned. A code that differs
        // in any character fails.
        if (!mCode.equals(code)) {
            view.showMsg("验证码不正确");
            return;
        }

        view.upDateType();
    }

    @Override
    public void getPhoneCode(String phone) {
        if (StringUtils.isEmpty(phone)) {
            view.showMsg("请填写手机号码");
            return;
        }

        view.loading(true);

        SendPhoneCodeParamBean bean = new SendPhoneCodeParamBean();
        bean.setTelephoneNumber(phone);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));

        forgetPwdBiz.getPhoneCode(body, new BaseBiz.Callback<SendPhoneCodeBean.DataBean>() {
            @Override
            public void onSuccess(SendPhoneCodeBean.DataBean bean) {
                view.showMsg("获取验证码成功");
                // The code and number are stored only inside onSuccess, so a failed request leaves
                // the previous pair in place.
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
