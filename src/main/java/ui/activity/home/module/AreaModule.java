/*
 * Supplies the area screen's two bindings: the view handed to the constructor, returned unchanged,
 * and an AreaBiz.
 */
package ui.activity.home.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.home.biz.AreaBiz;
import ui.activity.home.contract.AreaContract;

@Module
public class AreaModule {
    private AreaContract.View view;

    public AreaModule(AreaContract.View view){
        this.view = view;
    }

    @Provides
    public AreaContract.View provideView(){
        return view;
    }

    @Provides
    public AreaBiz provideBiz(){
        // Returns a new AreaBiz on every call, so no instance is shared between injections.
        return new AreaBiz();
    }

}
