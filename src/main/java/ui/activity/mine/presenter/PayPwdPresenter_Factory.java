/*
 * Builds PayPwdPresenter instances for Dagger. get() takes a PayPwdContract.View from the stored
 * provider each time and returns a new presenter. create wraps a provider in a factory, and
 * newPayPwdPresenter skips the provider when a view is already at hand.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.PayPwdContract;

public final class PayPwdPresenter_Factory implements Factory<PayPwdPresenter> {
  private final Provider<PayPwdContract.View> viewProvider;

  public PayPwdPresenter_Factory(Provider<PayPwdContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PayPwdPresenter get() {
    return provideInstance(viewProvider);
  }

  public static PayPwdPresenter provideInstance(Provider<PayPwdContract.View> viewProvider) {
    return new PayPwdPresenter(viewProvider.get());
  }

  public static PayPwdPresenter_Factory create(Provider<PayPwdContract.View> viewProvider) {
    return new PayPwdPresenter_Factory(viewProvider);
  }

  public static PayPwdPresenter newPayPwdPresenter(PayPwdContract.View view) {
    return new PayPwdPresenter(view);
  }
}
