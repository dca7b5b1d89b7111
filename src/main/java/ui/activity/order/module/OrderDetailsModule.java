/*
 * Keeps the view passed at construction and returns that same instance as the
 * OrderDetailsContract.View binding. provideBiz makes a new OrderDetailsBiz on each call, so each
 * injection gets its own biz.
 */
package ui.activity.order.module;

import dagger.Provides;

import ui.activity.order.biz.OrderDetailsBiz;
import ui.activity.order.contract.OrderDetailsContract;

@dagger.Module
public class OrderDetailsModule {
    private OrderDetailsContract.View view;

    public OrderDetailsModule(OrderDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    public OrderDetailsContract.View provideView() {
        return view;
    }

    @Provides
    public OrderDetailsBiz provideBiz() {
        return new OrderDetailsBiz();
    }

}
