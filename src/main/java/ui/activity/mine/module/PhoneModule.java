/*
 * Gives a Dagger graph two bindings: the PhoneContract.View taken in the constructor, handed back
 * unchanged on every request, and a new PhoneBiz for each call.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.PhoneBiz;
import ui.activity.mine.contract.PhoneContract;

@Module
public class PhoneModule {
    private PhoneContract.View view;

    public PhoneModule(PhoneContract.View view) {
        this.view = view;
    }

    @Provides
    public PhoneContract.View provideView() {
        return this.view ;
    }

    @Provides
    public PhoneBiz provideBiz(){
        return new PhoneBiz();
    }
}
