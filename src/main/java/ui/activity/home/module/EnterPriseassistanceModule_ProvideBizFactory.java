/*
 * Exposes EnterPriseassistanceModule.provideBiz as a Factory. Both get() and provideInstance route
 * to proxyProvideBiz, which calls the module and refuses a null result.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.biz.EnterPriseassistanceBiz;

public final class EnterPriseassistanceModule_ProvideBizFactory implements Factory<EnterPriseassistanceBiz> {
    private final EnterPriseassistanceModule module;

    public EnterPriseassistanceModule_ProvideBizFactory(EnterPriseassistanceModule module) {
        this.module = module;
    }

    @Override
    public EnterPriseassistanceBiz get() {
        // Each call goes back to the module, so two get() calls return two separate biz objects.
        return provideInstance(module);
    }

    public static EnterPriseassistanceBiz provideInstance(EnterPriseassistanceModule module) {
        return proxyProvideBiz(module);
    }

    /**
     * Wraps the module for callers that need a Factory object; the static helpers reach the module
     * without one.
     */
    public static EnterPriseassistanceModule_ProvideBizFactory create(EnterPriseassistanceModule module) {
        return new EnterPriseassistanceModule_ProvideBizFactory(module);
    }

    public static EnterPriseassistanceBiz proxyProvideBiz(EnterPriseassistanceModule instance) {
        // Throws a NullPointerException with this message if provideBiz returns null. The module's
        // provideBiz always constructs a new object, so as written it passes.
        return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
