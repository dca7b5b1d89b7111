/*
 * Declares a Dagger component using PersonalCenterModule that injects PersonalCenterAct;
 * DaggerPersonalCenterComponent implements it.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.PersonalCenterAct;
import ui.activity.mine.module.PersonalCenterModule;

@Component(modules = {PersonalCenterModule.class})
public interface PersonalCenterComponent {

    void inject(PersonalCenterAct act);
}
