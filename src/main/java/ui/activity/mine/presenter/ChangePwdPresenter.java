/*
 * Checks a change-password form, sends it as JSON, and on success ends the session and sends the
 * user back to login. Checks run in order: all three fields must be filled in, then the new and
 * repeated passwords must match. Only after both pass does the loading state start and the request
 * go out.
 */
package ui.activity.mine.presenter;

import Bean.ChangePasswordBean;
import Bean.ChangePasswordParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import coom.MyType;
import coom.RetrofitHelp;

import event.CloseActEvent;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import ui.activity.login.LoginAct;
import ui.activity.mine.biz.ChangePwdBiz;
import ui.activity.mine.contract.ChangePwdContract;

import util.StringUtils;

public class ChangePwdPresenter implements ChangePwdContract.Presenter {

    ChangePwdContract.View view;
    ChangePwdBiz changePwdBiz;

    @Inject
    public ChangePwdPresenter(ChangePwdContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz baseBiz) {
        this.changePwdBiz = (ChangePwdBiz) baseBiz;
    }

    @Override
    public void setPwd(String customId, String oldPwd, String newPwd, String againPwd) {
        // customId is not checked; only the three password fields must be non-empty.
        if (StringUtils.isEmpty(oldPwd) || StringUtils.isEmpty(newPwd) || StringUtils.isEmpty(againPwd)) {
            view.showMsg("请完善信息");
            return;
        }
        // The match is exact and case-sensitive, so "Abc1" and "abc1" are rejected.
        if (!newPwd.equals(againPwd)) {
            view.showMsg("新密码与确认密码不一致");
            return;
        }
        view.loading(true);
        ChangePasswordParamBean changePwdModel = new ChangePasswordParamBean();
        changePwdModel.setCustomId(customId);
        changePwdModel.setOldpassword(oldPwd);
        changePwdModel.setNewpassword(newPwd);
        // The repeated password is sent as well, even though it has already been compared here.
        changePwdModel.setRePassWord(againPwd);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(changePwdModel));
        changePwdBiz.getPwd(body, new BaseBiz.Callback<ChangePasswordBean.DataBean>() {
            @Override
            public void onSuccess(ChangePasswordBean.DataBean dataBean) {
                view.loading(false);
                view.showMsg("修改密码成功");

                // Steps run in this order: clear the session, open login, post a Logout
                // CloseActEvent so subscribed screens can close, then finish this one.
                RetrofitHelp.logout();
                view.startAct(LoginAct.class, null);
                EventBus.getDefault().post(new CloseActEvent(MyType.Logout,""));

                view.finishAct();

            }

            @Override
            public void onFailure(ChangePasswordBean.DataBean dataBean) {
                // On failure the form stays open so it can be submitted again.
                view.loading(false);
            }


        });


    }
}
