/*
 * Declares injection entry points for four types: OrderWaitFra, OrderDeliverFra, OrderReceiveFra
 * and OrderCompletedFra. All of them draw on the one OrderModule.
 */
package ui.activity.order.component;

import dagger.Component;

import ui.activity.order.module.OrderModule;
import ui.fragment.OrderCompletedFra;
import ui.fragment.OrderDeliverFra;
import ui.fragment.OrderReceiveFra;
import ui.fragment.OrderWaitFra;

@Component(modules = OrderModule.class)
public interface OrderComponent {

    void inject(OrderWaitFra fra);

    void inject(OrderDeliverFra fra);

    void inject(OrderReceiveFra fra);

    void inject(OrderCompletedFra fra);

}
