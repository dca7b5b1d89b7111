/*
 * A Dagger Factory for SignPresenter. get() fetches the view from the Provider and builds a new
 * presenter on every call. The static helpers let callers create either the factory or a presenter
 * without an existing factory.
 */
package ui.activity.profit.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.profit.contract.SignContract;

public final class SignPresenter_Factory implements Factory<SignPresenter> {
  private final Provider<SignContract.View> viewProvider;

  public SignPresenter_Factory(Provider<SignContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SignPresenter get() {
    return provideInstance(viewProvider);
  }

  public static SignPresenter provideInstance(
      Provider<SignContract.View> viewProvider) {
    return new SignPresenter(viewProvider.get());
  }

  public static SignPresenter_Factory create(
      Provider<SignContract.View> viewProvider) {
    return new SignPresenter_Factory(viewProvider);
  }

  public static SignPresenter newSignPresenter(SignContract.View view) {
    return new SignPresenter(view);
  }
}
