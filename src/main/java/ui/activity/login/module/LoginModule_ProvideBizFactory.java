/*
 * Adapts LoginModule.provideBiz to a Factory. get() and provideInstance both delegate to
 * proxyProvideBiz, which calls the module and refuses a null result. The component calls that
 * static method directly.
 */
package ui.activity.login.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.login.biz.LoginBiz;

public final class LoginModule_ProvideBizFactory implements Factory<LoginBiz> {
  private final LoginModule module;

  public LoginModule_ProvideBizFactory(LoginModule module) {  this.module = module;
 }

  @Override
  public LoginBiz get() {  return provideInstance(module);
 }

  public static LoginBiz provideInstance(LoginModule module) {  return proxyProvideBiz(module);
 }

  public static LoginModule_ProvideBizFactory create(LoginModule module) {    return new LoginModule_ProvideBizFactory(module);
 }

  /**
   * A null from provideBiz becomes a NullPointerException carrying this message.
   */
  public static LoginBiz proxyProvideBiz(LoginModule instance) {    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
 }
}
