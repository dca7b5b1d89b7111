/*
 * Contract for the withdrawal screen, the widest in this package: the view shows a chosen bank
 * card, balances and withdrawal info, switches between password, password-setup and card-entry
 * panels and jumps on success, while the presenter loads cards and balances, sends codes, submits
 * withdrawals and handles payment password data.
 */
package ui.activity.mine.contract;

import Bean.GetBankcardBean;

import base.BaseInfoView;
import base.BasePresenter;

import ui.model.AccountMoneyInfo;
import ui.model.WithDrawInfo;

public interface ReturnIncomeContract {
    interface View extends BaseInfoView {
        /**
         * Takes a single GetBankcardBean item rather than a list, unlike the bank card list
         * contract.
         */
        void upDateUI(GetBankcardBean.DataBean.ItemsBean data);                //更新ui
        void ShowDialog();                                                    //显示对话框
        void setEnable(boolean isEnable);                                     //是否可以点击
        void refreshComplete();                                               //刷新完成
        void loadMoreComplete();                                              //加载完成
        void hasLoadMore(boolean type);                                       //无更多数据

        /**
         * showPwd and showAddPwd carry the same note, so tell them apart by name; showAddPwd
         * shares its wording with Presenter.toAddPwd.
         */
        void showPwd();                                                       //显示密码
        void showEdit();                                                      //显示银行卡界面
        void showAddPwd();                                                    //显示密码

        /**
         * Receives the amount and withdrawal type as strings; wdType has the same name as the
         * argument passed to Presenter.toWithDraw.
         */
        void successJump(String money, String wdType);                            //成功跳转

        void upDateMoneyUI(AccountMoneyInfo data);                               //更新金额 UI
        void upDateInfo(WithDrawInfo data);                                       //更新提现 UI
    }

    interface Presenter extends BasePresenter {
        void getUserCard();                                                     //获取银行卡
        /**
         * mType and pageStatus are plain strings passed beside the phone number, token and card
         * number; the values they accept are set by the implementation.
         */
        void getCode(String photoNumber, String token, String mType, String pageStatus, String cardNo);          //发送验证码
        /**
         * One call carries phone number, password, withdrawal type, card number, card holder name
         * and token.
         */
        void toWithDraw(String photoNumber, String pwd, String wdType, String cardNo, String cardUserName, String token);   //提现
        /**
         * Takes four password strings at once, payPwd, resetPwd, passPwd and oldPwd, alongside the
         * token.
         */
        void getPwdInfo(String token, String payPwd, String resetPwd, String passPwd, String oldPwd);            //获取密码数据

        void toAddPwd();                                                       //添加密码
        /**
         * Takes the same isLoadMore flag as the paged fetches, matching the refresh, load-more and
         * has-more callbacks on View.
         */
        void getWithDraw(boolean isLoadMore);                                                 //登录以后默认显示收入
        void toWithDrawList();                                                 //跳转收益列表

        void toShowInfo();                                                     //跳转银行卡信息

        void  toCardList();                                                     //跳转银行卡列表

        void  toBuy();                                                         //立即购买

    }
}
