/*
 * Declares the component that injects EnterPriseAct, using the bindings supplied by
 * EnterPriseassistanceModule.
 */
package ui.activity.home.component;

import dagger.Component;

import ui.activity.home.EnterPriseAct;
import ui.activity.home.module.EnterPriseassistanceModule;

@Component(modules = {EnterPriseassistanceModule.class})
public interface EnterPriseassistanceComponent {

    void inject(EnterPriseAct backLogFra);

}
