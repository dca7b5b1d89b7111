/*
 * Dagger Factory returning the ManagerAddressContract.View held by a ManagerAddressModule; get and
 * provideInstance both end in module.provideView, so every call yields the single view passed to
 * that module's constructor.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.ManagerAddressContract;

public final class ManagerAddressModule_ProvideViewFactory implements Factory<ManagerAddressContract.View> {
  private final ManagerAddressModule module;

  public ManagerAddressModule_ProvideViewFactory(ManagerAddressModule module) {
    this.module = module;
  }

  @Override
  public ManagerAddressContract.View get() {
    return provideInstance(module);
  }

  public static ManagerAddressContract.View provideInstance(ManagerAddressModule module) {
    return proxyProvideView(module);
  }

  /**
   * Only stores the module; the view is fetched from it each time get runs.
   */
  public static ManagerAddressModule_ProvideViewFactory create(ManagerAddressModule module) {
    return new ManagerAddressModule_ProvideViewFactory(module);
  }

  public static ManagerAddressContract.View proxyProvideView(ManagerAddressModule instance) {
    // A module constructed with a null view fails here with a NullPointerException carrying this
    // message, rather than handing null to whatever asked for the view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
