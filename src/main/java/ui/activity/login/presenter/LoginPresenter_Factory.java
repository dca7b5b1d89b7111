/*
 * Dagger factory for LoginPresenter. Each get reads a view from the provider and returns a new
 * presenter, so every request gets its own instance.
 */
package ui.activity.login.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.login.contract.LoginContract;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_Factory(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(viewProvider);
  }

  public static LoginPresenter provideInstance(Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter(viewProvider.get());
  }

  /**
   * Wraps the given provider. No presenter is built until get is called.
   */
  public static LoginPresenter_Factory create(Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter from a view passed in directly.
   */
  public static LoginPresenter newLoginPresenter(LoginContract.View view) {
    return new LoginPresenter(view);
  }
}
