/*
 * Dagger factory for ProfitBiz. get and the static provideInstance both go through proxyProvideBiz
 * to the module's provideBiz. Each get produces a distinct Biz.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.biz.ProfitBiz;

/**
 * 依赖提供者类
 *
 */
public final class ProfitModule_ProvideBizFactory implements Factory<ProfitBiz> {
	private final ProfitModule module;

	public ProfitModule_ProvideBizFactory(ProfitModule module) {
		this.module = module;
	}

	@Override
	public ProfitBiz get() {
		return provideInstance(module);
	}

	public static ProfitModule_ProvideBizFactory create(ProfitModule module) {
		return new ProfitModule_ProvideBizFactory(module);
	}

	/** Proxies {@link ProfitModule#provideBiz()}. */
	public static ProfitBiz proxyProvideBiz(ProfitModule instance) {
		// A null from provideBiz throws a NullPointerException with the message below, as the
		// method is not @Nullable.
		return Preconditions.checkNotNull(
				instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProfitBiz provideInstance(ProfitModule module) {
		return proxyProvideBiz(module);
	}
}
