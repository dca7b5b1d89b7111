/*
 * Adapts ForgetPwdModule.provideBiz to a Factory. get() and provideInstance both route through
 * proxyProvideBiz, which calls the module and rejects a null result. The component calls
 * proxyProvideBiz directly with its stored module.
 */
package ui.activity.login.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.login.biz.ForgetPwdBiz;

public final class ForgetPwdModule_ProvideBizFactory implements Factory<ForgetPwdBiz> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideBizFactory(ForgetPwdModule module) {  this.module = module;
 }

  @Override
  public ForgetPwdBiz get() {  return provideInstance(module);
 }

  public static ForgetPwdBiz provideInstance(ForgetPwdModule module) {  return proxyProvideBiz(module);
 }

  public static ForgetPwdModule_ProvideBizFactory create(ForgetPwdModule module) {    return new ForgetPwdModule_ProvideBizFactory(module);
 }

  /**
   * Throws NullPointerException with this message if provideBiz returns null.
   */
  public static ForgetPwdBiz proxyProvideBiz(ForgetPwdModule instance) {    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
 }
}
