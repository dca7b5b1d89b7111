/*
 * Gives a Dagger graph two bindings: the MineContract.View taken in the constructor, handed back
 * unchanged on every request, and a new MineBiz for each call.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.MineBiz;
import ui.activity.mine.contract.MineContract;

@Module
public class MineModule {
    private MineContract.View view;

    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @Provides
    public MineContract.View provideView() {
        return this.view ;
    }

    @Provides
    public MineBiz provideBiz(){
        return new MineBiz();
    }
}
