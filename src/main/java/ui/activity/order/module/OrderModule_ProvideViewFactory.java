/*
 * Supplies the OrderContract.View held by an OrderModule in two ways: through a Factory instance
 * (create, then get) or through the static proxyProvideView, which the component calls for each
 * presenter it builds. Every path ends in module.provideView().
 */
package ui.activity.order.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.order.contract.OrderContract;

public final class OrderModule_ProvideViewFactory
    implements Factory<OrderContract.View> {
  private final OrderModule module;

  public OrderModule_ProvideViewFactory(OrderModule module) {  
    this.module = module;
  }

  @Override
  public OrderContract.View get() {  
    return provideInstance(module);
  }

  public static OrderContract.View provideInstance(OrderModule module) {  
    return proxyProvideView(module);
  }

  public static OrderModule_ProvideViewFactory create(OrderModule module) {  
    return new OrderModule_ProvideViewFactory(module);
  }

  public static OrderContract.View proxyProvideView(OrderModule instance) {  
    // Because every presenter gets the same view through here, a null view makes every fragment's
    // injection throw NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
