/*
 * Pairs the order-details view with its presenter. Both presenter calls take an order id. The view
 * receives either the whole OrderDetailsNewBean or its list of PosOrderShipVOListBean entries.
 */
package ui.activity.order.contract;

import Bean.OrderDetailsNewBean;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

public interface OrderDetailsContract {

    interface View extends BaseInfoView {

        void upDateUI(OrderDetailsNewBean bean);

        void upDateSnList(List<OrderDetailsNewBean.PosOrderShipVOListBean> list);
    }

    interface Presenter extends BasePresenter {

        void getOrderInfo(String orderId);

        void getSnList(String orderId);
    }
}
