/*
 * Declares a Dagger component using MineModule that injects dependencies into MyFragment.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.module.MineModule;
import ui.fragment.MyFragment;

@Component(modules = {MineModule.class})
public interface MineComponent {
   void inject(MyFragment fragment);
}
