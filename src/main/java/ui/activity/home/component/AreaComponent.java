/*
 * Dagger component that injects an AreaAct using what AreaModule provides.
 */
package ui.activity.home.component;

import dagger.Component;

import ui.activity.home.AreaAct;
import ui.activity.home.module.AreaModule;

@Component(modules = AreaModule.class)
public interface AreaComponent {
    void inject(AreaAct activity);
}
