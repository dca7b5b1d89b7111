/*
 * Dagger component that injects a CreditCardsAct from CreditCardsModule; inject is its only
 * method.
 */
package ui.activity.home.component;

import dagger.Component;

import ui.activity.home.CreditCardsAct;
import ui.activity.home.module.CreditCardsModule;

@Component(modules = CreditCardsModule.class)
public interface CreditCardsComponent {
    void inject(CreditCardsAct activity);
}
