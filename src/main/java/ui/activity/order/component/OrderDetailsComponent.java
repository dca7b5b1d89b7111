/*
 * Declares the single injection entry point, which fills an OrderDetailsAct from the
 * OrderDetailsModule bindings.
 */
package ui.activity.order.component;

import dagger.Component;

import ui.activity.order.OrderDetailsAct;
import ui.activity.order.module.OrderDetailsModule;

@Component(modules = OrderDetailsModule.class)
public interface OrderDetailsComponent {

   void inject(OrderDetailsAct act);

}
