/*
 * Gives a Dagger graph two bindings: the MyWalletContract.View stored by the constructor, returned
 * as is on each request, and a newly created MyWalletBiz on every call.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.MyWalletBiz;
import ui.activity.mine.contract.MyWalletContract;

@Module
public class MyWalletModule {
    private MyWalletContract.View view;

    public MyWalletModule(MyWalletContract.View view) {
        this.view = view;
    }

    @Provides
    public MyWalletContract.View provideView() {
        return this.view ;
    }

    @Provides
    public MyWalletBiz provideBiz(){
        return new MyWalletBiz();
    }
}
