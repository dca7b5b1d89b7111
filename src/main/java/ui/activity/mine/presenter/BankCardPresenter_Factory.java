/*
 * Dagger factory that builds BankCardPresenter, taking the view from its provider each time.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.BankCardContract;

public final class BankCardPresenter_Factory implements Factory<BankCardPresenter> {
  private final Provider<BankCardContract.View> viewProvider;

  public BankCardPresenter_Factory(Provider<BankCardContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BankCardPresenter get() {
    // No instance is cached: each call asks the provider for a view and creates a new presenter.
    return provideInstance(viewProvider);
  }

  public static BankCardPresenter provideInstance(Provider<BankCardContract.View> viewProvider) {
    return new BankCardPresenter(viewProvider.get());
  }

  public static BankCardPresenter_Factory create(Provider<BankCardContract.View> viewProvider) {
    return new BankCardPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter straight from a view, with no provider involved.
   */
  public static BankCardPresenter newBankCardPresenter(BankCardContract.View view) {
    return new BankCardPresenter(view);
  }
}
