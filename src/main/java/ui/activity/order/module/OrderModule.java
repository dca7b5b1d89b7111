/*
 * Keeps one OrderContract.View and returns it to every consumer. provideBiz creates a new OrderBiz
 * on each call, so each of the four fragment types gets its own biz.
 */
package ui.activity.order.module;

import dagger.Provides;

import ui.activity.order.biz.OrderBiz;
import ui.activity.order.contract.OrderContract;

@dagger.Module
public class OrderModule {
    private OrderContract.View view;

    public OrderModule(OrderContract.View view) {
        this.view = view;
    }

    @Provides
    public OrderContract.View provideView() {
        return view;
    }

    @Provides
    public OrderBiz provideBiz() {
        return new OrderBiz();
    }

}
