/*
 * Gives a Dagger graph two bindings: the PresentRecordContract.View kept from the constructor,
 * returned as is on each request, and a new PresentRecordBiz created every time one is requested.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.PresentRecordBiz;
import ui.activity.mine.contract.PresentRecordContract;

@Module
public class PresentRecordModule {
    private PresentRecordContract.View view;

    public PresentRecordModule(PresentRecordContract.View view) {
        this.view = view;
    }

    @Provides
    public PresentRecordContract.View provideView() {
        return this.view ;
    }

    @Provides
    public PresentRecordBiz provideBiz(){
        return new PresentRecordBiz();
    }
}
