/*
 * Gives a Dagger graph two bindings: the NewAddressContract.View kept from the constructor,
 * returned unchanged on every request, and a new NewAddressBiz created on each call.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.NewAddressBiz;
import ui.activity.mine.contract.NewAddressContract;

@Module
public class NewAddressModule {
    private NewAddressContract.View view;

    public NewAddressModule(NewAddressContract.View view) {
        this.view = view;
    }

    @Provides
    public NewAddressContract.View provideView() {
        return this.view ;
    }

    @Provides
    public NewAddressBiz provideBiz(){
        return new NewAddressBiz();
    }
}
