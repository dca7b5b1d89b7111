/*
 * Drives a credit card list and a share action for a CreditCardsContract view. getList fetches
 * cards from a URL built from the base URL and a type id, and adds them to a list that a refresh
 * empties first. toShare posts a fixed JSON request and hands the returned share URL to the view,
 * disabling the view while the request runs. Both requests go through the CreditCardsBiz given to
 * setBiz, which must be called first.
 */
package ui.activity.home.presenter;

import base.BaseBiz;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.home.biz.CreditCardsBiz;
import ui.activity.home.contract.CreditCardsContract;
import ui.model.CreditCardsBean;
import ui.model.ShareParamBean;

public class CreditCardsPresenter implements CreditCardsContract.Presenter {
    CreditCardsContract.View view;
    CreditCardsBiz creditCardsBiz;
    /**
     * Kept across calls and passed by reference to upDateUI.
     */
    List<CreditCardsBean> list = new ArrayList<>();

    @Inject
    public CreditCardsPresenter(CreditCardsContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        // Throws ClassCastException for any BaseBiz that is not a CreditCardsBiz.
        this.creditCardsBiz = (CreditCardsBiz) biz;
    }

    @Override
    public void getList(final boolean isRefresh, String typeId) {
        if (isRefresh) {
            list.clear();
        }
        view.loading(true);
        // For typeId "5" the path ends in revision/list/5. The id is concatenated without
        // encoding, so a null typeId puts the text null into the URL.
        String url = Utils.SystemDatas.getBaseUrl() + "revision/list/" + typeId;
        creditCardsBiz.getCardList(url, new BaseBiz.Callback<List<CreditCardsBean>>() {
            @Override
            public void onSuccess(List<CreditCardsBean> models) {
                // Without a preceding refresh, the new cards are appended after those already
                // held.
                list.addAll(models);
                view.upDateUI(list);
                view.hasLoadMore(false);
                if (isRefresh)
                    view.refreshComplete();
                else
                    view.loadMoreComplete();
                view.loading(false);
            }

            @Override
            public void onFailure(List<CreditCardsBean> models) {
                view.loading(false);
                if (isRefresh)
                    view.refreshComplete();
                else
                    view.loadMoreComplete();
            }
        });
    }

    //获取分享地址
    @Override
    public void toShare() {
        // The view is disabled before the request and re-enabled in both callbacks.
        view.setViewEnable(false);
        view.loading(true);
        ShareParamBean bean = new ShareParamBean();
        bean.setFlat("");
        bean.setShareTo("");
        // The body is the same on every call: empty flat and shareTo, and type "1".
        bean.setType("1");
        String json = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        creditCardsBiz.getShareList(requestBody, new BaseBiz.Callback<String>() {
            @Override
            public void onSuccess(String url) {
                view.upDataShare(url);
                view.setViewEnable(true);
                view.loading(false);
            }

            @Override
            public void onFailure(String url) {
                // On failure the view receives no URL, and only the loading and enabled states are
                // restored.
                view.loading(false);
                view.setViewEnable(true);
            }
        });

    }

}
