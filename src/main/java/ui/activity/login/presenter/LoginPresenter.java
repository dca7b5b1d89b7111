/*
 * Drives the login screen. getLoginInfo rejects empty input and posts the account name and
 * password as JSON through loginBiz. On success it saves the returned profile fields with
 * SharedPrefStore and puts the id and token into static fields on TobuyApplication, then opens
 * MainActivity and closes itself. toRegister and toForget only open their screens. setBiz must
 * supply a LoginBiz before a login attempt.
 */
package ui.activity.login.presenter;

import Bean.LoginBean;
import Bean.LoginParamBean;

import Utils.SharedPrefStore;

import base.BaseBiz;

import com.google.gson.Gson;

import javax.inject.Inject;

import net.fenberix.tobuycompany.MainActivity;
import net.fenberix.tobuycompany.TobuyApplication;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.login.ForgetPwdAct;
import ui.activity.login.RegisterAct;
import ui.activity.login.biz.LoginBiz;
import ui.activity.login.contract.LoginContract;

import util.StringUtils;

public class LoginPresenter implements LoginContract.Presenter {

    LoginContract.View view;
    LoginBiz loginBiz;

    @Inject
    public LoginPresenter(LoginContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.loginBiz = (LoginBiz) biz;
    }

    @Override
    public void getLoginInfo(String customName, String passWord) {
        // If either field is empty, the method returns before the spinner starts or any request is
        // made.
        if (StringUtils.isEmpty(customName) || StringUtils.isEmpty(passWord)) {
            view.showMsg("请填写登录信息");
            return;
        }
        view.loading(true);
        LoginParamBean bean = new LoginParamBean();
        bean.setCustomName(customName);
        bean.setPassWord(passWord);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));

        loginBiz.getLogin(body, new BaseBiz.Callback<LoginBean.DataBean>() {
            @Override
            public void onSuccess(LoginBean.DataBean bean) {
                // The numeric id and the verification flag become strings through + "" because
                // every value here is stored with putString. The account and password the user
                // typed are saved under login_account and login_password.
                SharedPrefStore sps = new SharedPrefStore();
                sps.putString("name", bean.getCustom().getName());
                sps.putString("customCode", bean.getInfo().getCustomCode());
                sps.putString("id", bean.getInfo().getId() + "");
                sps.putString("realname", bean.getInfo().getRealName());
                sps.putString("isRealNameAuthenticationed", bean.getInfo().getIsRealNameAuthenticationed() + "");
                sps.putString("phonenumber", bean.getInfo().getPhoneNumber());
                sps.putString("headImage", bean.getInfo().getHeadImage());
                sps.putString("login_account", customName);
                sps.putString("login_password", passWord);
                // The id and token are also written to static fields on TobuyApplication, so other
                // code can read them directly.
                TobuyApplication.customId = bean.getInfo().getId() + "";
                TobuyApplication.token = bean.getCustom().getToken();

                view.loading(false);
                // MainActivity is started before finishAct closes this screen.
                view.startAct(MainActivity.class, null);
                view.loading(false);
                view.finishAct();
            }

            @Override
            public void onFailure(LoginBean.DataBean bean) {
                view.loading(false);
            }
        });
    }

    @Override
    public void toRegister() {
        view.startAct(RegisterAct.class, null);
    }

    @Override
    public void toForget() {
        view.startAct(ForgetPwdAct.class, null);
    }
}
