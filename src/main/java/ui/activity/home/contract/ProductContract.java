/*
 * Pairs a presenter and a view for a product screen. The presenter loads the model by posId and
 * triggers submit or order, and the view shows the ProductBean data and handles submitOrder. Its
 * paging signals mirror those of the other contracts.
 */
package ui.activity.home.contract;

import Bean.ProductBean;

import base.BaseInfoView;
import base.BasePresenter;

public interface ProductContract {

    interface Presenter extends BasePresenter{

        void getPosModel(boolean isCache, String posId);

        void toSubmitOrder();

        void toOrder();

    }

    interface View extends BaseInfoView{

        void refreshComplete();

        void loadMoreComplete();

        void hasLoadMore(boolean hasLoadMore);

        void upDateUI(ProductBean.DataBean productBeanList);

        void submitOrder();

    }
}
