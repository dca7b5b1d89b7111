/*
 * Pairs the confirm-order view callbacks with the presenter's requests. The presenter fetches the
 * address list, submits an order, opens the address step and asks for a room's red-ball count. The
 * view receives an address item, an order id with its price, or a RedBallnumBean.
 */
package ui.activity.order.contract;

import Bean.FindAddressBean;

import base.BaseInfoView;
import base.BasePresenter;

import ui.activity.poscontrol.beanmodel.RedBallnumBean;

public interface ConfirmOrderContract {

    interface View extends BaseInfoView {

        void upAddressUI(FindAddressBean.DataBean.ItemsBean bean);

        void toPay(String orderId, String price);

        void upRedballUI(RedBallnumBean bean);

    }

    interface Presenter extends BasePresenter {

        void getAddressList(String userId);

        void toSubmitOrder(String addressId, String userSlaveId, String productId, String discountId, String roomId, int num, int balance);

        void toAddress();

        void getRedballNum(String roomId);
    }
}
