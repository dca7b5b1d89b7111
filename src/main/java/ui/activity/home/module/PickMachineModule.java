/*
 * Supplies the bindings that DaggerPickMachineComponent uses for MPOSFra and POSFra: the view
 * given at construction, wrapped into each new presenter, and a PickMachineBiz.
 */
package ui.activity.home.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.home.biz.PickMachineBiz;
import ui.activity.home.contract.PickMachineContract;

@Module
public class PickMachineModule {

    /**
     * Stored without a check. The component reads it through the view provider every time it
     * builds a presenter.
     */
    private PickMachineContract.View view;

    public PickMachineModule(PickMachineContract.View view){
        this.view = view;
    }

    @Provides
    public PickMachineContract.View provideView(){
        return view;
    }

    @Provides
    public PickMachineBiz provideBiz(){
        // Returns a new PickMachineBiz for each call, so MPOSFra and POSFra each receive their own
        // instance.
        return new PickMachineBiz();
    }

}
