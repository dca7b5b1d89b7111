/*
 * Supplies PickMachineBiz objects through Dagger's Factory interface by asking a PickMachineModule
 * for one. The instance get(), the static provideInstance and the proxy all end in the same
 * provideBiz call and null check.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.biz.PickMachineBiz;

public final class PickMachineModule_ProvideBizFactory implements Factory<PickMachineBiz> {
  private final PickMachineModule module;

  public PickMachineModule_ProvideBizFactory(PickMachineModule module) {
    this.module = module;
  }

  @Override
  public PickMachineBiz get() {
    return provideInstance(module);
  }

  public static PickMachineBiz provideInstance(PickMachineModule module) {
    return proxyProvideBiz(module);
  }

  public static PickMachineModule_ProvideBizFactory create(PickMachineModule module) {
    return new PickMachineModule_ProvideBizFactory(module);
  }

  /**
   * A null from provideBiz fails here with the given message. The module is asked again on every
   * call, and nothing is cached in this class.
   */
  public static PickMachineBiz proxyProvideBiz(PickMachineModule instance) {
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
