/*
 * Dagger factory that supplies the AchievementFragmentContract.View held by the module. get
 * delegates to provideInstance, then proxyProvideView, then the module's provideView. Every get
 * returns the same object given to the module's constructor, not a new one.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.contract.AchievementFragmentContract;

/**
 * 依赖提供者类
 *
 */
public final class AchievementFragmentModule_ProvideViewFactory implements Factory<AchievementFragmentContract.View> {
	private final AchievementFragmentModule module;

	public AchievementFragmentModule_ProvideViewFactory(AchievementFragmentModule module) {
		this.module = module;
	}

	@Override
	public AchievementFragmentContract.View get() {
		return provideInstance(module);
	}

	public static AchievementFragmentModule_ProvideViewFactory create(AchievementFragmentModule module) {
		return new AchievementFragmentModule_ProvideViewFactory(module);
	}

	/** Proxies {@link AchievementFragmentModule#provideView()}. */
	public static AchievementFragmentContract.View proxyProvideView(AchievementFragmentModule instance) {
		// A module built with a null view makes this throw a NullPointerException with the message
		// below on every get.
		return Preconditions.checkNotNull(
				instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static AchievementFragmentContract.View provideInstance(AchievementFragmentModule module) {
		return proxyProvideView(module);
	}
}
