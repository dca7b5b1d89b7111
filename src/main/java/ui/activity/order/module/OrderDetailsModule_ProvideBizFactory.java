/*
 * Supplies OrderDetailsBiz from an OrderDetailsModule in two ways: as a Factory instance (create,
 * then get) or through the static proxyProvideBiz, which the component uses directly. Both paths
 * call module.provideBiz().
 */
package ui.activity.order.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.order.biz.OrderDetailsBiz;

public final class OrderDetailsModule_ProvideBizFactory
    implements Factory<OrderDetailsBiz> {
  private final OrderDetailsModule module;

  public OrderDetailsModule_ProvideBizFactory(OrderDetailsModule module) {  
    this.module = module;
  }

  @Override
  public OrderDetailsBiz get() {  
    // The constructor does not check the module, so a null module fails here with
    // NullPointerException.
    return provideInstance(module);
  }

  public static OrderDetailsBiz provideInstance(OrderDetailsModule module) {  
    return proxyProvideBiz(module);
  }

  public static OrderDetailsModule_ProvideBizFactory create(OrderDetailsModule module) {  
    return new OrderDetailsModule_ProvideBizFactory(module);
  }

  public static OrderDetailsBiz proxyProvideBiz(OrderDetailsModule instance) {  
    // A null biz throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
