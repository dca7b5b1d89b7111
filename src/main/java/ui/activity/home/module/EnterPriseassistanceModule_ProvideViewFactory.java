/*
 * Exposes EnterPriseassistanceModule.provideView as a Factory. get(), provideInstance and
 * proxyProvideView form one chain that ends in a null check on the view the module holds.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.contract.EnterPriseassistanceContract;

public final class EnterPriseassistanceModule_ProvideViewFactory implements Factory<EnterPriseassistanceContract.View> {
    private final EnterPriseassistanceModule module;

    public EnterPriseassistanceModule_ProvideViewFactory(EnterPriseassistanceModule module) {
        this.module = module;
    }

    @Override
    public EnterPriseassistanceContract.View get() {
        // Each call reads the module's field again, so every call returns the same view object for
        // the same module.
        return provideInstance(module);
    }

    public static EnterPriseassistanceContract.View provideInstance(EnterPriseassistanceModule module) {
        return proxyProvideView(module);
    }

    /**
     * Wraps the module for callers that need a Factory object; the static helpers reach the module
     * without one.
     */
    public static EnterPriseassistanceModule_ProvideViewFactory create(EnterPriseassistanceModule module) {
        return new EnterPriseassistanceModule_ProvideViewFactory(module);
    }

    public static EnterPriseassistanceContract.View proxyProvideView(EnterPriseassistanceModule instance) {
        // Throws a NullPointerException with this message if the module was built with a null
        // view, so the missing view is reported when it is first requested.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
