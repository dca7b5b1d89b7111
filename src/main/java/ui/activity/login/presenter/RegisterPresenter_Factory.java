/*
 * Dagger factory for RegisterPresenter. Each get takes a view from the provider and constructs a
 * new presenter, so calls never share an instance.
 */
package ui.activity.login.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.login.contract.RegisterContract;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.View> viewProvider;

  public RegisterPresenter_Factory(Provider<RegisterContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RegisterPresenter get() {
    return provideInstance(viewProvider);
  }

  public static RegisterPresenter provideInstance(Provider<RegisterContract.View> viewProvider) {
    return new RegisterPresenter(viewProvider.get());
  }

  /**
   * Wraps the given view provider. Presenters are built later, on each get.
   */
  public static RegisterPresenter_Factory create(Provider<RegisterContract.View> viewProvider) {
    return new RegisterPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter from a directly supplied view, skipping the provider.
   */
  public static RegisterPresenter newRegisterPresenter(RegisterContract.View view) {
    return new RegisterPresenter(view);
  }
}
