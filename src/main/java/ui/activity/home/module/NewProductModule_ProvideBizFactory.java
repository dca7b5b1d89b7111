/*
 * Exposes NewProductModule.provideBiz as a Factory. The instance method get() and the static
 * provideInstance both funnel into proxyProvideBiz, which calls the module and checks the result.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.biz.NewProductBiz;

public final class NewProductModule_ProvideBizFactory implements Factory<NewProductBiz> {
    private final NewProductModule module;

    public NewProductModule_ProvideBizFactory(NewProductModule module) {
        this.module = module;
    }

    @Override
    public NewProductBiz get() {
        // Each call asks the module again, so each get() yields a separate NewProductBiz.
        return provideInstance(module);
    }

    public static NewProductBiz provideInstance(NewProductModule module) {
        return proxyProvideBiz(module);
    }

    public static NewProductModule_ProvideBizFactory create(NewProductModule module) {
        return new NewProductModule_ProvideBizFactory(module);
    }

    public static NewProductBiz proxyProvideBiz(NewProductModule instance) {
        // Throws a NullPointerException with this message when provideBiz returns null. The module
        // always constructs a new biz, so as written the check passes.
        return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
