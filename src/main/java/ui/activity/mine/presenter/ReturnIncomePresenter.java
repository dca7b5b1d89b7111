/*
 * Runs a withdrawal screen. It loads the default bank card, the account balances and withdrawal
 * info, and validates an amount before requesting a code, checking for a payment password, or
 * submitting the withdrawal. getMoneyInfo stores the balances in dataBean, which toWithDraw,
 * getCode and getPwdInfo read to cap the amount, so it must succeed before those checks can pass.
 * Those three methods repeat the same order of checks: card, then non-empty amount, then numeric
 * amount, then amount against the balance chosen by pointId. The remaining to* methods only open a
 * dialog or another screen through the view.
 */
package ui.activity.mine.presenter;

import Bean.ForwardParamBean;
import Bean.GetBankcardBean;

import Utils.CheckPhoneNumberUtils;
import Utils.StringUtils;

import base.BaseBiz;

import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.home.PickupMachineAct;
import ui.activity.mine.BankCardAct;
import ui.activity.mine.PayPwdAct;
import ui.activity.mine.PresentRecordAct;
import ui.activity.mine.biz.ReturnIncomeBiz;
import ui.activity.mine.contract.ReturnIncomeContract;
import ui.model.AccountMoneyInfo;
import ui.model.ItemsInfo;
import ui.model.WithDrawInfo;

public class ReturnIncomePresenter implements ReturnIncomeContract.Presenter {
    ReturnIncomeContract.View view;
    /**
     * Assigned only by setBiz, which casts and so throws ClassCastException for any other biz; it
     * must be set before any request method runs.
     */
    ReturnIncomeBiz returnIncomeBiz;
    /**
     * Null until getMoneyInfo succeeds. The balance checks dereference it inside try, so an
     * earlier call ends in the catch, which shows a message.
     */
    AccountMoneyInfo dataBean;

    @Inject
    public ReturnIncomePresenter(ReturnIncomeContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        returnIncomeBiz = (ReturnIncomeBiz) biz;
    }

    /**
     * Walks all returned cards and passes each one whose defaultCard is 1 to upDateUI. With no
     * such card the view gets no card call; with several it gets one call per card.
     */
    @Override
    public void getUserCard() {
        view.loading(true);
        returnIncomeBiz.getCardList(new BaseBiz.Callback<GetBankcardBean.DataBean>() {
            @Override
            public void onSuccess(GetBankcardBean.DataBean dataBean) {
                if (dataBean.getItems().size() > 0) {
                    for (int i = 0; i < dataBean.getItems().size(); i++) {
                        if (dataBean.getItems().get(i).getDefaultCard() == 1) {//默认银行卡
                            view.upDateUI(dataBean.getItems().get(i));
                        }
                    }
                }
                // Loading is cleared after the loop on success and in onFailure, so both outcomes
                // end it.
                view.loading(false);
            }

            @Override
            public void onFailure(GetBankcardBean.DataBean dataBean) {
                view.loading(false);
            }
        });

    }

    /**
     * Fills dataBean from the income response and shows that same object. A failure leaves any
     * earlier dataBean in place.
     */
    public void getMoneyInfo() {
        view.loading(true);
        returnIncomeBiz.getUserIncome(new BaseBiz.Callback<ItemsInfo<AccountMoneyInfo>>() {
            @Override
            public void onSuccess(ItemsInfo<AccountMoneyInfo> moneyInfo) {
                dataBean = moneyInfo.getItems();
                view.upDateMoneyUI(moneyInfo.getItems());
                view.loading(false);
            }

            @Override
            public void onFailure(ItemsInfo<AccountMoneyInfo> moneyInfo) {
                view.loading(false);
            }
        });
    }

    @Override
    public void toWithDraw(String money, String bankCard, String cardId, String bankName, String pointId, String payPwd) {
        // Any exception below ends the method with a message and without starting loading. This
        // covers an amount Double.parseDouble rejects or a missing balance.
        try {
            // The card is checked before the amount, so with both missing only the card message
            // appears.
            if (StringUtils.isNullOrEmpty(bankCard)) {
                view.showMsg("请选择银行卡!");
                return;
            }
            if (StringUtils.isNullOrEmpty(money)) {
                view.showMsg("请输入提现金额!");
                return;
            }
            // CheckPhoneNumberUtils.isNumber decides what counts as numeric; whatever it accepts
            // still goes through Double.parseDouble below.
            if (!CheckPhoneNumberUtils.isNumber(money)) {
                view.showMsg("请输入纯数字!");
                return;
            }

            // pointId chooses the ceiling: "1" compares with getDividedTotal, "4" with
            // getRecommendAmount, and any other value with getReturnAvailableAmount. A null
            // pointId throws here and lands in the catch.
            if (pointId.equals("1")) {
                Double a = Double.parseDouble(money);
                Double b = Double.parseDouble(StringUtils.getFormatPrice(dataBean.getDividedTotal()));
                // The comparison is strict, so the whole balance may be withdrawn. If the
                // formatted balance parses to 100.0, money "100" passes and "100.5" is refused.
                if (a > b) {
                    view.showMsg("提现金额不能超过可提现金额!");
                    return;
                }
            } else if (pointId.equals("4")) {
                Double a = Double.parseDouble(money);
                Double b = Double.parseDouble(StringUtils.getFormatPrice(dataBean.getRecommendAmount()));
                if (a > b) {
                    view.showMsg("提现金额不能超过可提现金额!");
                    return;
                }
            } else {
                Double a = Double.parseDouble(money);
                Double b = Double.parseDouble(StringUtils.getFormatPrice(dataBean.getReturnAvailableAmount()));
                if (a > b) {
                    view.showMsg("提现金额不能超过可提现金额!");
                    return;
                }
            }
            // Loading starts only after every check has passed, so a rejected amount never
            // switches it on.
            view.loading(true);


            // The request carries the raw money string, not the parsed double. It also carries
            // cardId, pointId as the type, and the payment password as the secret.
            ForwardParamBean bean = new ForwardParamBean();
            bean.setAmount(money);
            bean.setCardId(cardId);
            bean.setType(pointId);
            bean.setSecret(payPwd);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));
            returnIncomeBiz.setIncome(body, new BaseBiz.Callback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // successJump gets the money string and bankName captured from this method's
                    // arguments.
                    view.successJump(money, bankName);
                    view.loading(false);
                    // setEnable(true) runs in both callbacks, so the view is re-enabled whether or
                    // not the withdrawal went through.
                    view.setEnable(true);
                }

                @Override
                public void onFailure(Object o) {
                    view.loading(false);
                    view.setEnable(true);
                }
        });
        } catch (Exception e) {
            view.showMsg("数据加载中,请稍后再试!");
        }
    }

    @Override
    public void toShowInfo() {
        view.ShowDialog();
    }

    @Override
    public void toCardList() {
        view.startActString(BankCardAct.class, "1");
    }

    @Override
    public void toWithDrawList() {
        view.startAct(PresentRecordAct.class, null);
    }

    @Override
    public void toBuy() {
        view.startAct(PickupMachineAct.class, null);
    }

    /**
     * Applies the same card, amount and balance checks as toWithDraw, but on success it only asks
     * the server to send a code; nothing is submitted.
     */
    @Override
    public void getCode(String money, String bankCard, String cardId, String bankName, String pointId) {
        try {
            if (StringUtils.isNullOrEmpty(bankCard)) {
                view.showMsg("请选择银行卡!");
                return;
            }
            if (StringUtils.isNullOrEmpty(money)) {
                view.showMsg("请输入提现金额!");
                return;
            }
            if (!CheckPhoneNumberUtils.isNumber(money)) {
                view.showMsg("请输入纯数字!");
                return;
            }
            if (pointId.equals("1")) {
                Double a = Double.parseDouble(money);
                Double b = Double.parseDouble(StringUtils.getFormatPrice(dataBean.getDividedTotal()));
                if (a > b) {
                    view.showMsg("提现金额不能超过可提现金额!");
                    return;
                }
            } else if (pointId.equals("4")) {
                Double a = Double.parseDouble(money);
                Double b = Double.parseDouble(StringUtils.getFormatPrice(dataBean.getRecommendAmount()));
                if (a > b) {
                    view.showMsg("提现金额不能超过可提现金额!");
                    return;
                }
            } else {
                Double a = Double.parseDouble(money);
                Double b = Double.parseDouble(StringUtils.getFormatPrice(dataBean.getReturnAvailableAmount()));
                if (a > b) {
                    view.showMsg("提现金额不能超过可提现金额!");
                    return;
                }
            }
            view.loading(true);
            // showEdit is called before the request is answered, so it happens even when sending
            // the code fails.
            view.showEdit();
            returnIncomeBiz.yuPay(new BaseBiz.Callback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    view.showMsg("发送验证码成功");
                    view.loading(false);
                }

                @Override
                public void onFailure(Object o) {
                    view.loading(false);
                }
            });
        } catch (Exception e) {
            view.showMsg("数据加载中,请稍后再试!");
        }
    }

    /**
     * Validates exactly like toWithDraw, then asks the server whether a payment password exists.
     * The returned boolean chooses showPwd when true and showAddPwd when false.
     */
    @Override
    public void getPwdInfo(String money, String bankCard, String cardId, String bankName, String pointId) {
        try {
            if (StringUtils.isNullOrEmpty(bankCard)) {
                view.showMsg("请选择银行卡!");
                return;
            }
            if (StringUtils.isNullOrEmpty(money)) {
                view.showMsg("请输入提现金额!");
                return;
            }
            if (!CheckPhoneNumberUtils.isNumber(money)) {
                view.showMsg("请输入纯数字!");
                return;
            }
            if (pointId.equals("1")) {
                Double a = Double.parseDouble(money);
                Double b = Double.parseDouble(StringUtils.getFormatPrice(dataBean.getDividedTotal()));
                if (a > b) {
                    view.showMsg("提现金额不能超过可提现金额!");
                    return;
                }
            } else if (pointId.equals("4")) {
                Double a = Double.parseDouble(money);
                Double b = Double.parseDouble(StringUtils.getFormatPrice(dataBean.getRecommendAmount()));
                if (a > b) {
                    view.showMsg("提现金额不能超过可提现金额!");
                    return;
                }
            } else {
                Double a = Double.parseDouble(money);
                Double b = Double.parseDouble(StringUtils.getFormatPrice(dataBean.getReturnAvailableAmount()));
                if (a > b) {
                    view.showMsg("提现金额不能超过可提现金额!");
                    return;
                }
            }
            view.loading(true);
            returnIncomeBiz.getPwd(new BaseBiz.Callback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    if (aBoolean) {
                        view.showPwd();
                    } else {
                        view.showAddPwd();
                    }
                    view.loading(false);
                }

                @Override
                public void onFailure(Boolean aBoolean) {
                    view.loading(false);
                }
            });

        } catch (Exception e) {
            view.showMsg("数据加载中,请稍后再试!");
        }

    }

    @Override
    public void toAddPwd() {
        view.startAct(PayPwdAct.class, null);
    }

    /**
     * Unlike the other requests, this one never touches loading. Both outcomes end the refresh or
     * load-more state that isRefresh selects, and both call hasLoadMore(false).
     */
    @Override
    public void getWithDraw(final boolean isRefresh) {
        returnIncomeBiz.getWithDrawInfo(new BaseBiz.Callback<WithDrawInfo>() {
            @Override
            public void onSuccess(WithDrawInfo withDrawInfo) {
                view.upDateInfo(withDrawInfo);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                view.hasLoadMore(false);
            }

            @Override
            public void onFailure(WithDrawInfo withDrawInfo) {
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                view.hasLoadMore(false);
            }
        });

    }
}
