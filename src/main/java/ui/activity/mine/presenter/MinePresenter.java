/*
 * Drives the personal-center menu screen. getUserIncome posts the customer id as JSON through
 * MineBiz. On success it records whether the account is real-name authenticated, in mNeedAuth and
 * in the static Constants.NeedAuth, and then hands the data to the view. Most navigation methods
 * check mNeedAuth and either open their screen through view.startAct or show a message through
 * view.showMsg; toUser and toSetting open their screens without the check, and toAuthentication
 * inverts it. setBiz must be called before getUserIncome, because mineBiz starts out null.
 */
package ui.activity.mine.presenter;

import base.BaseBiz;

import com.google.gson.Gson;

import coom.Constants;

import javax.inject.Inject;

import model.PersonalCenterBean;
import model.PersonalCenterParamBean;

import net.fenberix.tobuycompany.ShareActivity;
import net.fenberix.tobuycompany.SmActivity;
import net.fenberix.tobuycompany.view.LearnMoreActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.home.RedBallListAct;
import ui.activity.mine.AboutAct;
import ui.activity.mine.ComplaintAct;
import ui.activity.mine.ManagerAddressAct;
import ui.activity.mine.MessageAct;
import ui.activity.mine.MyWalletAct;
import ui.activity.mine.PersonalCenterAct;
import ui.activity.mine.PresentRecordAct;
import ui.activity.mine.SettingAct;
import ui.activity.mine.biz.MineBiz;
import ui.activity.mine.contract.MineContract;
import ui.activity.order.OrderAct;
import ui.activity.profit.KF5CustomerAct;

public class MinePresenter implements MineContract.Presenter {
    MineContract.View view;
    MineBiz mineBiz;
    /**
     * Starts as true, so every gated navigation shows the message until a successful getUserIncome
     * reports an authenticated account; a failed request leaves the previous value as it was.
     */
    private boolean mNeedAuth = true;

    @Inject
    public MinePresenter(MineContract.View view) {
        this.view = view;
    }

    /**
     * The cast means any BaseBiz that is not a MineBiz throws ClassCastException here, not later
     * when a request is made.
     */
    @Override
    public void setBiz(BaseBiz biz) {
        mineBiz = (MineBiz) biz;
    }

    @Override
    public void getUserIncome(String customId) {
        PersonalCenterParamBean paramBean = new PersonalCenterParamBean();
        paramBean.setCustomId(customId);
        // Gson serializes the parameter bean, and the result is sent as an application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramBean));
        mineBiz.getUserIncome(body, new BaseBiz.Callback<PersonalCenterBean.DataBean>() {


            @Override
            public void onSuccess(PersonalCenterBean.DataBean bean) {
                // Only the exact value 1 counts as authenticated; any other value, such as 0 or 2,
                // sets the flag back to true, so a later response can withdraw access again.
                if (bean.getCustom().getIsRealNameAuthenticationed() == 1) {
                    mNeedAuth = false;
                } else {
                    mNeedAuth = true;
                }
                // Copies the flag into the static field before the view update, so code reached
                // from upDateUI already sees the new value.
                Constants.NeedAuth = mNeedAuth;
                view.upDateUI(bean);
            }

            // A failure changes neither the flag nor the view, so the screen keeps whatever state
            // the last success left.
            @Override
            public void onFailure(PersonalCenterBean.DataBean bean) {

            }
        });
    }

    @Override
    public void toUser() {
        // Opens without looking at mNeedAuth.
        view.startAct(PersonalCenterAct.class, null);
    }

    @Override
    public void toShare() {
        // The to* methods below repeat this pattern: while mNeedAuth is true the target screen is
        // not started and only a message is shown.
        if (mNeedAuth) {

            view.showMsg("请进行实名认证");
        } else {
            view.startAct(ShareActivity.class, null);

        }
    }

    @Override
    public void toOrder() {
        if (mNeedAuth) {
            view.showMsg("请进行实名认证");
        } else {
            view.startAct(OrderAct.class, null);

        }
    }

    @Override
    public void toAddress() {
        if (mNeedAuth) {
            view.showMsg("请进行实名认证");
        } else {
            view.startAct(ManagerAddressAct.class, null);

        }
    }

    @Override
    public void toAuthentication() {
        // This is the reverse of the other checks: an authenticated account gets a message, and
        // only an unauthenticated one is sent to SmActivity.
        if (!mNeedAuth) {
            view.showMsg("您已实名认证成功");
        } else {
            view.startAct(SmActivity.class, null);

        }
    }

    @Override
    public void toWallet() {
        if (mNeedAuth) {
            view.showMsg("请进行实名认证");
        } else {
            view.startAct(MyWalletAct.class, null);

        }
    }

    @Override
    public void toMessage() {
        if (mNeedAuth) {
            view.showMsg("请进行实名认证");
        } else {
            view.startAct(MessageAct.class, null);

        }
    }

    @Override
    public void toComplaint() {
        if (mNeedAuth) {
            view.showMsg("请进行实名认证");
        } else {
            view.startAct(ComplaintAct.class, null);

        }
    }

    @Override
    public void toAbout() {
        if (mNeedAuth) {
            view.showMsg("请进行实名认证");
        } else {
            view.startAct(AboutAct.class, null);

        }
    }

    @Override
    public void toSetting() {
        // Not gated, so settings open even before getUserIncome has succeeded.
        view.startAct(SettingAct.class, null);

    }

    @Override
    public void toRedball() {
        if (mNeedAuth) {
            view.showMsg("请进行实名认证");
        } else {
            view.startAct(RedBallListAct.class, null);

        }
    }

    @Override
    public void toMoreSupport() {
        if (mNeedAuth) {
            view.showMsg("请进行实名认证");
        } else {
            view.startAct(LearnMoreActivity.class, null);

        }
    }

    @Override
    public void toSupportOnline() {
        if (mNeedAuth) {
            view.showMsg("请进行实名认证");
        } else {
            view.startAct(KF5CustomerAct.class, null);

        }
    }

    @Override
    public void toTiXian() {
        if (mNeedAuth) {
            view.showMsg("请进行实名认证");
        } else {
            view.startAct(PresentRecordAct.class, null);

        }
    }

}
