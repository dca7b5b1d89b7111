/*
 * Dagger factory for MerchantTradeBiz. get and the static provideInstance both end in
 * proxyProvideBiz, which calls the module's provideBiz. Every get gives a new Biz object.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.biz.MerchantTradeBiz;

/**
 * 依赖提供者类
 *
 */
public final class MerchantTradeModule_ProvideBizFactory implements Factory<MerchantTradeBiz> {
	private final MerchantTradeModule module;

	public MerchantTradeModule_ProvideBizFactory(MerchantTradeModule module) {
		this.module = module;
	}

	@Override
	public MerchantTradeBiz get() {
		return provideInstance(module);
	}

	public static MerchantTradeModule_ProvideBizFactory create(MerchantTradeModule module) {
		return new MerchantTradeModule_ProvideBizFactory(module);
	}

	/** Proxies {@link MerchantTradeModule#provideBiz()}. */
	public static MerchantTradeBiz proxyProvideBiz(MerchantTradeModule instance) {
		// Because provideBiz lacks @Nullable, a null result throws a NullPointerException carrying
		// the message below.
		return Preconditions.checkNotNull(
				instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static MerchantTradeBiz provideInstance(MerchantTradeModule module) {
		return proxyProvideBiz(module);
	}
}
