/*
 * Adapts RegisterModule.provideView to a Factory. get() and provideInstance both end in
 * proxyProvideView, which asks the module for its stored view and rejects null. The component
 * calls it when building the presenter.
 */
package ui.activity.login.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.login.contract.RegisterContract;

public final class RegisterModule_ProvideViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvideViewFactory(RegisterModule module) {  this.module = module;
 }

  @Override
  public RegisterContract.View get() {  return provideInstance(module);
 }

  public static RegisterContract.View provideInstance(RegisterModule module) {  return proxyProvideView(module);
 }

  public static RegisterModule_ProvideViewFactory create(RegisterModule module) {    return new RegisterModule_ProvideViewFactory(module);
 }

  /**
   * Because the module returns its constructor argument, this throws whenever the module was built
   * with a null view.
   */
  public static RegisterContract.View proxyProvideView(RegisterModule instance) {    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
 }
}
