/*
 * Names MerchantTradeModule as the only module and MerchantTradeAct as the only injection target;
 * DaggerMerchantTradeComponent implements it.
 */
package ui.activity.profit.component;

import dagger.Component;

import ui.activity.profit.MerchantTradeAct;
import ui.activity.profit.module.MerchantTradeModule;

@Component(modules = MerchantTradeModule.class)
public interface MerchantTradeComponent {
    public void inject(MerchantTradeAct act);
}
