/*
 * Supplies the PickMachine screen's view through Dagger's Factory interface by reading it from a
 * PickMachineModule. Instance and static entry points all lead to one provideView call wrapped in
 * a null check.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.contract.PickMachineContract;

public final class PickMachineModule_ProvideViewFactory implements Factory<PickMachineContract.View> {
  private final PickMachineModule module;

  public PickMachineModule_ProvideViewFactory(PickMachineModule module) {
    this.module = module;
  }

  @Override
  public PickMachineContract.View get() {
    return provideInstance(module);
  }

  public static PickMachineContract.View provideInstance(PickMachineModule module) {
    return proxyProvideView(module);
  }

  public static PickMachineModule_ProvideViewFactory create(PickMachineModule module) {
    return new PickMachineModule_ProvideViewFactory(module);
  }

  /**
   * A null from provideView makes this throw the given message when the view is first requested.
   * Each call goes back to the module, since no result is stored here.
   */
  public static PickMachineContract.View proxyProvideView(PickMachineModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
