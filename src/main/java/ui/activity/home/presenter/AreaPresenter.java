/*
 * Loads area items of a given type and pushes them to an AreaContract view, keeping everything
 * loaded so far in one list shared across calls. setBiz must run before getAreaList, because the
 * request goes through the AreaBiz it stores. A refresh empties the list first, while a
 * non-refresh call appends the new items to those already held. Success and failure both end the
 * matching refresh or load-more state and switch loading off.
 */
package ui.activity.home.presenter;

import Bean.AreaBean;
import Bean.KnowledgeParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.home.biz.AreaBiz;
import ui.activity.home.contract.AreaContract;

public class AreaPresenter implements AreaContract.Presenter {
    AreaContract.View view;
    /**
     * Set only by setBiz. getAreaList dereferences it, so calling getAreaList first throws
     * NullPointerException.
     */
    AreaBiz areaBiz;
    /**
     * The same list object is passed to upDateUI on every success.
     */
    List<AreaBean.DataBean.ItemsBean> list =new ArrayList<>();

    @Inject
    public AreaPresenter(AreaContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        // Any other BaseBiz subtype makes this cast throw ClassCastException.
        this.areaBiz = (AreaBiz) biz;
    }

    @Override
    public void getAreaList(final boolean isRefresh, int type) {
        if(isRefresh){
            list.clear();
        }
        view.loading(true);
        // The request body is the Gson JSON of a KnowledgeParamBean carrying the type.
        KnowledgeParamBean bean = new KnowledgeParamBean();
        bean.setType(type);
        String json = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        areaBiz.getAreaList(requestBody, new BaseBiz.Callback<AreaBean.DataBean>() {
            @Override
            public void onSuccess(AreaBean.DataBean model) {

                list.addAll(model.getItems());
                view.upDateUI(list);
                // Load-more is reported as unavailable after every success.
                view.hasLoadMore(false);
                if (isRefresh)
                    view.refreshComplete();
                else
                    view.loadMoreComplete();
                view.loading(false);

            }

            @Override
            public void onFailure(AreaBean.DataBean model) {
                // On failure the list keeps what it held. After a refresh it is already empty, but
                // upDateUI is not called to show that.
                view.loading(false);
                if (isRefresh)
                    view.refreshComplete();
                else
                    view.loadMoreComplete();
            }
        });

    }


}
