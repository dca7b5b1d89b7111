/*
 * Produces NewAddressPresenter objects for Dagger. get() goes through provideInstance, which asks
 * the provider for a NewAddressContract.View on each call and builds a new presenter around it.
 * create wraps a provider in a factory, and newNewAddressPresenter builds a presenter directly
 * from a given view.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.NewAddressContract;

public final class NewAddressPresenter_Factory implements Factory<NewAddressPresenter> {
  private final Provider<NewAddressContract.View> viewProvider;

  public NewAddressPresenter_Factory(Provider<NewAddressContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public NewAddressPresenter get() {
    return provideInstance(viewProvider);
  }

  public static NewAddressPresenter provideInstance(Provider<NewAddressContract.View> viewProvider) {
    return new NewAddressPresenter(viewProvider.get());
  }

  public static NewAddressPresenter_Factory create(
      Provider<NewAddressContract.View> viewProvider) {
    return new NewAddressPresenter_Factory(viewProvider);
  }

  public static NewAddressPresenter newNewAddressPresenter(NewAddressContract.View view) {
    return new NewAddressPresenter(view);
  }
}
