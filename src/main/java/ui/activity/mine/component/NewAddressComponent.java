/*
 * Declares a Dagger component using NewAddressModule that injects dependencies into NewAddressAct.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.NewAddressAct;
import ui.activity.mine.module.NewAddressModule;

@Component(modules = {NewAddressModule.class})
public interface NewAddressComponent {
   void inject(NewAddressAct act);
}
