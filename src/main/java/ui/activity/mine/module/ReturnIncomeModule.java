/*
 * Gives a Dagger graph two bindings: the ReturnIncomeContract.View captured by the constructor,
 * returned unchanged on every request, and a fresh ReturnIncomeBiz built each time one is asked
 * for.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.ReturnIncomeBiz;
import ui.activity.mine.contract.ReturnIncomeContract;

@Module
public class ReturnIncomeModule {
    private ReturnIncomeContract.View view;

    public ReturnIncomeModule(ReturnIncomeContract.View view) {
        this.view = view;
    }

    @Provides
    public ReturnIncomeContract.View provideView() {
        return this.view ;
    }

    @Provides
    public ReturnIncomeBiz provideBiz(){
        return new ReturnIncomeBiz();
    }
}
