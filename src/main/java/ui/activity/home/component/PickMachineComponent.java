/*
 * Declares the component, implemented by DaggerPickMachineComponent, that injects MPOSFra and
 * POSFra from PickMachineModule.
 */
package ui.activity.home.component;

import dagger.Component;

import ui.activity.home.module.PickMachineModule;
import ui.fragment.MPOSFra;
import ui.fragment.POSFra;

@Component(modules = {PickMachineModule.class})
public interface PickMachineComponent {

    void inject(MPOSFra mPOSFra);

    void inject(POSFra pOSFra);

}
