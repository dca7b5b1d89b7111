package ui.activity.profit.component;

import dagger.Component;

import ui.activity.profit.ProfitAct;
import ui.activity.profit.module.ProfitModule;

/**
 * ProfitModule is the single module behind ProfitAct injection.
 */
@Component(modules = ProfitModule.class)
public interface ProfitComponent {
    public void inject(ProfitAct act);
}
