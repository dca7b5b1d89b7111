/*
 * Exposes KnowledgeModule.provideBiz as a Factory. get() and provideInstance both end in
 * proxyProvideBiz, which asks the module and rejects a null result.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.biz.KnowledgeBiz;

public final class KnowledgeModule_ProvideBizFactory implements Factory<KnowledgeBiz> {
    private final KnowledgeModule module;

    public KnowledgeModule_ProvideBizFactory(KnowledgeModule module) {
        this.module = module;
    }

    @Override
    public KnowledgeBiz get() {
        // Goes back to the module on every call, so each get() returns a separate biz.
        return provideInstance(module);
    }

    public static KnowledgeBiz provideInstance(KnowledgeModule module) {
        return proxyProvideBiz(module);
    }

    public static KnowledgeModule_ProvideBizFactory create(KnowledgeModule module) {
        return new KnowledgeModule_ProvideBizFactory(module);
    }

    /**
     * Throws a NullPointerException with this message if the module returns null. Because
     * provideBiz always builds an object, the module as written passes this check.
     */
    public static KnowledgeBiz proxyProvideBiz(KnowledgeModule instance) {
        return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
