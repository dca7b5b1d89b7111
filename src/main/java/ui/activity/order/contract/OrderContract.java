/*
 * Pairs the order-list view with its presenter. getOrderList takes an isRefresh flag plus the page
 * and status as Strings. The view has separate completion callbacks for refresh and for load-more,
 * a hasLoadMore flag, and upDateUI for the items. Every other presenter call takes an order id.
 */
package ui.activity.order.contract;

import Bean.OrderBean;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

public interface OrderContract {

    interface View extends BaseInfoView {

        void refreshComplete();

        void loadMoreComplete();

        void hasLoadMore(boolean hasMore);

        void upDateUI(List<OrderBean.DataBean.ItemsBean> items);
    }

    interface Presenter extends BasePresenter {

        void getOrderList(boolean isRefresh, String userId, String page, String orderStatus);

        void checkDetails(String orderId);

        void checkLogistics(String orderId);

        void confirmOrder(String orderId, String userId, String productId, String token);

        void toPay(String orderId);

        void cancleOrder(int type, String orderId, String roomId, String status);
    }
}
