/*
 * Adapts AreaModule.provideBiz to Dagger's Factory interface. get() and provideInstance both
 * funnel into proxyProvideBiz, which calls the module and checks the result.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.biz.AreaBiz;

public final class AreaModule_ProvideBizFactory implements Factory<AreaBiz> {
    private final AreaModule module;

    public AreaModule_ProvideBizFactory(AreaModule module) {
        this.module = module;
    }

    @Override
    public AreaBiz get() {
        return provideInstance(module);
    }

    public static AreaBiz provideInstance(AreaModule module) {
        return proxyProvideBiz(module);
    }

    public static AreaModule_ProvideBizFactory create(AreaModule module) {
        return new AreaModule_ProvideBizFactory(module);
    }

    /**
     * Throws a NullPointerException with this message if provideBiz returns null. Since
     * AreaModule.provideBiz always constructs a new object, the check passes for the module as
     * written.
     */
    public static AreaBiz proxyProvideBiz(AreaModule instance) {
        return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
