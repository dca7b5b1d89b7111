/*
 * Dagger factory returning the HistoricalIncomeContract.View held by the module. The path is get,
 * then provideInstance, then proxyProvideView, then provideView. The same view instance given to
 * the module's constructor comes back on each call.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.contract.HistoricalIncomeContract;

/**
 * 依赖提供者类
 *
 */
public final class HistoricalIncomeModule_ProvideViewFactory implements Factory<HistoricalIncomeContract.View> {
	private final HistoricalIncomeModule module;

	public HistoricalIncomeModule_ProvideViewFactory(HistoricalIncomeModule module) {
		this.module = module;
	}

	@Override
	public HistoricalIncomeContract.View get() {
		return provideInstance(module);
	}

	public static HistoricalIncomeModule_ProvideViewFactory create(HistoricalIncomeModule module) {
		return new HistoricalIncomeModule_ProvideViewFactory(module);
	}

	/** Proxies {@link HistoricalIncomeModule#provideView()}. */
	public static HistoricalIncomeContract.View proxyProvideView(HistoricalIncomeModule instance) {
		// If the module was built with a null view, every get throws a NullPointerException here
		// instead of returning null.
		return Preconditions.checkNotNull(
				instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static HistoricalIncomeContract.View provideInstance(HistoricalIncomeModule module) {
		return proxyProvideView(module);
	}
}
