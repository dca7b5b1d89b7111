/*
 * Dagger factory returning the MerchantTradeContract.View held by the module, via provideInstance
 * and proxyProvideView. All calls hand back the one view object passed to the module's
 * constructor.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.contract.MerchantTradeContract;

/**
 * 依赖提供者类
 *
 */
public final class MerchantTradeModule_ProvideViewFactory implements Factory<MerchantTradeContract.View> {
	private final MerchantTradeModule module;

	public MerchantTradeModule_ProvideViewFactory(MerchantTradeModule module) {
		this.module = module;
	}

	@Override
	public MerchantTradeContract.View get() {
		return provideInstance(module);
	}

	public static MerchantTradeModule_ProvideViewFactory create(MerchantTradeModule module) {
		return new MerchantTradeModule_ProvideViewFactory(module);
	}

	/** Proxies {@link MerchantTradeModule#provideView()}. */
	public static MerchantTradeContract.View proxyProvideView(MerchantTradeModule instance) {
		// A null view in the module surfaces here as a NullPointerException rather than a null
		// injected into the presenter.
		return Preconditions.checkNotNull(
				instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static MerchantTradeContract.View provideInstance(MerchantTradeModule module) {
		return proxyProvideView(module);
	}
}
