/*
 * Dagger factory for HistoricalIncomeBiz. get calls the static provideInstance, which calls
 * proxyProvideBiz and then the module's provideBiz. Since provideBiz uses new each time, every get
 * returns a separate Biz.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.biz.HistoricalIncomeBiz;

/**
 * 依赖提供者类
 *
 */
public final class HistoricalIncomeModule_ProvideBizFactory implements Factory<HistoricalIncomeBiz> {
	private final HistoricalIncomeModule module;

	public HistoricalIncomeModule_ProvideBizFactory(HistoricalIncomeModule module) {
		this.module = module;
	}

	@Override
	public HistoricalIncomeBiz get() {
		return provideInstance(module);
	}

	public static HistoricalIncomeModule_ProvideBizFactory create(HistoricalIncomeModule module) {
		return new HistoricalIncomeModule_ProvideBizFactory(module);
	}

	/** Proxies {@link HistoricalIncomeModule#provideBiz()}. */
	public static HistoricalIncomeBiz proxyProvideBiz(HistoricalIncomeModule instance) {
		// Throws a NullPointerException with the message below if provideBiz ever yields null, as
		// the method is not @Nullable.
		return Preconditions.checkNotNull(
				instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static HistoricalIncomeBiz provideInstance(HistoricalIncomeModule module) {
		return proxyProvideBiz(module);
	}
}
