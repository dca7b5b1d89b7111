/*
 * Gives the injection graph the view passed to the constructor and a business object. A new
 * business object is made on each request, so the presenter's constructor can receive that view.
 */
package ui.activity.poscontrol.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.contract.MyPosControlContract;

@Module
public class MyPosControlModule {
    private MyPosControlContract.View view;

    public MyPosControlModule(MyPosControlContract.View view) {
        this.view = view;
    }

    @Provides
    public MyPosControlContract.View provideView(){
        return this.view;
    }

    @Provides
    public MyPosControlBiz provideBiz(){
        return new MyPosControlBiz();
    }
}
