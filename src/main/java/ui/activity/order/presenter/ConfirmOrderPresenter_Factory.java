/*
 * Dagger factory that builds ConfirmOrderPresenter instances, taking the view from an injected
 * provider.
 */
package ui.activity.order.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.order.contract.ConfirmOrderContract;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  private final Provider<ConfirmOrderContract.View> viewProvider;

  public ConfirmOrderPresenter_Factory(Provider<ConfirmOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ConfirmOrderPresenter get() {
    // The provider is asked for a view on every call, and a new presenter is built each time.
    return provideInstance(viewProvider);
  }

  public static ConfirmOrderPresenter provideInstance(
      Provider<ConfirmOrderContract.View> viewProvider) {
    return new ConfirmOrderPresenter(viewProvider.get());
  }

  public static ConfirmOrderPresenter_Factory create(
      Provider<ConfirmOrderContract.View> viewProvider) {
    return new ConfirmOrderPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter directly from a view the caller already holds, without going through a
   * provider.
   */
  public static ConfirmOrderPresenter newConfirmOrderPresenter(ConfirmOrderContract.View view) {
    return new ConfirmOrderPresenter(view);
  }
}
