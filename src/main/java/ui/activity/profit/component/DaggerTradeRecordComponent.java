/*
 * Populates TradeRecordAct's presenter and biz fields from a single TradeRecordModule kept by the
 * component. The Builder gathers the module, build validates it, and the private constructor
 * copies it over through initialize. inject(activity) delegates to injectTradeRecordAct, which
 * creates a TradeRecordPresenter on the module's view and fetches the biz via the module's biz
 * factory.
 */
package ui.activity.profit.component;

import dagger.internal.Preconditions;

import ui.activity.profit.TradeRecordAct;
import ui.activity.profit.TradeRecordAct_MembersInjector;
import ui.activity.profit.module.TradeRecordModule;
import ui.activity.profit.module.TradeRecordModule_ProvideBizFactory;
import ui.activity.profit.module.TradeRecordModule_ProvideViewFactory;
import ui.activity.profit.presenter.TradeRecordPresenter;

public final class DaggerTradeRecordComponent implements TradeRecordComponent {
    /**
     * Fixed for the component's lifetime and shared by all injections.
     */
    private TradeRecordModule tradeRecordModule;

    private DaggerTradeRecordComponent(Builder builder) {
        initialize(builder);
    }

    /** Returns a new Builder to build {@link TradeRecordComponent} instances. */
    public static Builder builder() {
        return new Builder();
    }

    private TradeRecordPresenter getTradeRecordPresenter() {
        // No caching: the presenter is built fresh every time it is requested.
        return new TradeRecordPresenter(TradeRecordModule_ProvideViewFactory.proxyProvideView(tradeRecordModule));
    }

    private void initialize(final Builder builder) {
        this.tradeRecordModule = builder.tradeRecordModule;
    }

    @Override
    public void inject(TradeRecordAct fra) {
        injectTradeRecordAct(fra);
    }

    private TradeRecordAct injectTradeRecordAct(TradeRecordAct instance) {
        // Uses TradeRecordAct_MembersInjector for both writes, presenter first, then biz.
        TradeRecordAct_MembersInjector.injectPresenter(instance, getTradeRecordPresenter());
        TradeRecordAct_MembersInjector.injectBiz(instance, TradeRecordModule_ProvideBizFactory.proxyProvideBiz(tradeRecordModule));
        return instance;
    }

    /** A builder for DaggerTradeRecordComponent. */
    public static final class Builder {
        private TradeRecordModule tradeRecordModule;

        private Builder() {}

        public TradeRecordComponent build() {
            // For example, builder().build() throws IllegalStateException before any component
            // exists.
            if (tradeRecordModule == null) {
                throw new IllegalStateException(TradeRecordModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerTradeRecordComponent(this);
        }

        public Builder tradeRecordModule(TradeRecordModule tradeRecordModule) {
            // checkNotNull rejects null immediately and returns the module to store.
            this.tradeRecordModule = Preconditions.checkNotNull(tradeRecordModule);
            return this;
        }
    }
}
