/*
 * Declares inject overloads for RankingFra and Ranking2Fra, both served by RankingModule and
 * implemented in DaggerRankingComponent.
 */
package ui.activity.profit.component;

import dagger.Component;

import ui.activity.profit.module.RankingModule;
import ui.fragment.Ranking2Fra;
import ui.fragment.RankingFra;

@Component(modules = RankingModule.class)
public interface RankingComponent {
    public void inject(RankingFra fra);
    public void inject(Ranking2Fra fra);
}
