/*
 * Supplies the OrderDetailsContract.View held by an OrderDetailsModule in two ways: through a
 * Factory instance (create, then get) or through the static proxyProvideView, which the component
 * calls directly. Both paths end in module.provideView().
 */
package ui.activity.order.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.order.contract.OrderDetailsContract;

public final class OrderDetailsModule_ProvideViewFactory
    implements Factory<OrderDetailsContract.View> {
  private final OrderDetailsModule module;

  public OrderDetailsModule_ProvideViewFactory(OrderDetailsModule module) {  
    this.module = module;
  }

  @Override
  public OrderDetailsContract.View get() {  
    return provideInstance(module);
  }

  public static OrderDetailsContract.View provideInstance(OrderDetailsModule module) {  
    return proxyProvideView(module);
  }

  public static OrderDetailsModule_ProvideViewFactory create(OrderDetailsModule module) {  
    return new OrderDetailsModule_ProvideViewFactory(module);
  }

  public static OrderDetailsContract.View proxyProvideView(OrderDetailsModule instance) {  
    // A view left null in the module throws NullPointerException here. The failure therefore shows
    // up when the presenter is built during inject.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
