/*
 * Adapts RegisterModule.provideBiz to a Factory. get() and provideInstance both go through
 * proxyProvideBiz, which calls the module and rejects a null result. The component invokes that
 * static method directly during injection.
 */
package ui.activity.login.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.login.biz.RegisterBiz;

public final class RegisterModule_ProvideBizFactory implements Factory<RegisterBiz> {
  private final RegisterModule module;

  public RegisterModule_ProvideBizFactory(RegisterModule module) {  this.module = module;
 }

  @Override
  public RegisterBiz get() {  return provideInstance(module);
 }

  public static RegisterBiz provideInstance(RegisterModule module) {  return proxyProvideBiz(module);
 }

  public static RegisterModule_ProvideBizFactory create(RegisterModule module) {    return new RegisterModule_ProvideBizFactory(module);
 }

  /**
   * With RegisterModule as written, each call yields a new RegisterBiz.
   */
  public static RegisterBiz proxyProvideBiz(RegisterModule instance) {    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
 }
}
