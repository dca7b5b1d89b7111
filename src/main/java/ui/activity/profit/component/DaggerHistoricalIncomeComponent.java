/*
 * Injects HistoricalIncomeAct with a presenter and a biz object, both derived from one
 * HistoricalIncomeModule fixed when the component is built. Callers go builder(),
 * historicalIncomeModule(module), build(), then inject(activity). On each inject,
 * injectHistoricalIncomeAct assigns the presenter first and the biz second, each through
 * HistoricalIncomeAct_MembersInjector, and returns the same instance it received.
 */
package ui.activity.profit.component;

import dagger.internal.Preconditions;

import ui.activity.profit.HistoricalIncomeAct;
import ui.activity.profit.HistoricalIncomeAct_MembersInjector;
import ui.activity.profit.module.HistoricalIncomeModule;
import ui.activity.profit.module.HistoricalIncomeModule_ProvideBizFactory;
import ui.activity.profit.module.HistoricalIncomeModule_ProvideViewFactory;
import ui.activity.profit.presenter.HistoricalIncomePresenter;

public final class DaggerHistoricalIncomeComponent implements HistoricalIncomeComponent {
    /**
     * Copied from the builder in initialize; the component never replaces it, so all injections
     * read the same module.
     */
    private HistoricalIncomeModule historicalIncomeModule;

    private DaggerHistoricalIncomeComponent(Builder builder) {
        initialize(builder);
    }

    /** Returns a new Builder to build {@link HistoricalIncomeComponent} instances. */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a HistoricalIncomePresenter from the view the module yields through its view factory,
     * so two inject calls yield two distinct presenters.
     */
    private HistoricalIncomePresenter getHistoricalIncomePresenter() {
        return new HistoricalIncomePresenter(HistoricalIncomeModule_ProvideViewFactory.proxyProvideView(historicalIncomeModule));
    }

    private void initialize(final Builder builder) {
        this.historicalIncomeModule = builder.historicalIncomeModule;
    }

    @Override
    public void inject(HistoricalIncomeAct fra) {
        injectHistoricalIncomeAct(fra);
    }

    private HistoricalIncomeAct injectHistoricalIncomeAct(HistoricalIncomeAct instance) {
        HistoricalIncomeAct_MembersInjector.injectPresenter(instance, getHistoricalIncomePresenter());
        HistoricalIncomeAct_MembersInjector.injectBiz(instance, HistoricalIncomeModule_ProvideBizFactory.proxyProvideBiz(historicalIncomeModule));
        return instance;
    }

    /** A builder for DaggerHistoricalIncomeComponent. */
    public static final class Builder {
        private HistoricalIncomeModule historicalIncomeModule;

        private Builder() {}

        public HistoricalIncomeComponent build() {
            // The constructor is private and only build calls it, so this check means the module
            // field is never null at inject time.
            if (historicalIncomeModule == null) {
                throw new IllegalStateException(HistoricalIncomeModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerHistoricalIncomeComponent(this);
        }

        public Builder historicalIncomeModule(HistoricalIncomeModule historicalIncomeModule) {
            // Null is rejected here, and the same builder is returned so the call can be chained
            // into build.
            this.historicalIncomeModule = Preconditions.checkNotNull(historicalIncomeModule);
            return this;
        }
    }
}
