/*
 * Wires ProfitDetailsAct's presenter and biz from one ProfitDetailsModule. Builder collects the
 * module and build checks it, while the component's constructor only copies the module into its
 * field via initialize. Injection then makes a new ProfitDetailsPresenter on the module's view and
 * pulls the biz from the module's biz factory, assigning both through
 * ProfitDetailsAct_MembersInjector.
 */
package ui.activity.profit.component;

import dagger.internal.Preconditions;

import ui.activity.profit.ProfitDetailsAct;
import ui.activity.profit.ProfitDetailsAct_MembersInjector;
import ui.activity.profit.module.ProfitDetailsModule;
import ui.activity.profit.module.ProfitDetailsModule_ProvideBizFactory;
import ui.activity.profit.module.ProfitDetailsModule_ProvideViewFactory;
import ui.activity.profit.presenter.ProfitDetailsPresenter;

public final class DaggerProfitDetailsComponent implements ProfitDetailsComponent {
    /**
     * Shared by every inject call on this component and fixed after construction.
     */
    private ProfitDetailsModule profitDetailsModule;

    private DaggerProfitDetailsComponent(Builder builder) {
        initialize(builder);
    }

    /** Returns a new Builder to build {@link ProfitDetailsComponent} instances. */
    public static Builder builder() {
        return new Builder();
    }

    private ProfitDetailsPresenter getProfitDetailsPresenter() {
        return new ProfitDetailsPresenter(ProfitDetailsModule_ProvideViewFactory.proxyProvideView(profitDetailsModule));
    }

    private void initialize(final Builder builder) {
        this.profitDetailsModule = builder.profitDetailsModule;
    }

    @Override
    public void inject(ProfitDetailsAct fra) {
        injectProfitDetailsAct(fra);
    }

    private ProfitDetailsAct injectProfitDetailsAct(ProfitDetailsAct instance) {
        // The presenter is assigned before the biz; the activity instance passed in is the one
        // that is modified and returned.
        ProfitDetailsAct_MembersInjector.injectPresenter(instance, getProfitDetailsPresenter());
        ProfitDetailsAct_MembersInjector.injectBiz(instance, ProfitDetailsModule_ProvideBizFactory.proxyProvideBiz(profitDetailsModule));
        return instance;
    }

    /** A builder for DaggerProfitDetailsComponent. */
    public static final class Builder {
        private ProfitDetailsModule profitDetailsModule;

        private Builder() {}

        public ProfitDetailsComponent build() {
            // The message is the module's canonical class name followed by must be set.
            if (profitDetailsModule == null) {
                throw new IllegalStateException(ProfitDetailsModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerProfitDetailsComponent(this);
        }

        public Builder profitDetailsModule(ProfitDetailsModule profitDetailsModule) {
            // Null is rejected at once, so build's check only catches a setter that was never
            // called.
            this.profitDetailsModule = Preconditions.checkNotNull(profitDetailsModule);
            return this;
        }
    }
}
