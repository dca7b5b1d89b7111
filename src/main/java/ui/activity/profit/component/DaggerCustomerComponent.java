/*
 * Supplies a CustomerAct with its presenter and biz, both drawn from a single CustomerModule.
 * Construction goes through Builder: set the module, then call build, which refuses to proceed
 * without it. Every inject call creates a new CustomerPresenter wrapping the module's view and
 * obtains the biz through the module's biz factory. The component holds no other state.
 */
package ui.activity.profit.component;

import dagger.internal.Preconditions;

import ui.activity.profit.CustomerAct;
import ui.activity.profit.CustomerAct_MembersInjector;
import ui.activity.profit.module.CustomerModule;
import ui.activity.profit.module.CustomerModule_ProvideBizFactory;
import ui.activity.profit.module.CustomerModule_ProvideViewFactory;
import ui.activity.profit.presenter.CustomerPresenter;

public final class DaggerCustomerComponent implements CustomerComponent {
    private CustomerModule customerModule;

    private DaggerCustomerComponent(Builder builder) {
        initialize(builder);
    }

    /** Returns a new Builder to build {@link CustomerComponent} instances. */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constructed anew on each call rather than held in a field.
     */
    private CustomerPresenter getCustomerPresenter() {
        return new CustomerPresenter(CustomerModule_ProvideViewFactory.proxyProvideView(customerModule));
    }

    private void initialize(final Builder builder) {
        this.customerModule = builder.customerModule;
    }

    @Override
    public void inject(CustomerAct fra) {
        injectCustomerAct(fra);
    }

    private CustomerAct injectCustomerAct(CustomerAct instance) {
        CustomerAct_MembersInjector.injectPresenter(instance, getCustomerPresenter());
        CustomerAct_MembersInjector.injectBiz(instance, CustomerModule_ProvideBizFactory.proxyProvideBiz(customerModule));
        return instance;
    }

    /** A builder for DaggerCustomerComponent. */
    public static final class Builder {
        private CustomerModule customerModule;

        private Builder() {}

        public CustomerComponent build() {
            // A null here means customerModule was never called, because that setter itself
            // rejects null.
            if (customerModule == null) {
                throw new IllegalStateException(CustomerModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerCustomerComponent(this);
        }

        public Builder customerModule(CustomerModule customerModule) {
            // Passing null fails immediately instead of surfacing later as a missing-module error
            // in build.
            this.customerModule = Preconditions.checkNotNull(customerModule);
            return this;
        }
    }
}
