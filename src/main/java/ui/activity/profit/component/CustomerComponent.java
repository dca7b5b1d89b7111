/*
 * Declares how a CustomerAct gets injected from CustomerModule; DaggerCustomerComponent supplies
 * the implementation.
 */
package ui.activity.profit.component;

import dagger.Component;

import ui.activity.profit.CustomerAct;
import ui.activity.profit.module.CustomerModule;

@Component(modules = CustomerModule.class)
public interface CustomerComponent {
    public void inject(CustomerAct fra);
}
