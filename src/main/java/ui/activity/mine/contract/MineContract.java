/*
 * Contract for the personal center page: the view has a single callback, upDateUI, taking a
 * PersonalCenterBean.DataBean, and the presenter exposes one data request plus a set of
 * no-argument actions for the page's entries.
 */
package ui.activity.mine.contract;

import base.BaseInfoView;
import base.BasePresenter;

import model.PersonalCenterBean;

public interface MineContract {
    interface View extends BaseInfoView{
        void upDateUI(PersonalCenterBean.DataBean data);
    }
    interface Presenter extends BasePresenter{
        void toAuthentication();                                            //认证资料
        void toSupportOnline();                                             //在线客服
        void toRedball();                                                   //领红包
        void toWallet();                                                    //我的钱包
        void toSetting();                                                   //设置
        void toUser();                                                      //我的个人信息
        /**
         * The only presenter method here that takes an argument; the other fourteen take none.
         */
        void getUserIncome(String token);                                   //获取个人收支
        void toOrder();                                                     //我的订单
        void toMoreSupport();                                               //更多助力
        void toAddress();                                                   //地址管理
        void toComplaint();                                                 //投诉建议
        void toMessage();                                                   //消息
        void toAbout();                                                     //关于
        void toShare();                                                     //分享
        void toTiXian();                                                    //提现
    }
}
