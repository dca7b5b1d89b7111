/*
 * Declares a Dagger component using ReturnIncomeModule that injects ReturnIncomeAct;
 * DaggerReturnIncomeComponent implements it.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.ReturnIncomeAct;
import ui.activity.mine.module.ReturnIncomeModule;

@Component(modules = {ReturnIncomeModule.class})
public interface ReturnIncomeComponent  {

    void inject(ReturnIncomeAct act);

}
