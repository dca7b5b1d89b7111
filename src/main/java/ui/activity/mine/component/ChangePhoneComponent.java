/*
 * Declares the Dagger component that fills ChangePhoneAct's injected members using
 * ChangePhoneModule.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.ChangePhoneAct;
import ui.activity.mine.module.ChangePhoneModule;

@Component(modules = ChangePhoneModule.class)
public interface ChangePhoneComponent {
    void inject(ChangePhoneAct act);
}
