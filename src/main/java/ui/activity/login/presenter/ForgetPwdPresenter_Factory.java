/*
 * Dagger factory for ForgetPwdPresenter. Each call to get pulls a view from the provider and
 * builds a new presenter, so no instance is cached or shared between calls.
 */
package ui.activity.login.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.login.contract.ForgetPwdContract;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final Provider<ForgetPwdContract.View> viewProvider;

  public ForgetPwdPresenter_Factory(Provider<ForgetPwdContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    return provideInstance(viewProvider);
  }

  public static ForgetPwdPresenter provideInstance(
      Provider<ForgetPwdContract.View> viewProvider) {
    return new ForgetPwdPresenter(viewProvider.get());
  }

  /**
   * Wraps the given view provider in a factory. No presenter is built until get is called.
   */
  public static ForgetPwdPresenter_Factory create(Provider<ForgetPwdContract.View> viewProvider) {
    return new ForgetPwdPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter straight from a supplied view, with no provider involved.
   */
  public static ForgetPwdPresenter newForgetPwdPresenter(ForgetPwdContract.View view) {
    return new ForgetPwdPresenter(view);
  }
}
