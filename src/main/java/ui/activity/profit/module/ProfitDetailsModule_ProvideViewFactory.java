/*
 * Dagger factory that returns the ProfitDetailsContract.View stored in the module. get runs
 * through provideInstance and proxyProvideView. The result is the same object on every call: the
 * view passed to the module's constructor.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.contract.ProfitDetailsContract;

/**
 * 依赖提供者类
 *
 */
public final class ProfitDetailsModule_ProvideViewFactory implements Factory<ProfitDetailsContract.View> {
	private final ProfitDetailsModule module;

	public ProfitDetailsModule_ProvideViewFactory(ProfitDetailsModule module) {
		this.module = module;
	}

	@Override
	public ProfitDetailsContract.View get() {
		return provideInstance(module);
	}

	public static ProfitDetailsModule_ProvideViewFactory create(ProfitDetailsModule module) {
		return new ProfitDetailsModule_ProvideViewFactory(module);
	}

	/** Proxies {@link ProfitDetailsModule#provideView()}. */
	public static ProfitDetailsContract.View proxyProvideView(ProfitDetailsModule instance) {
		// If the module holds a null view, this throws a NullPointerException with the message
		// below on each get.
		return Preconditions.checkNotNull(
				instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProfitDetailsContract.View provideInstance(ProfitDetailsModule module) {
		return proxyProvideView(module);
	}
}
