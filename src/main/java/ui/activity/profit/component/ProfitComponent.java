package ui.activity.profit.component;

import dagger.Component;

import ui.activity.ModleAct;
import ui.activity.profit.ProfitAct;
import ui.activity.profit.module.ProfitModule;

/**
 * ProfitModule is the single module behind ProfitAct and ModleAct injection.
 */
@Component(modules = ProfitModule.class)
public interface ProfitComponent {
    public void inject(ProfitAct act);

    public void inject(ModleAct act);
}
