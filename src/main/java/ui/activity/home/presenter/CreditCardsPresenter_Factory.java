/*
 * Creates CreditCardsPresenter objects for Dagger from a provider of the view. get() and
 * provideInstance call the provider each time and build a new presenter around the result.
 * newCreditCardsPresenter skips the provider and takes the view directly.
 */
package ui.activity.home.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.home.contract.CreditCardsContract;

public final class CreditCardsPresenter_Factory implements Factory<CreditCardsPresenter> {
  private final Provider<CreditCardsContract.View> viewProvider;

  public CreditCardsPresenter_Factory(Provider<CreditCardsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CreditCardsPresenter get() {
    return provideInstance(viewProvider);
  }

  public static CreditCardsPresenter provideInstance(Provider<CreditCardsContract.View> viewProvider) {
    // The presenter comes back with only its view set, so setBiz is still needed before getList or
    // toShare.
    return new CreditCardsPresenter(viewProvider.get());
  }

  public static CreditCardsPresenter_Factory create(Provider<CreditCardsContract.View> viewProvider) {
    return new CreditCardsPresenter_Factory(viewProvider);
  }

  public static CreditCardsPresenter newCreditCardsPresenter(CreditCardsContract.View view) {
    return new CreditCardsPresenter(view);
  }
}
