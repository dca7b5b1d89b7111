/*
 * Exposes one inject method for ProfitDetailsAct, with ProfitDetailsModule as its sole module,
 * implemented by DaggerProfitDetailsComponent.
 */
package ui.activity.profit.component;

import dagger.Component;

import ui.activity.profit.ProfitDetailsAct;
import ui.activity.profit.module.ProfitDetailsModule;

@Component(modules = ProfitDetailsModule.class)
public interface ProfitDetailsComponent {
    public void inject(ProfitDetailsAct act);
}
