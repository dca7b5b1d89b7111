/*
 * Dagger module for the password change screen: it holds the view given at construction and
 * provides it, and provideBiz builds a new ChangePwdBiz each time it is called.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.ChangePwdBiz;
import ui.activity.mine.contract.ChangePwdContract;

@Module
public class ChangePwdModule {
    private ChangePwdContract.View view;

    public ChangePwdModule(ChangePwdContract.View view) {
        this.view = view;
    }
    @Provides
    public ChangePwdContract.View provideView(){
        return  view;
    }

    @Provides
    public ChangePwdBiz provideBiz(){
        return new ChangePwdBiz();
    }
}
