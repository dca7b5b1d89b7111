/*
 * Adapts LoginModule.provideView to a Factory. get() and provideInstance both reach
 * proxyProvideView, which fetches the module's view and rejects null. The component calls
 * proxyProvideView when building the presenter.
 */
package ui.activity.login.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.login.contract.LoginContract;

public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {  this.module = module;
 }

  @Override
  public LoginContract.View get() {  return provideInstance(module);
 }

  public static LoginContract.View provideInstance(LoginModule module) {  return proxyProvideView(module);
 }

  public static LoginModule_ProvideViewFactory create(LoginModule module) {    return new LoginModule_ProvideViewFactory(module);
 }

  /**
   * Throws NullPointerException with this message if the module yields a null view.
   */
  public static LoginContract.View proxyProvideView(LoginModule instance) {    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
 }
}
