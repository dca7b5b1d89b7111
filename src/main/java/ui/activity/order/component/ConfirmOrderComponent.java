/*
 * Declares the one injection entry point, which fills a ConfirmOrderAct using the bindings from
 * ConfirmOrderModule.
 */
package ui.activity.order.component;

import dagger.Component;

import ui.activity.order.ConfirmOrderAct;
import ui.activity.order.module.ConfirmOrderModule;

@Component(modules = ConfirmOrderModule.class)
public interface ConfirmOrderComponent {
    void inject(ConfirmOrderAct act);
}
