/*
 * Dagger factory that supplies ManagerAddressPresenter objects built around a view from its
 * provider.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.ManagerAddressContract;

public final class ManagerAddressPresenter_Factory implements Factory<ManagerAddressPresenter> {
  private final Provider<ManagerAddressContract.View> viewProvider;

  public ManagerAddressPresenter_Factory(Provider<ManagerAddressContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ManagerAddressPresenter get() {
    // Each call pulls a view from the provider and wraps it in a new presenter; none is kept.
    return provideInstance(viewProvider);
  }

  public static ManagerAddressPresenter provideInstance(Provider<ManagerAddressContract.View> viewProvider) {
    return new ManagerAddressPresenter(viewProvider.get());
  }

  public static ManagerAddressPresenter_Factory create(Provider<ManagerAddressContract.View> viewProvider) {
    return new ManagerAddressPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter directly from a view the caller supplies.
   */
  public static ManagerAddressPresenter newManagerAddressPresenter(ManagerAddressContract.View view) {
    return new ManagerAddressPresenter(view);
  }
}
