/*
 * Declares a component built from LoginModule that injects dependencies into a LoginAct.
 */
package ui.activity.login.component;

import dagger.Component;

import ui.activity.login.LoginAct;
import ui.activity.login.module.LoginModule;

@Component(modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginAct act);
}
