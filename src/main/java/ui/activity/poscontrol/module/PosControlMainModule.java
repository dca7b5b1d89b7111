/*
 * Gives the injection graph the entry screen's view passed to the constructor and a business
 * object. A new business object is made on each request, so the presenter's constructor can
 * receive that view.
 */
package ui.activity.poscontrol.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.poscontrol.biz.PosControlMainBiz;
import ui.activity.poscontrol.contract.PosControlMainContract;

@Module
public class PosControlMainModule {
    private PosControlMainContract.View view;

    public PosControlMainModule(PosControlMainContract.View view) {
        this.view = view;
    }

    @Provides
    public PosControlMainContract.View provideView(){
        return this.view;
    }

    @Provides
    public PosControlMainBiz provideBiz(){
        return new PosControlMainBiz();
    }

}
