/*
 * Dagger module that hands out the view passed to its constructor. It also gives a fresh
 * AchievementFragmentBiz on every provideBiz call.
 */
package ui.activity.profit.module;

import dagger.Provides;

import ui.activity.profit.biz.AchievementFragmentBiz;
import ui.activity.profit.contract.AchievementFragmentContract;

@dagger.Module
public class AchievementFragmentModule {
    /**
     * Returned unchanged by provideView, so a null here makes the generated view factory throw.
     */
    private AchievementFragmentContract.View view;

    public AchievementFragmentModule(AchievementFragmentContract.View view) {
        this.view = view;
    }

    @Provides
    public AchievementFragmentContract.View provideView() {
        return view;
    }

    @Provides
    public AchievementFragmentBiz provideBiz() {
        return new AchievementFragmentBiz();
    }
}
