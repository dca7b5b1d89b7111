/*
 * Lets SignAct be injected from SignModule; DaggerSignComponent provides the implementation.
 */
package ui.activity.profit.component;

import dagger.Component;

import ui.activity.profit.SignAct;
import ui.activity.profit.module.SignModule;

@Component(modules = SignModule.class)
public interface SignComponent {
    public void inject(SignAct act);
}
