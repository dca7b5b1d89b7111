/*
 * Dagger factory that returns the CustomerContract.View stored in the module, reached through
 * provideInstance and proxyProvideView. Repeated get calls return the same view object passed to
 * the module's constructor.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.contract.CustomerContract;

/**
 * 依赖提供者类
 *
 */
public final class CustomerModule_ProvideViewFactory implements Factory<CustomerContract.View> {
	private final CustomerModule module;

	public CustomerModule_ProvideViewFactory(CustomerModule module) {
		this.module = module;
	}

	@Override
	public CustomerContract.View get() {
		return provideInstance(module);
	}

	public static CustomerModule_ProvideViewFactory create(CustomerModule module) {
		return new CustomerModule_ProvideViewFactory(module);
	}

	/** Proxies {@link CustomerModule#provideView()}. */
	public static CustomerContract.View proxyProvideView(CustomerModule instance) {
		// A null view stored in the module fails here with a NullPointerException on every lookup.
		return Preconditions.checkNotNull(
				instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static CustomerContract.View provideInstance(CustomerModule module) {
		return proxyProvideView(module);
	}
}
