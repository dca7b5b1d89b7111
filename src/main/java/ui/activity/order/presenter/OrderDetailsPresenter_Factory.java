/*
 * Dagger factory that builds OrderDetailsPresenter instances, taking the view from an injected
 * provider.
 */
package ui.activity.order.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.order.contract.OrderDetailsContract;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<OrderDetailsContract.View> viewProvider;

  public OrderDetailsPresenter_Factory(Provider<OrderDetailsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Asks the provider for a view on each call, so each get returns a new presenter.
    return provideInstance(viewProvider);
  }

  public static OrderDetailsPresenter provideInstance(
      Provider<OrderDetailsContract.View> viewProvider) {
    return new OrderDetailsPresenter(viewProvider.get());
  }

  public static OrderDetailsPresenter_Factory create(
      Provider<OrderDetailsContract.View> viewProvider) {
    return new OrderDetailsPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter directly from a view the caller already holds.
   */
  public static OrderDetailsPresenter newOrderDetailsPresenter(OrderDetailsContract.View view) {
    return new OrderDetailsPresenter(view);
  }
}
