/*
 * Drives a phone-number change screen. getUserInfo fetches the account's current number into
 * userPhone, getCode asks for a verification code for a new number, and submitData posts the
 * number and code as JSON, then moves to the success screen. userPhone is the only state shared
 * between calls. getCode's same-number check therefore works only after getUserInfo has succeeded;
 * before that the field is empty and never matches a non-empty input. setBiz must run before any
 * request method, since phoneBiz is otherwise null.
 */
package ui.activity.mine.presenter;

import base.BaseBiz;

import com.google.gson.Gson;

import javax.inject.Inject;

import model.PersonalCenterBean;
import model.PersonalCenterParamBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.mine.PhoneSuccessAct;
import ui.activity.mine.biz.PhoneBiz;
import ui.activity.mine.contract.PhoneContract;
import ui.model.EditPhoneBean;

import util.StringUtils;

public class PhonePresenter implements PhoneContract.Presenter {
    PhoneBiz phoneBiz;
    PhoneContract.View view;
    String userPhone = "";

    @Inject
    public PhonePresenter(PhoneContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        // The cast throws ClassCastException if any biz other than a PhoneBiz is passed.
        phoneBiz = (PhoneBiz) biz;
    }

    //获取验证码
    @Override
    public void getCode(String phone) {
        // The same-number check runs before the empty check but is itself guarded by isEmpty, so
        // an empty input falls through to the next message.
        if (!StringUtils.isEmpty(phone) && phone.equals(userPhone)) {
            view.showMsg("手机号与默认手机号相同");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            view.showMsg("请输入手机号码");
            return;
        }
        view.loading(true);
        phoneBiz.getCode(phone, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showMsg("发送验证码成功");
                // upDataCode is reached only on success; onFailure just clears loading.
                view.upDataCode();
                view.loading(false);
            }

            @Override
            public void onFailure(Object o) {
                view.loading(false);
            }
        });

    }

    //修改手机号
    @Override
    public void submitData(String phone, String password, String validateCode) {
        if (StringUtils.isEmpty(phone)) {
            view.showMsg("请输入手机号码");
            return;
        }
        if (StringUtils.isEmpty(validateCode)) {
            view.showMsg("请输入验证码");
            return;
        }
        EditPhoneBean bean = new EditPhoneBean();
        bean.setContent(phone);
        bean.setValidateCode(validateCode);
        // Gson serializes the bean, and the result is sent as the body with the application/json
        // media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));
        phoneBiz.setPwd(body, new BaseBiz.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The success screen is started before finishAllAct is called, and loading is
                // cleared last.
                view.startAct(PhoneSuccessAct.class, null);
                view.finishAllAct();
                view.loading(false);
            }

            @Override
            public void onFailure(Boolean aBoolean) {
                view.loading(false);
            }
        });
    }

    @Override
    public void getUserInfo(String customId) {
        view.loading(true);
        PersonalCenterParamBean bean = new PersonalCenterParamBean();
        bean.setCustomId(customId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));
        phoneBiz.getUserIncome(body, new BaseBiz.Callback<PersonalCenterBean.DataBean>() {
            @Override
            public void onSuccess(PersonalCenterBean.DataBean dataBean) {
                userPhone = dataBean.getCustom().getPhoneNumber();
                view.loading(false);
            }

            @Override
            public void onFailure(PersonalCenterBean.DataBean dataBean) {
                view.loading(false);
            }
        });
    }

}
