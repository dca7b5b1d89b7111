/*
 * Dagger module for the complaint screen: it keeps the view passed to its constructor and returns
 * it from provideView, and provideBiz creates a new ComplaintBiz per call.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.ComplaintBiz;
import ui.activity.mine.contract.ComplaintContract;

@Module
public class ComplaintModule {
    private ComplaintContract.View view;

    public ComplaintModule(ComplaintContract.View view) {
        this.view = view;
    }
    @Provides
    public ComplaintContract.View provideView(){
        return  view;
    }

    @Provides
    public ComplaintBiz provideBiz(){
        return new ComplaintBiz();
    }
}
