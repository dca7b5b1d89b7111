/*
 * Loads knowledge items of a given type into a KnowledgeContract view, keeping the loaded items in
 * one list shared across calls. A refresh clears the list and shows the empty list at once, then
 * the request adds the server's items. setBiz must supply the KnowledgeBiz before getKonwledgeList
 * runs. Both outcomes end the matching refresh or load-more state and switch loading off.
 */
package ui.activity.home.presenter;

import Bean.KnowledgeBean;
import Bean.KnowledgeParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.home.biz.KnowledgeBiz;
import ui.activity.home.contract.KnowledgeContract;

public class KnowledgePresenter implements KnowledgeContract.Presenter {
    KnowledgeContract.View view;
    KnowledgeBiz knowledgeBiz;
    /**
     * Passed by reference to upDateUI, both when emptied and after each success.
     */
    List<KnowledgeBean.DataBean.ItemsBean> list = new ArrayList<>();

    @Inject
    public KnowledgePresenter(KnowledgeContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        // Any BaseBiz that is not a KnowledgeBiz makes this cast throw.
        this.knowledgeBiz = (KnowledgeBiz) biz;
    }

    @Override
    public void getKonwledgeList(final boolean isRefresh, int type) {
        if (isRefresh) {
            list.clear();
            // Old items disappear from the view before the request returns.
            view.upDateUI(list);
        }

        view.loading(true);
        KnowledgeParamBean bean = new KnowledgeParamBean();
        // The JSON body carries only what KnowledgeParamBean serializes after setting the type.
        bean.setType(type);
        String json = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        knowledgeBiz.getKonwledge(requestBody, new BaseBiz.Callback<KnowledgeBean.DataBean>() {
            @Override
            public void onSuccess(KnowledgeBean.DataBean modelDataBean) {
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
            public void onFailure(KnowledgeBean.DataBean model) {
                // After a refresh, the view keeps the empty list it was already shown.
                view.loading(false);
                if (isRefresh)
                    view.refreshComplete();
                else
                    view.loadMoreComplete();
            }
        });
    }
}
