/*
 * Fetches one product model's details for the view and offers two navigation actions. setBiz must
 * run before getPosModel because the request goes through the stored ProductBiz. The result goes
 * to view.upDateUI. On both success and failure the loading indicator is switched off and the
 * refresh or load-more state is closed.
 */
package ui.activity.home.presenter;

import Bean.ProductBean;
import Bean.ProductParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.home.biz.ProductBiz;
import ui.activity.home.contract.ProductContract;
import ui.activity.order.OrderAct;

public class ProductPresenter implements ProductContract.Presenter {
    ProductContract.View view;
    ProductBiz productBiz;

    @Inject
    public ProductPresenter(ProductContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        productBiz = (ProductBiz) biz;
    }

    @Override
    public void getPosModel(final boolean isRefresh, String token) {
        view.loading(true);
        // The token argument is sent as the id field, and Gson serializes the bean into the JSON
        // request body.
        ProductParamBean productParamBean = new ProductParamBean();
        productParamBean.setId(token);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(productParamBean));
        productBiz.getPosModel(body, new BaseBiz.Callback<ProductBean.DataBean>() {
            @Override
            public void onSuccess(ProductBean.DataBean productPostData) {
                view.upDateUI(productPostData);
                // A single product response has no further pages, so load-more is turned off.
                view.hasLoadMore(false);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                view.loading(false);
            }

            @Override
            public void onFailure(ProductBean.DataBean productPostData) {
                // On failure the view gets no data; only the loading flag and the refresh or
                // load-more state are reset.
                view.loading(false);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void toOrder() {
        // Opens the order screen with null as the second argument.
        view.startAct(OrderAct.class, null);
    }

    @Override
    public void toSubmitOrder() {
        view.submitOrder();
    }
}
