/*
 * Loads one order's details for the details screen. getOrderInfo shows loading, asks the business
 * object set through setBiz, and on success sends the shipment list and then the full result to
 * the view.
 */
package ui.activity.order.presenter;

import Bean.OrderDetailsNewBean;

import base.BaseBiz;

import javax.inject.Inject;

import ui.activity.order.biz.OrderDetailsBiz;
import ui.activity.order.contract.OrderDetailsContract;

public class OrderDetailsPresenter implements OrderDetailsContract.Presenter {

    OrderDetailsContract.View view;

    OrderDetailsBiz orderDetailsBiz;

    @Inject
    public OrderDetailsPresenter(OrderDetailsContract.View view){

        this.view=view;
    }

    @Override
    public void setBiz(BaseBiz baseBiz) {
        // Must run before getOrderInfo, because the business field starts null. Any BaseBiz other
        // than an OrderDetailsBiz fails the cast.
        this.orderDetailsBiz= (OrderDetailsBiz) baseBiz;
    }

    @Override
    public void getOrderInfo(String orderId) {
        view.loading(true);
        orderDetailsBiz.getOrderInfo(orderId,new BaseBiz.Callback<OrderDetailsNewBean>() {
            @Override
            public void onSuccess(OrderDetailsNewBean o) {
                // The shipment list is pushed before the full UI update. A failure only clears the
                // loading state.
                view.upDateSnList(o.getPosOrderShipVOList());
                view.upDateUI(o);
                view.loading(false);
            }

            @Override
            public void onFailure(OrderDetailsNewBean o) {

                view.loading(false);
            }
        });
    }

    @Override
    public void getSnList(String orderId) {
    }
}
