/*
 * Serves two injection targets, ProfitAct and ModleAct, from a single ProfitModule. Both take the
 * same path: inject delegates to a private helper, which asks getProfitPresenter for a fresh
 * presenter and the module's biz factory for the biz value, then writes both through that target's
 * members injector. One component instance can inject both targets, and each still receives its
 * own ProfitPresenter, though the view and biz come from the same module object.
 */
package ui.activity.profit.component;

import dagger.internal.Preconditions;

import ui.activity.ModleAct;
import ui.activity.ModleAct_MembersInjector;
import ui.activity.profit.ProfitAct;
import ui.activity.profit.ProfitAct_MembersInjector;
import ui.activity.profit.module.ProfitModule;
import ui.activity.profit.module.ProfitModule_ProvideBizFactory;
import ui.activity.profit.module.ProfitModule_ProvideViewFactory;
import ui.activity.profit.presenter.ProfitPresenter;

/**
 * Wires ProfitAct and ModleAct from ProfitModule alone. The module reference is fixed once built.
 */
public final class DaggerProfitComponent implements ProfitComponent {
    /**
     * Required by build before construction, so it is non-null whenever either inject overload
     * runs.
     */
    private ProfitModule profitModule;

    private DaggerProfitComponent(Builder builder) {
        initialize(builder);
    }

    /** Returns a new Builder to build {@link ProfitComponent} instances. */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unscoped: each injection constructs its own presenter around the module's view.
     */
    private ProfitPresenter getProfitPresenter() {
        return new ProfitPresenter(ProfitModule_ProvideViewFactory.proxyProvideView(profitModule));
    }

    private void initialize(final Builder builder) {
        this.profitModule = builder.profitModule;
    }

    @Override
    public void inject(ProfitAct fra) {
        injectProfitAct(fra);
    }

    private ProfitAct injectProfitAct(ProfitAct instance) {
        ProfitAct_MembersInjector.injectPresenter(instance, getProfitPresenter());
        ProfitAct_MembersInjector.injectBiz(instance, ProfitModule_ProvideBizFactory.proxyProvideBiz(profitModule));
        return instance;
    }

    @Override
    public void inject(ModleAct act) {
        injectModleAct(act);
    }

    private ModleAct injectModleAct(ModleAct instance) {
        // ModleAct is filled the same way as ProfitAct, presenter before biz, using ModleAct's own
        // members injector.
        ModleAct_MembersInjector.injectPresenter(instance, getProfitPresenter());
        ModleAct_MembersInjector.injectBiz(instance, ProfitModule_ProvideBizFactory.proxyProvideBiz(profitModule));
        return instance;
    }

    /** A builder for DaggerProfitComponent. */
    public static final class Builder {
        private ProfitModule profitModule;

        private Builder() {}

        public ProfitComponent build() {
            // A component cannot be created without its module; the exception message names
            // ProfitModule's canonical class name.
            if (profitModule == null) {
                throw new IllegalStateException(ProfitModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerProfitComponent(this);
        }

        public Builder profitModule(ProfitModule profitModule) {
            this.profitModule = Preconditions.checkNotNull(profitModule);
            return this;
        }
    }
}
