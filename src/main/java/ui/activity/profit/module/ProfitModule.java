/*
 * Dagger module that hands out the view given at construction. It creates a new ProfitBiz on each
 * provideBiz call.
 */
package ui.activity.profit.module;

import dagger.Provides;

import ui.activity.profit.biz.ProfitBiz;
import ui.activity.profit.contract.ProfitContract;

@dagger.Module
public class ProfitModule {
    private ProfitContract.View view;

    public ProfitModule(ProfitContract.View view) {
        this.view = view;
    }

    @Provides
    public ProfitContract.View provideView() {
        return view;
    }

    @Provides
    public ProfitBiz provideBiz() {
        return new ProfitBiz();
    }
}
