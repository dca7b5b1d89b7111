/*
 * Declares a Dagger component using PhoneModule that injects PhoneAct; DaggerPhoneComponent
 * implements it.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.PhoneAct;
import ui.activity.mine.module.PhoneModule;

@Component(modules = {PhoneModule.class})
public interface PhoneComponent {

    void inject(PhoneAct act);
}
