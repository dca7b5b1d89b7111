/*
 * Creates EnterPriseassistancePresenter objects for Dagger from a provider of the view. get()
 * delegates to provideInstance, which reads the provider anew on every call, so each request
 * builds a separate presenter. create wraps a provider in a new factory, and
 * newEnterPriseassistancePresenter builds a presenter from a view that has already been resolved.
 */
package ui.activity.home.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.home.contract.EnterPriseassistanceContract;

public final class EnterPriseassistancePresenter_Factory implements Factory<EnterPriseassistancePresenter> {
  private final Provider<EnterPriseassistanceContract.View> viewProvider;

  public EnterPriseassistancePresenter_Factory(
      Provider<EnterPriseassistanceContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EnterPriseassistancePresenter get() {
    return provideInstance(viewProvider);
  }

  public static EnterPriseassistancePresenter provideInstance(
      Provider<EnterPriseassistanceContract.View> viewProvider) {
    // Only the view is supplied, so setBiz must still be called on the result before getNewsList.
    return new EnterPriseassistancePresenter(viewProvider.get());
  }

  public static EnterPriseassistancePresenter_Factory create(
      Provider<EnterPriseassistanceContract.View> viewProvider) {
    return new EnterPriseassistancePresenter_Factory(viewProvider);
  }

  public static EnterPriseassistancePresenter newEnterPriseassistancePresenter(
      EnterPriseassistanceContract.View view) {
    return new EnterPriseassistancePresenter(view);
  }
}
