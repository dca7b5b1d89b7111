/*
 * Exposes KnowledgeModule.provideView as a Factory. get() leads through provideInstance to
 * proxyProvideView, where the view the module holds is checked for null.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.contract.KnowledgeContract;

public final class KnowledgeModule_ProvideViewFactory implements Factory<KnowledgeContract.View> {
    private final KnowledgeModule module;

    public KnowledgeModule_ProvideViewFactory(KnowledgeModule module) {
        this.module = module;
    }

    @Override
    public KnowledgeContract.View get() {
        // Reads the module's field each time, so repeated calls give the same view for the same
        // module.
        return provideInstance(module);
    }

    public static KnowledgeContract.View provideInstance(KnowledgeModule module) {
        return proxyProvideView(module);
    }

    public static KnowledgeModule_ProvideViewFactory create(KnowledgeModule module) {
        return new KnowledgeModule_ProvideViewFactory(module);
    }

    public static KnowledgeContract.View proxyProvideView(KnowledgeModule instance) {
        // Throws a NullPointerException with this message if KnowledgeModule was constructed with
        // a null view. Otherwise it returns that view unchanged.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
