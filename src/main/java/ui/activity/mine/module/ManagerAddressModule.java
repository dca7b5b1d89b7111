/*
 * Dagger module for the address management screen: it holds the view given to its constructor and
 * provides it, while provideBiz builds a new ManagerAddressBiz on every call.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.ManagerAddressBiz;
import ui.activity.mine.contract.ManagerAddressContract;

@Module
public class ManagerAddressModule {
    private ManagerAddressContract.View view;

    public ManagerAddressModule(ManagerAddressContract.View view) {
        this.view = view;
    }
    @Provides
    public ManagerAddressContract.View provideView(){
        return  view;
    }

    @Provides
    public ManagerAddressBiz provideBiz(){
        return new ManagerAddressBiz();
    }

}
