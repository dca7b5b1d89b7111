/*
 * Pairs a presenter and a view for ordering one product. The presenter loads the product by posId,
 * tracks a quantity through toInput and toNumber, and submits or opens an order. The view shows
 * the product, the current number and a price line built from count, unit price and total. On
 * submit it receives the count and the posId.
 */
package ui.activity.home.contract;

import Bean.ProductBean;

import base.BaseInfoView;
import base.BasePresenter;

public interface NewProductContract {

    interface Presenter extends BasePresenter{

        void getPosModel(boolean isCache, String posId);

        void toSubmitOrder();

        void toInput(String inputNunber);

        void toNumber(int number);

        void toOrder();

    }

    interface View extends BaseInfoView{

        void refreshComplete();

        void loadMoreComplete();

        void hasLoadMore(boolean hasLoadMore);

        void upDateUI(ProductBean.DataBean productBeanList);

        void submitOrder(int count, String posId);

        void upDateNumber(int Number);

        void updatePrice(int count,String Price,String totalProce);

    }
}
