/*
 * Connects MerchantTradeAct to MerchantTradeModule: the module, supplied once through Builder, is
 * the sole source of both the activity's presenter and its biz value. build stops with an
 * IllegalStateException when no module was given. After that, each inject call routes to
 * injectMerchantTradeAct, which sets the presenter and then the biz on the activity.
 */
package ui.activity.profit.component;

import dagger.internal.Preconditions;

import ui.activity.profit.MerchantTradeAct;
import ui.activity.profit.MerchantTradeAct_MembersInjector;
import ui.activity.profit.module.MerchantTradeModule;
import ui.activity.profit.module.MerchantTradeModule_ProvideBizFactory;
import ui.activity.profit.module.MerchantTradeModule_ProvideViewFactory;
import ui.activity.profit.presenter.MerchantTradePresenter;

public final class DaggerMerchantTradeComponent implements MerchantTradeComponent {
    private MerchantTradeModule merchantTradeModule;

    private DaggerMerchantTradeComponent(Builder builder) {
        initialize(builder);
    }

    /** Returns a new Builder to build {@link MerchantTradeComponent} instances. */
    public static Builder builder() {
        return new Builder();
    }

    private MerchantTradePresenter getMerchantTradePresenter() {
        // Each presenter is created here with the module's view as its only constructor argument.
        return new MerchantTradePresenter(MerchantTradeModule_ProvideViewFactory.proxyProvideView(merchantTradeModule));
    }

    private void initialize(final Builder builder) {
        this.merchantTradeModule = builder.merchantTradeModule;
    }

    @Override
    public void inject(MerchantTradeAct fra) {
        // The return value of injectMerchantTradeAct is discarded, because the activity is filled
        // in place.
        injectMerchantTradeAct(fra);
    }

    private MerchantTradeAct injectMerchantTradeAct(MerchantTradeAct instance) {
        MerchantTradeAct_MembersInjector.injectPresenter(instance, getMerchantTradePresenter());
        MerchantTradeAct_MembersInjector.injectBiz(instance, MerchantTradeModule_ProvideBizFactory.proxyProvideBiz(merchantTradeModule));
        return instance;
    }

    /** A builder for DaggerMerchantTradeComponent. */
    public static final class Builder {
        private MerchantTradeModule merchantTradeModule;

        private Builder() {}

        public MerchantTradeComponent build() {
            // For example, builder().build() with no merchantTradeModule call ends here.
            if (merchantTradeModule == null) {
                throw new IllegalStateException(MerchantTradeModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMerchantTradeComponent(this);
        }

        public Builder merchantTradeModule(MerchantTradeModule merchantTradeModule) {
            // Returns the same builder so the setter and build can be chained.
            this.merchantTradeModule = Preconditions.checkNotNull(merchantTradeModule);
            return this;
        }
    }
}
