/*
 * Declares the Dagger component that injects ChangePwdAct's members from ChangePwdModule.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.ChangePwdAct;
import ui.activity.mine.module.ChangePwdModule;

@Component(modules = ChangePwdModule.class)
public interface ChangePwdComponent {
    void inject(ChangePwdAct act);
}
