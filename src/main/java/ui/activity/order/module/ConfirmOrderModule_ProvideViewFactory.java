/*
 * Supplies the ConfirmOrderContract.View held by a ConfirmOrderModule in two ways: through a
 * Factory instance (create, then get) or through the static proxyProvideView, which the component
 * calls directly. Every path ends in module.provideView().
 */
package ui.activity.order.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.order.contract.ConfirmOrderContract;

public final class ConfirmOrderModule_ProvideViewFactory
    implements Factory<ConfirmOrderContract.View> {
  private final ConfirmOrderModule module;

  public ConfirmOrderModule_ProvideViewFactory(ConfirmOrderModule module) {  
    this.module = module;
  }

  @Override
  public ConfirmOrderContract.View get() {  
    return provideInstance(module);
  }

  public static ConfirmOrderContract.View provideInstance(ConfirmOrderModule module) {  
    return proxyProvideView(module);
  }

  public static ConfirmOrderModule_ProvideViewFactory create(ConfirmOrderModule module) {  
    return new ConfirmOrderModule_ProvideViewFactory(module);
  }

  public static ConfirmOrderContract.View proxyProvideView(ConfirmOrderModule instance) {  
    // A module built with a null view fails here with NullPointerException. That happens at
    // injection time, not when the module is constructed.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
