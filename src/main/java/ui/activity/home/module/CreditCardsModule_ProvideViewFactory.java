/*
 * Exposes CreditCardsModule.provideView as a Factory. get() delegates to provideInstance, which
 * delegates to proxyProvideView, where the stored view is checked for null.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.contract.CreditCardsContract;

public final class CreditCardsModule_ProvideViewFactory implements Factory<CreditCardsContract.View> {
    private final CreditCardsModule module;

    public CreditCardsModule_ProvideViewFactory(CreditCardsModule module) {
        this.module = module;
    }

    @Override
    public CreditCardsContract.View get() {
        return provideInstance(module);
    }

    public static CreditCardsContract.View provideInstance(CreditCardsModule module) {
        return proxyProvideView(module);
    }

    /**
     * Wraps the module for callers that need a Factory object; the static helpers reach the module
     * without one.
     */
    public static CreditCardsModule_ProvideViewFactory create(CreditCardsModule module) {
        return new CreditCardsModule_ProvideViewFactory(module);
    }

    public static CreditCardsContract.View proxyProvideView(CreditCardsModule instance) {
        // Throws a NullPointerException with this message when the module holds a null view. A
        // non-null view is returned as the same object each time, because provideView returns its
        // field.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
