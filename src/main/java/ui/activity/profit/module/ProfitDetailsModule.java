/*
 * Dagger module that returns the view given to its constructor. It builds a new ProfitDetailsBiz
 * each time provideBiz is called.
 */
package ui.activity.profit.module;

import dagger.Provides;

import ui.activity.profit.biz.ProfitDetailsBiz;
import ui.activity.profit.contract.ProfitDetailsContract;

@dagger.Module
public class ProfitDetailsModule {
    /**
     * Passed out unchanged by provideView, so a null here makes the view factory throw on lookup.
     */
    private ProfitDetailsContract.View view;

    public ProfitDetailsModule(ProfitDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    public ProfitDetailsContract.View provideView() {
        return view;
    }

    @Provides
    public ProfitDetailsBiz provideBiz() {
        return new ProfitDetailsBiz();
    }
}
