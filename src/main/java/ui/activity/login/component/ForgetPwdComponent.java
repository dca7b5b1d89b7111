/*
 * Declares the component, backed by ForgetPwdModule, whose single job is injecting a ForgetPwdAct.
 */
package ui.activity.login.component;

import dagger.Component;

import ui.activity.login.ForgetPwdAct;
import ui.activity.login.module.ForgetPwdModule;

@Component(modules = ForgetPwdModule.class)
public interface ForgetPwdComponent {
    void inject(ForgetPwdAct act);
}
