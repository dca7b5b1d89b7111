/*
 * Dagger module that returns the view given to its constructor. It builds a new RankingBiz on
 * every provideBiz call.
 */
package ui.activity.profit.module;

import dagger.Provides;

import ui.activity.profit.biz.RankingBiz;
import ui.activity.profit.contract.RankingContract;

@dagger.Module
public class RankingModule {
    private RankingContract.View view;

    public RankingModule(RankingContract.View view) {
        this.view = view;
    }

    @Provides
    public RankingContract.View provideView() {
        return view;
    }

    @Provides
    public RankingBiz provideBiz() {
        return new RankingBiz();
    }
}
