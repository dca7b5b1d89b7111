/*
 * Injects two fragment types, RankingFra and Ranking2Fra, from a single RankingModule. Each inject
 * overload forwards to its own helper, and both helpers follow the same steps. First a newly
 * constructed RankingPresenter is built on the module's view, then the biz is obtained from the
 * module's biz factory, and each is written through the fragment's members injector. The module is
 * set once through Builder, and build refuses to run without it.
 */
package ui.activity.profit.component;

import dagger.internal.Preconditions;

import ui.activity.profit.module.RankingModule;
import ui.activity.profit.module.RankingModule_ProvideBizFactory;
import ui.activity.profit.module.RankingModule_ProvideViewFactory;
import ui.activity.profit.presenter.RankingPresenter;
import ui.fragment.Ranking2Fra;
import ui.fragment.Ranking2Fra_MembersInjector;
import ui.fragment.RankingFra;
import ui.fragment.RankingFra_MembersInjector;

public final class DaggerRankingComponent implements RankingComponent {
    /**
     * Read by both injection helpers and never reassigned after initialize.
     */
    private RankingModule rankingModule;

    private DaggerRankingComponent(Builder builder) {
        initialize(builder);
    }

    /** Returns a new Builder to build {@link RankingComponent} instances. */
    public static Builder builder() {
        return new Builder();
    }

    private RankingPresenter getRankingPresenter() {
        // Called once per injection, so a RankingFra and a Ranking2Fra injected by one component
        // hold different presenters.
        return new RankingPresenter(RankingModule_ProvideViewFactory.proxyProvideView(rankingModule));
    }

    private void initialize(final Builder builder) {
        this.rankingModule = builder.rankingModule;
    }

    @Override
    public void inject(RankingFra fra) {
        injectRankingFra(fra);
    }

    @Override
    public void inject(Ranking2Fra fra) {
        injectRanking2Fra(fra);
    }

    private RankingFra injectRankingFra(RankingFra instance) {
        RankingFra_MembersInjector.injectPresenter(instance, getRankingPresenter());
        RankingFra_MembersInjector.injectBiz(instance, RankingModule_ProvideBizFactory.proxyProvideBiz(rankingModule));
        return instance;
    }

    private Ranking2Fra injectRanking2Fra(Ranking2Fra instance) {
        // Same steps as injectRankingFra, differing only in the members injector used.
        Ranking2Fra_MembersInjector.injectPresenter(instance, getRankingPresenter());
        Ranking2Fra_MembersInjector.injectBiz(instance, RankingModule_ProvideBizFactory.proxyProvideBiz(rankingModule));
        return instance;
    }

    /** A builder for DaggerRankingComponent. */
    public static final class Builder {
        private RankingModule rankingModule;

        private Builder() {}

        public RankingComponent build() {
            // Guards both overloads, so neither can run on a component whose module is missing.
            if (rankingModule == null) {
                throw new IllegalStateException(RankingModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerRankingComponent(this);
        }

        public Builder rankingModule(RankingModule rankingModule) {
            this.rankingModule = Preconditions.checkNotNull(rankingModule);
            return this;
        }
    }
}
