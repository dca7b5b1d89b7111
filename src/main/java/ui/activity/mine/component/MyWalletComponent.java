/*
 * Declares a Dagger component using MyWalletModule that injects dependencies into MyWalletAct.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.MyWalletAct;
import ui.activity.mine.module.MyWalletModule;

@Component(modules = {MyWalletModule.class})
public interface MyWalletComponent {
   void inject(MyWalletAct act);
}
