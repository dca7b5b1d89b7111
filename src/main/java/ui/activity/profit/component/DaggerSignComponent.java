/*
 * Provides SignAct with a presenter and biz object, both sourced from one SignModule. Usage is
 * builder(), signModule(module), build(), then inject(activity); skipping the module makes build
 * throw. Inside inject, injectSignAct writes a brand-new SignPresenter wrapping the module's view,
 * then the value returned by the module's biz factory.
 */
package ui.activity.profit.component;

import dagger.internal.Preconditions;

import ui.activity.profit.SignAct;
import ui.activity.profit.SignAct_MembersInjector;
import ui.activity.profit.module.SignModule;
import ui.activity.profit.module.SignModule_ProvideBizFactory;
import ui.activity.profit.module.SignModule_ProvideViewFactory;
import ui.activity.profit.presenter.SignPresenter;

public final class DaggerSignComponent implements SignComponent {
    /**
     * Assigned once in initialize from the builder and not changed afterwards.
     */
    private SignModule signModule;

    private DaggerSignComponent(Builder builder) {
        initialize(builder);
    }

    /** Returns a new Builder to build {@link SignComponent} instances. */
    public static Builder builder() {
        return new Builder();
    }

    private SignPresenter getSignPresenter() {
        // Nothing is kept between calls, so each SignAct injection gets its own presenter.
        return new SignPresenter(SignModule_ProvideViewFactory.proxyProvideView(signModule));
    }

    private void initialize(final Builder builder) {
        this.signModule = builder.signModule;
    }

    @Override
    public void inject(SignAct fra) {
        injectSignAct(fra);
    }

    private SignAct injectSignAct(SignAct instance) {
        SignAct_MembersInjector.injectPresenter(instance, getSignPresenter());
        SignAct_MembersInjector.injectBiz(instance, SignModule_ProvideBizFactory.proxyProvideBiz(signModule));
        return instance;
    }

    /** A builder for DaggerSignComponent. */
    public static final class Builder {
        private SignModule signModule;

        private Builder() {}

        public SignComponent build() {
            // The field can only be null here when signModule was never called, since that setter
            // rejects null.
            if (signModule == null) {
                throw new IllegalStateException(SignModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSignComponent(this);
        }

        public Builder signModule(SignModule signModule) {
            this.signModule = Preconditions.checkNotNull(signModule);
            return this;
        }
    }
}
