/*
 * Dagger module for the phone change screen: it keeps the view passed to its constructor and
 * returns it from provideView, while provideBiz creates a new ChangePhoneBiz on every call.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.ChangePhoneBiz;
import ui.activity.mine.contract.ChangePhoneContract;

@Module
public class ChangePhoneModule {
    private ChangePhoneContract.View view;

    public ChangePhoneModule(ChangePhoneContract.View view) {
        this.view = view;
    }
    @Provides
    public ChangePhoneContract.View provideView(){
        return  view;
    }

    @Provides
    public ChangePhoneBiz provideBiz(){
        return new ChangePhoneBiz();
    }
}
