/*
 * Supplies OrderBiz from an OrderModule in two ways: as a Factory instance (create, then get) or
 * through the static proxyProvideBiz, which the component calls for each fragment. Both paths call
 * module.provideBiz().
 */
package ui.activity.order.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.order.biz.OrderBiz;

public final class OrderModule_ProvideBizFactory
    implements Factory<OrderBiz> {
  private final OrderModule module;

  public OrderModule_ProvideBizFactory(OrderModule module) {  
    this.module = module;
  }

  @Override
  public OrderBiz get() {  
    // The constructor does not check the module, so a null module fails here with
    // NullPointerException.
    return provideInstance(module);
  }

  public static OrderBiz provideInstance(OrderModule module) {  
    return proxyProvideBiz(module);
  }

  public static OrderModule_ProvideBizFactory create(OrderModule module) {  
    return new OrderModule_ProvideBizFactory(module);
  }

  public static OrderBiz proxyProvideBiz(OrderModule instance) {  
    // A null OrderBiz throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
