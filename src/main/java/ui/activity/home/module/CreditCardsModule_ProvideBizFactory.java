/*
 * Exposes CreditCardsModule.provideBiz as a Factory. The instance method get() and the static
 * provideInstance both end in proxyProvideBiz, which enforces a non-null result.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.biz.CreditCardsBiz;

public final class CreditCardsModule_ProvideBizFactory implements Factory<CreditCardsBiz> {
    private final CreditCardsModule module;

    public CreditCardsModule_ProvideBizFactory(CreditCardsModule module) {
        this.module = module;
    }

    @Override
    public CreditCardsBiz get() {
        return provideInstance(module);
    }

    public static CreditCardsBiz provideInstance(CreditCardsModule module) {
        return proxyProvideBiz(module);
    }

    /**
     * Wraps the module for callers that need a Factory object; the static helpers reach the module
     * without one.
     */
    public static CreditCardsModule_ProvideBizFactory create(CreditCardsModule module) {
        return new CreditCardsModule_ProvideBizFactory(module);
    }

    public static CreditCardsBiz proxyProvideBiz(CreditCardsModule instance) {
        // Throws a NullPointerException carrying this message if the module returns null. Each
        // call asks the module again, so each call yields a separate biz.
        return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
