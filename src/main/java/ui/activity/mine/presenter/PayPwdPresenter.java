/*
 * Handles the payment-password screen through PayPwdBiz: it requests a verification code, toggles
 * password visibility, submits a new password and loads the user record. Each request shows
 * loading while it is pending and hides it on success or failure. submitData checks its inputs
 * locally before anything is sent, and on success starts PayPwdSuccessAct and closes this screen.
 * setBiz must be called before any request method.
 */
package ui.activity.mine.presenter;

import Bean.GetBankcardBean;

import base.BaseBiz;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import model.PersonalCenterBean;
import model.PersonalCenterParamBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.mine.PayPwdSuccessAct;
import ui.activity.mine.biz.PayPwdBiz;
import ui.activity.mine.contract.PayPwdContract;
import ui.model.PayPwdBean;

import util.StringUtils;

public class PayPwdPresenter implements PayPwdContract.Presenter {
    PayPwdBiz payPwdBiz;
    PayPwdContract.View view;
    List<GetBankcardBean.DataBean.ItemsBean> list = new ArrayList<>();


    @Inject
    public PayPwdPresenter(PayPwdContract.View view) {
        this.view = view;
    }


    @Override
    public void setBiz(BaseBiz biz) {
        this.payPwdBiz = (PayPwdBiz) biz;
    }

    @Override
    public void getCode() {
        view.loading(true);
        payPwdBiz.getCode(new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // On success a message is shown and the view's upDataCode is called; on failure
                // loading is only hidden.
                view.showMsg("发送验证码成功");
                view.upDataCode();
                view.loading(false);
            }

            @Override
            public void onFailure(Object o) {
                view.loading(false);
            }
        });
    }

    @Override
    public void setPwd(boolean isVisible) {
        // Passes the visibility flag straight to the view; no request is made.
        view.upDatePwd(isVisible);
    }

    @Override
    public void submitData(String custom, String secret, String code) {
        // The checks run in a fixed order and stop at the first one that fails: customer id,
        // password, code, then length. For example, secret "12345" with a code passes the
        // emptiness checks and is rejected by the length check, while an empty secret is caught
        // earlier with the same message.
        if (StringUtils.isEmpty(custom)) {
            view.showMsg("请退出当前界面重新提交密码");
            return;
        }
        if (StringUtils.isEmpty(secret)) {
            view.showMsg("请输入6位支付密码");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            view.showMsg("请输入验证码");
            return;
        }
        if (secret.length() != 6) {
            view.showMsg("请输入6位支付密码");
            return;
        }
        view.loading(true);
        // Only the password and the code go into the request body; custom is used only for the
        // check above.
        PayPwdBean bean = new PayPwdBean();
        bean.setSecret(secret);
        bean.setValidateCode(code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));
        payPwdBiz.setPwd(body, new BaseBiz.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The success screen is started before this one finishes.
                view.startAct(PayPwdSuccessAct.class, null);
                view.finishAct();
                view.loading(false);
            }

            @Override
            public void onFailure(Boolean aBoolean) {
                view.loading(false);
            }
        });
    }

    /**
     * Uses the same personal-center parameter bean and getUserIncome call as the menu screen, but
     * only forwards the data to upDateUser.
     */
    @Override
    public void getUserInfo(String customId) {
        view.loading(true);
        PersonalCenterParamBean paramBean = new PersonalCenterParamBean();
        paramBean.setCustomId(customId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramBean));
        payPwdBiz.getUserIncome(body, new BaseBiz.Callback<PersonalCenterBean.DataBean>() {
            @Override
            public void onSuccess(PersonalCenterBean.DataBean dataBean) {
                view.upDateUser(dataBean);
                view.loading(false);
            }

            @Override
            public void onFailure(PersonalCenterBean.DataBean dataBean) {
                view.loading(false);
            }
        });
    }
}
