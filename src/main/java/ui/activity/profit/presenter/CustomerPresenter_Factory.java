/*
 * Builds CustomerPresenter objects for Dagger: get() asks viewProvider for a view each time and
 * constructs a new presenter with it, leaving the biz for setBiz to fill in later.
 */
package ui.activity.profit.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.profit.contract.CustomerContract;

/**
 * CustomerPresenter 提供器工厂模式
 */

public final class CustomerPresenter_Factory implements Factory<CustomerPresenter> {
  private final Provider<CustomerContract.View> viewProvider;

  public CustomerPresenter_Factory(Provider<CustomerContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CustomerPresenter get() {
    return provideInstance(viewProvider);
  }

  public static CustomerPresenter provideInstance(Provider<CustomerContract.View> viewProvider) {
    return new CustomerPresenter(viewProvider.get());
  }

  public static CustomerPresenter_Factory create(Provider<CustomerContract.View> viewProvider) {
    return new CustomerPresenter_Factory(viewProvider);
  }

  /**
   * Static shortcut that skips the provider when a view is already at hand.
   */
  public static CustomerPresenter newCustomerPresenter(CustomerContract.View view) {
    return new CustomerPresenter(view);
  }
}
