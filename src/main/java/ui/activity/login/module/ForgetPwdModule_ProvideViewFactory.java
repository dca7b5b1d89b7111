/*
 * Adapts ForgetPwdModule.provideView to a Factory. get() and provideInstance both end in
 * proxyProvideView, which asks the module for its stored view and rejects null. The component uses
 * the static proxy form directly.
 */
package ui.activity.login.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.login.contract.ForgetPwdContract;

public final class ForgetPwdModule_ProvideViewFactory implements Factory<ForgetPwdContract.View> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideViewFactory(ForgetPwdModule module) {  this.module = module;
 }

  @Override
  public ForgetPwdContract.View get() {  return provideInstance(module);
 }

  public static ForgetPwdContract.View provideInstance(ForgetPwdModule module) {  return proxyProvideView(module);
 }

  public static ForgetPwdModule_ProvideViewFactory create(ForgetPwdModule module) {    return new ForgetPwdModule_ProvideViewFactory(module);
 }

  /**
   * The module returns the view it was constructed with, so this throws whenever that view was
   * null.
   */
  public static ForgetPwdContract.View proxyProvideView(ForgetPwdModule instance) {    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
 }
}
