/*
 * Supplies ConfirmOrderBiz from a ConfirmOrderModule in two ways: as a Factory instance (create,
 * then get) or through the static proxyProvideBiz, which the component calls directly. Both paths
 * end in module.provideBiz().
 */
package ui.activity.order.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.order.biz.ConfirmOrderBiz;

public final class ConfirmOrderModule_ProvideBizFactory
    implements Factory<ConfirmOrderBiz> {
  private final ConfirmOrderModule module;

  public ConfirmOrderModule_ProvideBizFactory(ConfirmOrderModule module) {  
    this.module = module;
  }

  @Override
  public ConfirmOrderBiz get() {  
    // A null module passed to the constructor is not checked there, so it surfaces here as a
    // NullPointerException.
    return provideInstance(module);
  }

  public static ConfirmOrderBiz provideInstance(ConfirmOrderModule module) {  
    return proxyProvideBiz(module);
  }

  public static ConfirmOrderModule_ProvideBizFactory create(ConfirmOrderModule module) {  
    return new ConfirmOrderModule_ProvideBizFactory(module);
  }

  public static ConfirmOrderBiz proxyProvideBiz(ConfirmOrderModule instance) {  
    // A null result from provideBiz throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
