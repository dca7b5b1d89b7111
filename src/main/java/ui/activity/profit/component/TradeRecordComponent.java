/*
 * Declares one method for TradeRecordAct injection from TradeRecordModule, implemented by
 * DaggerTradeRecordComponent.
 */
package ui.activity.profit.component;

import dagger.Component;

import ui.activity.profit.TradeRecordAct;
import ui.activity.profit.module.TradeRecordModule;

@Component(modules = TradeRecordModule.class)
public interface TradeRecordComponent {
    public void inject(TradeRecordAct act);
}
