/*
 * Declares a single injection method for HistoricalIncomeAct, backed by HistoricalIncomeModule;
 * DaggerHistoricalIncomeComponent implements it.
 */
package ui.activity.profit.component;

import dagger.Component;

import ui.activity.profit.HistoricalIncomeAct;
import ui.activity.profit.module.HistoricalIncomeModule;

@Component(modules = HistoricalIncomeModule.class)
public interface HistoricalIncomeComponent {
    public void inject(HistoricalIncomeAct act);
}
