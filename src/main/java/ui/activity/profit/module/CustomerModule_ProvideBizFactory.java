/*
 * Dagger factory for CustomerBiz. get goes through provideInstance and proxyProvideBiz to the
 * module's provideBiz. Each get yields a fresh instance because provideBiz constructs one every
 * call.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.biz.CustomerBiz;

/**
 * 依赖提供者类
 *
 */
public final class CustomerModule_ProvideBizFactory implements Factory<CustomerBiz> {
	private final CustomerModule module;

	public CustomerModule_ProvideBizFactory(CustomerModule module) {
		this.module = module;
	}

	@Override
	public CustomerBiz get() {
		return provideInstance(module);
	}

	public static CustomerModule_ProvideBizFactory create(CustomerModule module) {
		return new CustomerModule_ProvideBizFactory(module);
	}

	/** Proxies {@link CustomerModule#provideBiz()}. */
	public static CustomerBiz proxyProvideBiz(CustomerModule instance) {
		// The null check applies because provideBiz is not @Nullable; a null result throws a
		// NullPointerException.
		return Preconditions.checkNotNull(
				instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static CustomerBiz provideInstance(CustomerModule module) {
		return proxyProvideBiz(module);
	}
}
