/*
 * Drives the POS entry screen. It loads the transfer rule and the summary data through the
 * business object and hands the results to the view, and it opens sub-screens through the view's
 * startAct. setBiz must run before queryRule or queryInfoData, because both use the business
 * object it sets. Both loads have empty failure handlers, so a failed load leaves the view
 * unchanged.
 */
package ui.activity.poscontrol.presenter;

import base.BaseBiz;

import dao.GetUrlOutput;

import javax.inject.Inject;

import net.fenberix.tobuycompany.TobuyApplication;

import ui.activity.poscontrol.ChangeBackRecordAct;
import ui.activity.poscontrol.HasPushAct;
import ui.activity.poscontrol.MyPosControlAct;
import ui.activity.poscontrol.PushBackRecordAct;
import ui.activity.poscontrol.beanmodel.PosMainBean;
import ui.activity.poscontrol.biz.PosControlMainBiz;
import ui.activity.poscontrol.contract.PosControlMainContract;

public class PosControlMainPresenter implements PosControlMainContract.Presenter {

    PosControlMainBiz posControlMainBiz;
    PosControlMainContract.View view;
    @Inject
    public PosControlMainPresenter(PosControlMainContract.View view){
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        posControlMainBiz = (PosControlMainBiz) biz;
    }

    @Override
    public void showRightPopWindow() {
        // Only forwards to the view; no data is loaded for the pop-up.
        view.showPopWindow();;
    }

    @Override
    public void queryRule() {
        posControlMainBiz.queryRule(new BaseBiz.Callback<GetUrlOutput>() {
            @Override
            public void onSuccess(GetUrlOutput getUrlOutput) {
                // Only the transfer field of the result is passed on as the rule text.
                view.showFlowRuleDialog(getUrlOutput.transfer);
            }
            @Override
            public void onFailure(GetUrlOutput getUrlOutput) {
            }
        });
    }

    @Override
    public void queryInfoData() {
        // The summary is requested for the customer id held by the application class.
        posControlMainBiz.queryInfoData(TobuyApplication.getCustomId(), new BaseBiz.Callback<PosMainBean>() {
            @Override
            public void onSuccess(PosMainBean posMainBean) {
                view.upDateUI(posMainBean);
            }
            @Override
            public void onFailure(PosMainBean posMainBean) {
            }
        });
    }

    /**
     * POS设备管理
     */
    @Override
    public void toMyPosControl() {
        // Each navigation method passes a target screen class and null as the second argument to
        // startAct.
        view.startAct(MyPosControlAct.class,null);
    }

    /**
     * 退货列表
     */
    @Override
    public void toPushBackControl() {
        view.startAct(PushBackRecordAct.class,null);
    }

    /**
     * 已退货列表
     */
    @Override
    public void toHasPushControl() {
        view.startAct(HasPushAct.class,null);
    }

    /**
     * 划拨记录
     */
    @Override
    public void toChangeBackControl() {
        view.startAct(ChangeBackRecordAct.class,null);
    }

}
