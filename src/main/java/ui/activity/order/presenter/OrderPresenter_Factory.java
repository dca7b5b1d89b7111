/*
 * Dagger factory that builds OrderPresenter instances, taking the view from an injected provider.
 */
package ui.activity.order.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.order.contract.OrderContract;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderContract.View> viewProvider;

  public OrderPresenter_Factory(Provider<OrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderPresenter get() {
    // Asks the provider for a view on each call and returns a new presenter.
    return provideInstance(viewProvider);
  }

  public static OrderPresenter provideInstance(Provider<OrderContract.View> viewProvider) {
    return new OrderPresenter(viewProvider.get());
  }

  public static OrderPresenter_Factory create(Provider<OrderContract.View> viewProvider) {
    return new OrderPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter directly from a view the caller already holds.
   */
  public static OrderPresenter newOrderPresenter(OrderContract.View view) {
    return new OrderPresenter(view);
  }
}
