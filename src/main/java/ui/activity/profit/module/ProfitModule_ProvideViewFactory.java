/*
 * Dagger factory returning the ProfitContract.View held by the module, reached via provideInstance
 * and proxyProvideView. The same view object given to the module's constructor is returned on
 * every get.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.contract.ProfitContract;

/**
 * 依赖提供者类
 *
 */
public final class ProfitModule_ProvideViewFactory implements Factory<ProfitContract.View> {
	private final ProfitModule module;

	public ProfitModule_ProvideViewFactory(ProfitModule module) {
		this.module = module;
	}

	@Override
	public ProfitContract.View get() {
		return provideInstance(module);
	}

	public static ProfitModule_ProvideViewFactory create(ProfitModule module) {
		return new ProfitModule_ProvideViewFactory(module);
	}

	/** Proxies {@link ProfitModule#provideView()}. */
	public static ProfitContract.View proxyProvideView(ProfitModule instance) {
		// A module built with a null view makes each get throw a NullPointerException here.
		return Preconditions.checkNotNull(
				instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProfitContract.View provideInstance(ProfitModule module) {
		return proxyProvideView(module);
	}
}
