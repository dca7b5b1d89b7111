/*
 * Adapts AreaModule.provideView to Dagger's Factory interface. get(), provideInstance and
 * proxyProvideView form one chain that ends in a null check on the stored view.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.contract.AreaContract;

public final class AreaModule_ProvideViewFactory implements Factory<AreaContract.View> {
    private final AreaModule module;

    public AreaModule_ProvideViewFactory(AreaModule module) {
        this.module = module;
    }

    @Override
    public AreaContract.View get() {
        return provideInstance(module);
    }

    public static AreaContract.View provideInstance(AreaModule module) {
        return proxyProvideView(module);
    }

    public static AreaModule_ProvideViewFactory create(AreaModule module) {
        return new AreaModule_ProvideViewFactory(module);
    }

    /**
     * Fails with a NullPointerException if the module was constructed with a null view, so a
     * missing view is reported at the moment it is requested.
     */
    public static AreaContract.View proxyProvideView(AreaModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
