/*
 * Fetches news items for a custom id and shows them through an EnterPriseassistanceContract view,
 * adding results to a list shared across calls. The id arrives as text and is parsed to an int for
 * a JSON body, which is sent through the biz stored by setBiz, so setBiz must be called first. A
 * refresh clears the list before loading. A success appends the items, reports that there is
 * nothing more to load and ends the refresh or load-more state.
 */
package ui.activity.home.presenter;

import Bean.EnterpriseassBean;
import Bean.EnterpriseassParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import dao.HomeNewsBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.home.biz.EnterPriseassistanceBiz;
import ui.activity.home.contract.EnterPriseassistanceContract;

public class EnterPriseassistancePresenter implements EnterPriseassistanceContract.Presenter {
    EnterPriseassistanceContract.View view;
    EnterPriseassistanceBiz enterPriseassistanceBiz;
    /**
     * One list for the presenter's lifetime, passed by reference to upDateUI.
     */
    List<HomeNewsBean> list = new ArrayList<>();

    @Inject
    public EnterPriseassistancePresenter(EnterPriseassistanceContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.enterPriseassistanceBiz = (EnterPriseassistanceBiz) biz;
    }

    @Override
    public void getNewsList(final boolean isRefresh, String customId) {
        // The list is cleared here, but the view is not updated until a request succeeds.
        if(isRefresh){
            list.clear();
        }

        view.loading(true);
        EnterpriseassParamBean bean = new EnterpriseassParamBean();
        // parseInt throws NumberFormatException for null or non-numeric text such as "12a". The
        // exception reaches the caller after loading(true) has been sent and before any request
        // goes out.
        bean.setCustomId(Integer.parseInt(customId));
        String json = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        enterPriseassistanceBiz.getNews(requestBody, new BaseBiz.Callback<EnterpriseassBean.DataBean>() {
            @Override
            public void onSuccess(EnterpriseassBean.DataBean modelDataBean) {
                // On a non-refresh call these items follow the ones already held.
                list.addAll(modelDataBean.getItems());
                view.upDateUI(list);
                view.hasLoadMore(false);
                if (isRefresh)
                    view.refreshComplete();
                else
                    view.loadMoreComplete();
                view.loading(false);

            }

            @Override
            public void onFailure(EnterpriseassBean.DataBean model) {
                // Failure leaves the list unchanged and sends no upDateUI.
                view.loading(false);
                if (isRefresh)
                    view.refreshComplete();
                else
                    view.loadMoreComplete();
            }
        });
    }
}
