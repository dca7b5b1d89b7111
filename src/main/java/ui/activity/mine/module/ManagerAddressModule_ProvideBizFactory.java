/*
 * Dagger Factory supplying ManagerAddressBiz from a ManagerAddressModule: get delegates to
 * provideInstance, then proxyProvideBiz, then module.provideBiz, so every get returns a newly
 * built instance.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.ManagerAddressBiz;

public final class ManagerAddressModule_ProvideBizFactory implements Factory<ManagerAddressBiz> {
  private final ManagerAddressModule module;

  public ManagerAddressModule_ProvideBizFactory(ManagerAddressModule module) {
    this.module = module;
  }

  @Override
  public ManagerAddressBiz get() {
    return provideInstance(module);
  }

  public static ManagerAddressBiz provideInstance(ManagerAddressModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * The constructor behind this only keeps the module, so no ManagerAddressBiz exists until get
   * runs.
   */
  public static ManagerAddressModule_ProvideBizFactory create(ManagerAddressModule module) {
    return new ManagerAddressModule_ProvideBizFactory(module);
  }

  public static ManagerAddressBiz proxyProvideBiz(ManagerAddressModule instance) {
    // A null from provideBiz becomes a NullPointerException with this message, because the method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
