/*
 * Declares a Dagger component using ManagerAddressModule that injects dependencies into
 * ManagerAddressAct.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.ManagerAddressAct;
import ui.activity.mine.module.ManagerAddressModule;

@Component(modules = {ManagerAddressModule.class})
public interface ManagerAddressComponent {

   void inject(ManagerAddressAct act);
}
