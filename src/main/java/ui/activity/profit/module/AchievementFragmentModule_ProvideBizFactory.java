/*
 * Dagger factory that supplies an AchievementFragmentBiz by calling the module's provideBiz
 * through proxyProvideBiz. Both get and the static provideInstance route through that proxy. Each
 * get therefore yields a new Biz, since provideBiz builds one per call.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.biz.AchievementFragmentBiz;

/**
 * 依赖提供者类
 *
 */
public final class AchievementFragmentModule_ProvideBizFactory implements Factory<AchievementFragmentBiz> {
	private final AchievementFragmentModule module;

	public AchievementFragmentModule_ProvideBizFactory(AchievementFragmentModule module) {
		this.module = module;
	}

	@Override
	public AchievementFragmentBiz get() {
		return provideInstance(module);
	}

	public static AchievementFragmentModule_ProvideBizFactory create(AchievementFragmentModule module) {
		return new AchievementFragmentModule_ProvideBizFactory(module);
	}

	/** Proxies {@link AchievementFragmentModule#provideBiz()}. */
	public static AchievementFragmentBiz proxyProvideBiz(AchievementFragmentModule instance) {
		// checkNotNull throws a NullPointerException with this message if provideBiz returns null,
		// because the method is not marked @Nullable.
		return Preconditions.checkNotNull(
				instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static AchievementFragmentBiz provideInstance(AchievementFragmentModule module) {
		return proxyProvideBiz(module);
	}
}
