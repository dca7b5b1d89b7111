/*
 * Presenter for a sign-in calendar screen backed by a SignBiz supplied through setBiz. It fetches
 * a points summary and the sign-in records for a given month. It can also fetch the previous
 * month's records, which it sends through two separate view callbacks. Finally, it posts a
 * sign-in, and success tells the view to update its sign state. Every request shows the loading
 * indicator first and clears it in both callback branches.
 */
package ui.activity.profit.presenter;

import base.BaseBiz;

import javax.inject.Inject;

import ui.activity.profit.biz.SignBiz;
import ui.activity.profit.contract.SignContract;
import ui.model.IntegralBean;
import ui.model.SignBean;

public class SignPresenter implements SignContract.Presenter {

    SignContract.View view;
    SignBiz signBiz;

    @Inject
    public SignPresenter(SignContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.signBiz = (SignBiz) biz;
    }

    @Override
    public void getIntegralInfo(String  id) {
        view.loading(true);
        signBiz.getIntegral(id, new BaseBiz.Callback<IntegralBean>() {
            @Override
            public void onSuccess(IntegralBean integralBean) {
                view.upDateIntegral(integralBean);
                view.loading(false);
            }

            @Override
            public void onFailure(IntegralBean members) {
                view.loading(false);
            }
        });
    }

    @Override
    public void getSignInfo(String  id, int year, int month) {
        view.loading(true);
        signBiz.getSignInfo(id, year, month, new BaseBiz.Callback<SignBean>() {
            @Override
            public void onSuccess(SignBean signBean) {
                // The requested year and month are passed back unchanged, so the view knows which
                // month the data belongs to.
                view.upDateUI(signBean, year, month);
                view.loading(false);
            }

            @Override
            public void onFailure(SignBean members) {
                view.loading(false);
            }
        });
    }

    @Override
    public void getSignInfo2(String  id, int year, int month) {

        // Steps back one month, wrapping January to December of the prior year. For example, month
        // 1 in year 10 becomes month 12 in year 9, while month 5 in year 10 becomes month 4. This
        // expects month in the range 1 to 12.
        month = month - 1;
        if (month == 0) {
            year = year - 1;
            month = 12;
        }
        view.loading(true);
        // Final copies are needed because year and month were reassigned, so the anonymous
        // callback cannot capture them directly.
        final int finalYear = year;
        final int finalMonth = month;
        signBiz.getSignInfo(id, year, month, new BaseBiz.Callback<SignBean>() {
            @Override
            public void onSuccess(SignBean signBean) {
                view.upDateUI2(signBean, finalYear, finalMonth);
                view.loading(false);
            }

            @Override
            public void onFailure(SignBean members) {
                view.loading(false);
            }
        });
    }

    @Override
    public void getSignInfo3(String  id, int year, int month) {
        // This uses the same previous-month rollover as getSignInfo2; only the view method called
        // on success differs.
        month = month - 1;
        if (month == 0) {
            year = year - 1;
            month = 12;
        }
        view.loading(true);
        final int finalYear = year;
        final int finalMonth = month;
        signBiz.getSignInfo(id, year, month, new BaseBiz.Callback<SignBean>() {
            @Override
            public void onSuccess(SignBean signBean) {
                view.upDateUI3(signBean, finalYear, finalMonth);
                view.loading(false);
            }

            @Override
            public void onFailure(SignBean members) {
                view.loading(false);
            }
        });
    }

    @Override
    public void signIn(String  id) {
        view.loading(true);
        // The endpoint is the base URL followed by "v1/sign/" and the id. For example, id 7 gives
        // a path ending in v1/sign/7, so the base URL must end with a slash.
        String url = Utils.SystemDatas.getBaseUrl() + "v1/sign/" + id;
        signBiz.signIn(url, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object integralBean) {
                // Success shows a fixed confirmation message, then upDateSign lets the view update
                // its sign state. The response body is not read.
                view.showMsg("您已经签到成功");
                view.upDateSign();
                view.loading(false);
            }

            @Override
            public void onFailure(Object members) {
                view.loading(false);
            }
        });
    }
}
