/*
 * Declares the Dagger component that injects BankCardAct's members from BankCardModule.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.BankCardAct;
import ui.activity.mine.module.BankCardModule;

@Component(modules = BankCardModule.class)
public interface BankCardComponent {
    void inject(BankCardAct act);
}
