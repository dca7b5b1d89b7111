/*
 * Checks the account password on the phone-change screen and, once the server accepts it, opens
 * the phone entry screen. The password is sent as a JSON body built from an AuthBean. setBiz must
 * be called first so that a business object is there to send it.
 */
package ui.activity.mine.presenter;

import base.BaseBiz;

import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.mine.PhoneAct;
import ui.activity.mine.biz.ChangePhoneBiz;
import ui.activity.mine.contract.ChangePhoneContract;
import ui.model.AuthBean;

import util.StringUtils;

public class ChangePhonePresenter implements ChangePhoneContract.Presenter {

    ChangePhoneContract.View view;
    ChangePhoneBiz changePwdBiz;

    @Inject
    public ChangePhonePresenter(ChangePhoneContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz baseBiz) {
        this.changePwdBiz = (ChangePhoneBiz) baseBiz;
    }

    @Override
    public void setPwd(boolean state) {
        // Only forwards the flag to the view; no request is made.
        view.upDatePwd(state);
    }

    @Override
    public void submitPwd(String pwd) {
        // An empty password shows a prompt and sends nothing.
        if (StringUtils.isEmpty(pwd)) {
            view.showMsg("请输入密码");
            return;
        }
        AuthBean authBean = new AuthBean();
        authBean.setPassword(pwd);
        // Gson turns the AuthBean, with only the password set here, into the JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(authBean));
        changePwdBiz.setPwd(body, new BaseBiz.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // PhoneAct is opened only on success, with no extra data; a failure only clears
                // the loading state.
                view.startAct(PhoneAct.class, null);
                view.loading(false);
            }

            @Override
            public void onFailure(Boolean aBoolean) {
                view.loading(false);
            }
        });
    }
}
