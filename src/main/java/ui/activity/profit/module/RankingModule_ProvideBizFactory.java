/*
 * Dagger factory for RankingBiz. get calls provideInstance, which calls proxyProvideBiz and then
 * the module's provideBiz. Because provideBiz uses new each time, every get returns a separate
 * Biz.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.biz.RankingBiz;

/**
 * 依赖提供者类
 *
 */
public final class RankingModule_ProvideBizFactory implements Factory<RankingBiz> {
	private final RankingModule module;

	public RankingModule_ProvideBizFactory(RankingModule module) {
		this.module = module;
	}

	@Override
	public RankingBiz get() {
		return provideInstance(module);
	}

	public static RankingModule_ProvideBizFactory create(RankingModule module) {
		return new RankingModule_ProvideBizFactory(module);
	}

	/** Proxies {@link RankingModule#provideBiz()}. */
	public static RankingBiz proxyProvideBiz(RankingModule instance) {
		// Throws a NullPointerException with the message below if provideBiz returns null, since
		// the method is not @Nullable.
		return Preconditions.checkNotNull(
				instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static RankingBiz provideInstance(RankingModule module) {
		return proxyProvideBiz(module);
	}
}
