/*
 * Payment password contract: the presenter loads the user with a token, toggles password
 * visibility, requests a code and submits code, password and token, while the view gets the user
 * data, the visibility state and a countdown trigger.
 */
package ui.activity.mine.contract;

import base.BaseInfoView;
import base.BasePresenter;

import model.PersonalCenterBean;

public interface PayPwdContract {
    interface View extends BaseInfoView{
        void upDateUser(PersonalCenterBean.DataBean data);                    //更新用户信息
        void upDatePwd(boolean isSuccess);                                    //更新是否明文
        void upDataCode();                                                      //倒计时
    }
    interface Presenter extends BasePresenter{
        void getUserInfo(String token);                                       //获取用户信息
        void setPwd(boolean showPwd);                                         //是否隐藏密码
        /**
         * Takes no token, whereas getUserInfo and submitData are both handed one.
         */
        void getCode();                                                       //获取验证码
        void submitData(String code,String password,String token);           //提交
    }
}
