/*
 * Dagger factory for ProfitDetailsBiz. get goes through provideInstance and proxyProvideBiz to the
 * module's provideBiz. A fresh Biz is returned on every call, since provideBiz constructs one each
 * time.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.biz.ProfitDetailsBiz;

/**
 * 依赖提供者类
 *
 */
public final class ProfitDetailsModule_ProvideBizFactory implements Factory<ProfitDetailsBiz> {
	private final ProfitDetailsModule module;

	public ProfitDetailsModule_ProvideBizFactory(ProfitDetailsModule module) {
		this.module = module;
	}

	@Override
	public ProfitDetailsBiz get() {
		return provideInstance(module);
	}

	public static ProfitDetailsModule_ProvideBizFactory create(ProfitDetailsModule module) {
		return new ProfitDetailsModule_ProvideBizFactory(module);
	}

	/** Proxies {@link ProfitDetailsModule#provideBiz()}. */
	public static ProfitDetailsBiz proxyProvideBiz(ProfitDetailsModule instance) {
		// Rejects a null from provideBiz with a NullPointerException and the message below, since
		// the method is not @Nullable.
		return Preconditions.checkNotNull(
				instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProfitDetailsBiz provideInstance(ProfitDetailsModule module) {
		return proxyProvideBiz(module);
	}
}
