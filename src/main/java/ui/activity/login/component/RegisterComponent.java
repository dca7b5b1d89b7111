/*
 * Declares a component backed by RegisterModule whose single method injects the dependencies of a
 * RegisterAct.
 */
package ui.activity.login.component;

import dagger.Component;

import ui.activity.login.RegisterAct;
import ui.activity.login.module.RegisterModule;

@Component(modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterAct act);
}
