/*
 * Wires ProductAct from a single ProductModule. The Builder takes the module, build() refuses to
 * go on without it, and inject sets the activity's presenter and biz fields. Each injection
 * creates a new ProductPresenter around the module's view, so calling inject again replaces the
 * presenter rather than reusing it.
 */
package ui.activity.home.component;

import dagger.internal.Preconditions;

import ui.activity.home.ProductAct;
import ui.activity.home.ProductAct_MembersInjector;
import ui.activity.home.module.ProductModule;
import ui.activity.home.module.ProductModule_ProvideBizFactory;
import ui.activity.home.module.ProductModule_ProvideViewFactory;
import ui.activity.home.presenter.ProductPresenter;

public final class DaggerProductComponent implements ProductComponent {
    /**
     * Copied from the Builder in initialize and only read after that.
     */
    private ProductModule productModule;

    private DaggerProductComponent(DaggerProductComponent.Builder builder) {
        initialize(builder);
    }

    public static DaggerProductComponent.Builder builder() {
        return new DaggerProductComponent.Builder();
    }

    @Override
    public void inject(ProductAct productAct) {
        injectProductAct(productAct);
    }

    private void initialize(final DaggerProductComponent.Builder builder) {
        this.productModule = builder.productModule;
    }

    /**
     * The presenter goes in first, then the biz. Both come from productModule, and the presenter
     * wraps whatever view the module was constructed with.
     */
    private ProductAct injectProductAct(ProductAct instance) {
        ProductAct_MembersInjector.injectPresenter(instance, getProductPresenter());
        ProductAct_MembersInjector.injectBiz(instance, ProductModule_ProvideBizFactory.proxyProvideBiz(productModule));
        return instance;
    }

    private ProductPresenter getProductPresenter() {
        return new ProductPresenter(ProductModule_ProvideViewFactory.proxyProvideView(productModule));
    }

    public static final class Builder {
        private ProductModule productModule;

        private Builder() {
        }

        public DaggerProductComponent.Builder productModule(ProductModule productModule) {
            // A null module fails here with a NullPointerException instead of reaching build().
            this.productModule = Preconditions.checkNotNull(productModule);
            return this;
        }

        public ProductComponent build() {
            // Calling build() before productModule(...) fails with an IllegalStateException that
            // names ProductModule.
            if (productModule == null) {
                throw new IllegalStateException(ProductModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerProductComponent(this);
        }
    }

}
