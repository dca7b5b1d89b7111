/*
 * Dagger module that supplies the view passed to its constructor. It builds a new
 * HistoricalIncomeBiz on every provideBiz call.
 */
package ui.activity.profit.module;

import dagger.Provides;

import ui.activity.profit.biz.HistoricalIncomeBiz;
import ui.activity.profit.contract.HistoricalIncomeContract;

@dagger.Module
public class HistoricalIncomeModule {
    /**
     * Kept as passed in; provideView returns it as is, so the generated factory rejects it if
     * null.
     */
    private HistoricalIncomeContract.View view;

    public HistoricalIncomeModule(HistoricalIncomeContract.View view) {
        this.view = view;
    }

    @Provides
    public HistoricalIncomeContract.View provideView() {
        return view;
    }

    @Provides
    public HistoricalIncomeBiz provideBiz() {
        return new HistoricalIncomeBiz();
    }
}
