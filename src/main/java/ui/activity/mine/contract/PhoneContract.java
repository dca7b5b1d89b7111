/*
 * Phone change contract: getUserInfo takes a phone number rather than a token, getCode takes the
 * token, submitData sends code, old phone and token, and upDataCode drives the view's countdown.
 */
package ui.activity.mine.contract;

import base.BaseInfoView;
import base.BasePresenter;

public interface PhoneContract {
    interface View extends BaseInfoView{
        void upDataCode();                                                      //倒计时
    }
    interface Presenter extends BasePresenter{
        void getUserInfo(String phone);                                       //获取用户信息
        void getCode(String token);                                           //获取验证码
        void submitData(String code,String oldPhone,String token);            //提交
    }
}
